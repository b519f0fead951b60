/*
 * Holds layout resource IDs; OnboardingActivity2 inflates activityOnboarding in onCreate.
 */
package onboarding;

public final class ResLayouts {
  public static final int activityOnboarding = 2131558440;
  public static final int layoutIndicator = 2131558582;
}
