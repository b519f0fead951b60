/*
 * Keeps one fixed integer menu id constant in a final holder class.
 */
package app.resource;

public final class MenuIds {

    public static final int menuId = 2130772012;

}
