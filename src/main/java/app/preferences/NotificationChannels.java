package app.preferences;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import io.ceilings.R;

/**
 * The recorder's one notification channel: getChannelId creates it (Android 8 and newer) and
 * returns its id. Callers reach it through INSTANCE, Companion, ChannelType, channelType, CALL
 * and SYNC, which are all this one object.
 */
public final class NotificationChannels {
    public static final NotificationChannels INSTANCE = new NotificationChannels();
    public static final NotificationChannels Companion = INSTANCE;
    public static final NotificationChannels ChannelType = INSTANCE;
    public static final NotificationChannels channelType = INSTANCE;
    public static final NotificationChannels CALL = INSTANCE;
    public static final NotificationChannels SYNC = INSTANCE;

    private static final String CHANNEL_ID = "io.ceilings.recorder";

    public static String getChannelId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return CHANNEL_ID;
    }

    public static String channelId(Context context) {
        return getChannelId(context);
    }
}
