/*
 * Holds one fixed theme icon identifier, assigned once at class load.
 */
package app.resources;

public final class ThemeResources {

	public static final int THEME_ICON_ID;

	static {
		THEME_ICON_ID = 2131230917;
	}

}
