/*
 * Groups three fixed integer color id constants for primary, secondary and divider.
 */
package app.resource;

public final class ColorIds {

    public static final int colorPrimary = 2131099691;
    public static final int colorSecondary = 2131099874;
    public static final int colorDivider = 2131099877;

}
