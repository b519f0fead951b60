package app.resources4;

/**
 * Build-time switches of the call recorder screens.
 */
public final class FeatureFlags {
    /** Show the Google policy note instead of the accessibility prompt from Android 10 on. */
    public static final boolean showAndroid11Dialog = false;
    /** Restricted builds do not ask for the call-log permissions. */
    public static final boolean isRestrictedMode = false;

    private FeatureFlags() {
    }
}
