/*
 * Builds a dismissable notification whose tap opens the URI in the URI_BR_HELP_CENTER_SEC_HELP_REC
 * string with an ACTION_VIEW intent. Its title, text, colour and icons match the error
 * notification; only the tap target differs. getNotification always asks for the ticker.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import app.filenames.PendingIntentFlags;
import app.preferences.NotificationChannels;
import provider.NotificationProvider;

import io.evsavia.services.processing.ProcessingBase;
import io.ceilings.R;

public class HelpNotificationBuilder implements NotificationProvider<ProcessingBase> {

    private ProcessingBase processing;

    public HelpNotificationBuilder(ProcessingBase processing) {
        this.processing = processing;
    }

    /**
     * Despite its name, vibrate only decides whether the ticker text is set; nothing here
     * configures vibration.
     */
    private Notification buildHelpNotification(boolean vibrate) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(processing.getContext(),
                NotificationChannels.ChannelType.getChannelId(processing.getContext()));
        Intent mainActivityIntent; // Тап по нотификации
        PendingIntent mainActivityPendingIntent;
        // The URI is parsed from a string resource, and ACTION_VIEW lets the system pick an app
        // able to open it.
        mainActivityIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(processing.getContext().getString(R.string.URI_BR_HELP_CENTER_SEC_HELP_REC)));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses and refreshes any matching activity
        // PendingIntent.
        mainActivityPendingIntent = PendingIntent.getActivity(processing.getContext(), 0,
                mainActivityIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT));
        if (vibrate)
            notification.setTicker(
                    processing.getContext().getString(R.string.notify_msg_ErrRec));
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
        // Always passes true, so every notification from here carries the ticker.
        return buildHelpNotification(true);
    }
}
