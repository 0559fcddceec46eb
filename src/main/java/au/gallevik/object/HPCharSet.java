package au.gallevik.object;

/**
*The characters the HP38G and HP39G/40G can show.
*/
public class HPCharSet {
	/** The calculators' special characters, beyond ASCII and Latin-1. */
	public static final String SPECIAL_CHARACTERS="π√Σ∫∂≤≥≠→←↑↓∞θαβγδεηλμρστφψωΔΠΩ";
	/**
	*@return TRUE for printable ASCII, the line break, Latin-1 letters and signs, and the special characters.
	*/
	public static boolean inCharSet(char c) {
		return (c>=' '&&c<='~')||c=='\n'||(c>='\u00A0'&&c<='\u00FF')||SPECIAL_CHARACTERS.indexOf(c)!=-1;
	}
}
