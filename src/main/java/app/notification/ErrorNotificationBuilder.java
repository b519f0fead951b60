/*
 * Builds a dismissable error notification. Tapping it opens ErrorActivity, which receives the
 * error message, the comment, and the crash report's file path and text as extras. Every resource
 * lookup and intent uses the ProcessingBase's context, and the ticker is added only when the show
 * flag is set.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import app.control.CrashReporter;
import app.filenames.PendingIntentFlags;
import app.preferences.NotificationChannels;
import provider.NotificationProvider;

import com.PelvoVia.General.Activity.ErrorActivity;

import io.evsavia.services.processing.ProcessingBase;
import io.ceilings.R;

public class ErrorNotificationBuilder implements NotificationProvider<ProcessingBase> {

    /**
     * Source of the context for the channel id, the strings, the colour, the icons and both
     * intents.
     */
    private ProcessingBase processing;
    private final String message;
    private final String comment;
    private final CrashReporter.Report report;
    private final boolean showMessage;

    public ErrorNotificationBuilder(ProcessingBase processing, String message
            , String comment, CrashReporter.Report report, boolean show) {
        this.processing = processing;
        this.message = message;
        this.comment = comment;
        this.report = report;
        this.showMessage = show;
    }

    private Notification buildNotification() {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(processing.getContext(),
                NotificationChannels.ChannelType.getChannelId(processing.getContext()));
        Intent mainActivityIntent; // Тап по нотификации
        PendingIntent mainActivityPendingIntent;
        // The report's path and message are read here, so report must be non-null when the
        // notification is built.
        mainActivityIntent = new Intent(processing.getContext(), ErrorActivity.class);
        mainActivityIntent.putExtra("EXT_MESSAGE", message);
        mainActivityIntent.putExtra("EXT_COMMENT", comment);
        mainActivityIntent.putExtra("EXT_PATH_REPORT", report.getFilePath());
        mainActivityIntent.putExtra("EXT_TEXT_REPORT", report.getMessage());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // overwrites its extras, so a later error's details replace the earlier ones on a
        // still-shown notification.
        mainActivityPendingIntent = PendingIntent.getActivity(processing.getContext(), 0,
                mainActivityIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT));
        // showMessage controls only the ticker; the notification is built and returned either way.
        if (showMessage)
            notification.setTicker(
                    processing.getContext().getString(R.string.notify_msg_ErrRec));
        // Auto-cancel removes the notification once it is tapped, unlike the ongoing recording
        // notifications.
        notification
                .setColor(processing.getContext().getResources().getColor(R.color.clr_primary))
                .setLargeIcon(BitmapFactory.decodeResource(processing.getContext().getResources(), 2131231482))
                .setSmallIcon(2131231484)
                .setAutoCancel(true)
                .setContentTitle(processing.getContext().getString(R.string.notify_msg_ErrRec))
                .setContentText(processing.getContext().getString(R.string.notify_msg_ClickOpenError))
                .setContentIntent(mainActivityPendingIntent);
        return notification.build();
    }

    @Override
    public Notification getNotification() {
        return buildNotification();
    }
}
