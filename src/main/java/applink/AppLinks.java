package applink;

import android.content.Intent;
import android.os.Bundle;

/**
 * AppLinks class provides utility methods for App Links support.
 */
public final class AppLinks {
    private static final String KEY_NAME_APPLINK_DATA = "al_applink_data";

    /**
     * Gets the AppLink data targeted at the current activity if the current activity is opened from another app using App Links.
     *
     * @param intent the intent that this activity received.
     * @return the App Link data targeted at this activity if the activity is opened from another app using App Links.
     */
    public static Bundle getAppLinkData(final Intent intent) {
        return intent.getBundleExtra(KEY_NAME_APPLINK_DATA);
    }
}
