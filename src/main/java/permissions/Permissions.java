/*
 * Builds lists of Android runtime permission names for the app to request, shaped by two caller
 * flags and by the device's API level; the class is a stateless singleton reached through
 * INSTANCE.
 */
package permissions;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class Permissions {
    public static final Permissions INSTANCE = new Permissions();

    private Permissions() {
    }

    /**
     * With onlyNotifications true the result holds at most the notification permission; otherwise
     * audio, contacts and phone state always come first, and the call-log pair is added only when
     * requestCallLog is set.
     */
    public final List<String> buildPermissionList(boolean requestCallLog, boolean onlyNotifications) {
        List<String> result = new ArrayList<>();
        if (!onlyNotifications) {
            result.add("android.permission.RECORD_AUDIO");
            result.add("android.permission.READ_CONTACTS");
            result.add("android.permission.READ_PHONE_STATE");
            if (requestCallLog) {
                result.add("android.permission.READ_CALL_LOG");
                result.add("android.permission.PROCESS_OUTGOING_CALLS");
            }
            // Storage writes are only requested below API 30.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                result.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.add("android.permission.POST_NOTIFICATIONS");
        }
        return result;
    }

    public final List<String> getNotificationPermissions() {
        List<String> result = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.add("android.permission.POST_NOTIFICATIONS");
        }
        return result;
    }
}
