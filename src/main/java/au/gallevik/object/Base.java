package au.gallevik.object;

/**
*The object held in a calculator file: a note, a program, an aplet or a directory.
*/
public abstract class Base {
	/** 38 for the HP38G, 39 for the HP39G and HP40G. */
	protected int calculator=39;
	private String title="";
	private String realFileName="";
	/**
	*The calculator this object is for.
	*@return 38 or 39.
	*/
	public int getCalculator() {
		return this.calculator;
	}
	/**
	*Moves this object to another calculator.
	*@param newCalculator 38 or 39.
	*@throws BadConversionException for any other calculator.
	*/
	public void setCalculator(int newCalculator) throws BadConversionException {
		if(newCalculator!=38&&newCalculator!=39) {throw new BadConversionException("HP"+newCalculator+" is not a supported calculator.");}
		this.calculator=newCalculator;
	}
	public String getTitle() {
		return this.title;
	}
	public void setTitle(String newTitle) {
		this.title=newTitle;
	}
	/**
	*The name of the file this object is kept in.
	*@return The file name.
	*/
	public String getRealFileName() {
		return this.realFileName;
	}
	public void setRealFileName(String newName) {
		this.realFileName=newName;
	}
	/**
	*The kind of this object as the user knows it.
	*@return A name such as "Note" or "Function Aplet".
	*/
	public abstract String getFriendlyName();
}
