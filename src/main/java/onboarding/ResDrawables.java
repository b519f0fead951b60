/*
 * Holds the drawable resource ID of the onboarding banner image.
 */
package onboarding;

public final class ResDrawables {

  public static final int banner = 2131165411;

}
