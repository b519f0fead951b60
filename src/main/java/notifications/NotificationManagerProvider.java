package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The notification manager the licence check posts its "need network" notice through.
 */
public final class NotificationManagerProvider {

    private NotificationManagerProvider() {
    }

    public static NotificationManagerCompat get(Context context) {
        return NotificationManagers.from(context);
    }
}
