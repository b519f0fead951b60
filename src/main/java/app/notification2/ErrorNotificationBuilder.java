/*
 * Builds the notification shown when call processing fails. It is an auto-cancelling notification
 * titled with the error-record string. It shows the message when collapsed and the message plus
 * the solution on a second line when expanded. All four constructor values are only read in
 * getNotification, so each call builds an equal notification.
 */
package app.notification2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.crashreport.CrashReporter;
import app.filenames.PendingIntentFlags;
import app.notify.NotificationBuilder;
import app.preferences.NotificationChannels;

import io.evsavia.services.processing.ProcessingBase;
import io.ceilings.R;

/**
 * Pelrelin.service.CallRecordService's error notification. It shows the error and its solution;
 * with a crash report, tapping it sends the report.
 */
public class ErrorNotificationBuilder implements NotificationBuilder<ProcessingBase> {
    private final ProcessingBase processing;
    private final String message;
    private final String solution;
    private final CrashReporter.ReportResult report;

    public ErrorNotificationBuilder(ProcessingBase processing, String message, String solution, CrashReporter.ReportResult report) {
        this.processing = processing;
        this.message = message;
        this.solution = solution;
        this.report = report;
    }

    @Override
    public Notification getNotification() {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(processing.getContext(),
                NotificationChannels.ChannelType.getChannelId(processing.getContext()))
                .setSmallIcon(2131231484)
                .setAutoCancel(true)
                .setContentTitle(processing.getContext().getString(R.string.notify_msg_ErrRec))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message + "\n" + solution));
        // Without a crash report the notification gets no content intent, so tapping it only
        // dismisses it through auto-cancel.
        if (report != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, report.getReport());
            // The report goes out as plain text through the system chooser. Request code 0 with
            // FLAG_UPDATE_CURRENT makes a later error notification reuse this pending intent and
            // replace its report extra.
            notification.setContentIntent(PendingIntent.getActivity(processing.getContext(), 0,
                    Intent.createChooser(send, null), PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT)));
        }
        return notification.build();
    }
}
