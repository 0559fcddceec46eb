package au.gallevik.object;

/**
*Thrown when an object cannot be converted to the calculator or kind asked for.
*/
public class BadConversionException extends Exception {
	public BadConversionException(String message) {
		super(message);
	}
}
