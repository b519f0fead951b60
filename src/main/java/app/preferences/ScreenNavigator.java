package app.preferences;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

import app.resources4.FeatureFlags;
import permissions.Permissions;

/**
 * Asks the user for the runtime permissions the call recorder needs (microphone, contacts, phone state, the call log
 * outside restricted mode, storage before Android 11, notifications from Android 13).
 */
public final class ScreenNavigator {

    public static final int REQUEST_PERMISSIONS = 1001;

    private ScreenNavigator() {
    }

    public static void open(Activity activity) {
        List<String> requested = Permissions.INSTANCE.buildPermissionList(!FeatureFlags.isRestrictedMode, false);
        ActivityCompat.requestPermissions(activity, requested.toArray(new String[0]), REQUEST_PERMISSIONS);
    }
}
