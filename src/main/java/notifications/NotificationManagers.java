package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The notification manager the recorder's services post through.
 */
public final class NotificationManagers {

    private NotificationManagers() {
    }

    public static NotificationManagerCompat from(Context context) {
        return NotificationManagerCompat.from(context);
    }
}
