/*
 * Supplies a fixed, untranslated title string through a static getter.
 */
package app.ui.titles;

public class VoiceRecordsTitle {
	public static String getTitle()
	{
		return "Voice records";
	}
}
