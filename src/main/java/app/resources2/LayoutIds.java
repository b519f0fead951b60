/*
 * Holds a single int constant for use as a layout id.
 */
package app.resources2;

public final class LayoutIds {
    public static final int layoutId = 2131558849;
}
