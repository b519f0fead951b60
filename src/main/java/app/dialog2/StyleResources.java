/*
 * Holds two fixed integer constants for dialog and dialog-button styles.
 */
package app.dialog2;

public final class StyleResources {
  public static final int dialogButtonStyle = 2132017584;

  public static final int dialogStyle = 2132017578;
}
