/*
 * Keeps one fixed integer layout id constant in a final holder class.
 */
package app.resource;

public final class LayoutIds {

    public static final int layoutId = 2131558556;

}
