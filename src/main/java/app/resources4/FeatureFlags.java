package app.resources4;

/**
 * Build-time switches of the call recorder.
 */
public final class FeatureFlags {
    /** Record tabs are numbered from 0 (all, incoming, outgoing, favourites, ...), as the pager's positions. */
    public static final boolean enabled = true;
    /** Call recording is on until the user turns it off. */
    public static final boolean defaultPower = true;
    public static final boolean DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE = false;
    public static final boolean DISABLE_PERMISSIONS_BANNED_BY_GOOGLE_PLAY = false;
    /** Purchases go through Play billing, not the external payment page. */
    public static final boolean USE_FORCE_PELRELIN_BILLING = false;
    public static final boolean isRestrictedMode = false;
    public static final boolean showAndroid11Dialog = true;
}
