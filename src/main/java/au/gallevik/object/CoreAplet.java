package au.gallevik.object;

/**
*An aplet made from one of the calculator's built-in aplet skeletons.
*/
public class CoreAplet extends Aplet {
	private String skeletonName;
	/**
	*Constructor.
	*@param calculator 38 or 39.
	*@param skeleton The name of the built-in aplet, such as "Function".
	*/
	public CoreAplet(int calculator,String skeleton) {
		this.calculator=calculator;
		this.skeletonName=skeleton;
	}
	public String getSkeletonName() {
		return this.skeletonName;
	}
	/**
	*Holds the skeleton's name, so that the skeleton can be found again from it.
	*/
	public String getFriendlyName() {
		return this.skeletonName+" Aplet";
	}
}
