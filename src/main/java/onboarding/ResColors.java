/*
 * Holds color resource IDs; colorStatusBar tints the onboarding status bar.
 */
package onboarding;

public final class ResColors {

  public static final int colorBrand = 2131099677;
  public static final int colorStatusBar = 2131099692;
  public static final int colorText = 2131099894;

}
