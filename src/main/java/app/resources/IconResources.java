/*
 * Holds one fixed icon resource identifier, assigned once in the static block.
 */
package app.resources;

public final class IconResources {

	public static final int ICON_ID;

	static {

		ICON_ID = 2130837540;
	}
}
