/*
 * Supplies a fixed, untranslated title string through a static getter.
 */
package app.ui.titles;

public class SettingsTitle {
	public static String getTitle()
	{
		return "Settings";
	}
}
