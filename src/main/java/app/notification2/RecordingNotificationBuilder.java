/*
 * Builds the ongoing notification shown while a call is handled, titled with the app name and the
 * start-call-record text. Each call makes a fresh notification from the stored context on the
 * shared channel.
 */
package app.notification2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.filenames.PendingIntentFlags;
import app.notify.NotificationBuilder;
import app.preferences.NotificationChannels;

import com.BraleMex.MainActivity;

import io.ceilings.R;

/**
 * Pelrelin.service.CallRecordService's ongoing notification while a call is handled; tapping it
 * opens the record list.
 */
public class RecordingNotificationBuilder implements NotificationBuilder<Context> {
    private final Context context;

    public RecordingNotificationBuilder(Context context) {
        this.context = context;
    }

    @Override
    public Notification getNotification() {
        // The context may be a service or application rather than an activity, and starting an
        // activity from such a context needs a new task.
        Intent open = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Ongoing stops the user from swiping the notification away while the call lasts. Request
        // code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across rebuilds.
        return new NotificationCompat.Builder(context, NotificationChannels.ChannelType.getChannelId(context))
                .setSmallIcon(2131231489)
                .setOngoing(true)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notify_msg_StartCallRecord))
                .setContentIntent(PendingIntent.getActivity(context, 0, open,
                        PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT)))
                .build();
    }
}
