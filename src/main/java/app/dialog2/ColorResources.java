/*
 * Holds two fixed integer constants named for primary and secondary colors.
 */
package app.dialog2;

public final class ColorResources {
  public static final int primaryColor = 2131100426;

  public static final int secondaryColor = 2131100427;
}
