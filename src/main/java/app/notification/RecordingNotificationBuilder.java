/*
 * Builds the ongoing recording notification through a ProcessingBase's context, for a state chosen
 * by the caller. buildNotification creates a CRNotifyIntService intent for the main record or stop
 * button and for the optional comment, favorite and mark buttons. It tags each with an ACTION code
 * and the recording's extras and gives each its own PendingIntent request code. The constructor
 * sets pausing false and pauseSeconds 0, so, unless those fields are changed first, the detail
 * text is the start-record message.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import app.pelrelin.service.CallRecorderService;
import app.filenames.PendingIntentFlags;
import app.preferences.NotificationChannels;
import provider.NotificationProvider;

import com.PelvoVia.CallRecorder.Service.CRNotifyIntService;

import io.evsavia.services.processing.ProcessingBase;
import io.ceilings.R;

public class RecordingNotificationBuilder implements NotificationProvider<ProcessingBase> {

    ProcessingBase processing;
    /**
     * StartRecord gives the record button with ACTION 1 and the manual-control text; StopRecord
     * gives the stop button with ACTION 2 and the call-recorded text. A null state throws in the
     * first switch.
     */
    CallRecorderService.RecordCommand state;

    /**
     * Along with callId, this is put into the comment, favorite, mark and record intents, but not
     * into the stop intent.
     */
    String fileName;
    int callId;

    boolean showFavorite;
    boolean showMark;
    boolean showComment;

    /**
     * Switches the favorite button between two fixed icon ids without changing what that button
     * sends.
     */
    boolean favorite;

    /**
     * Decides whether the ticker is set. The pause branch may clear it, and that change persists
     * on the field.
     */
    boolean showStatus;

    /**
     * Left false and 0 by the constructor, so the pause branch only runs if these package-private
     * fields are set before building.
     */
    boolean pausing;
    int pauseSeconds;

    /**
     * Takes no timeout, unlike the Context-based builder; the three notification flags map in
     * order to showComment, showFavorite and showMark.
     */
    public RecordingNotificationBuilder(ProcessingBase processing,
                                        CallRecorderService.RecordCommand state,
                                        String fileName, int callId, boolean fav, boolean status,
                                        boolean notificationComment, boolean notificationFavorite, boolean notificationMark) {
        this.processing = processing;
        this.state = state;

        this.fileName = fileName;
        this.callId = callId;

        this.favorite = fav;

        this.showStatus = status;
        this.pausing = false;
        this.pauseSeconds = 0;

        showComment = notificationComment;
        showFavorite = notificationFavorite;
        showMark = notificationMark;
    }

    private Notification buildNotification() {

        NotificationCompat.Builder notification = new NotificationCompat.Builder(processing.getContext(),
                NotificationChannels.ChannelType.getChannelId(processing.getContext()));


        Intent mainActivityIntent; // Тап по нотификации
        PendingIntent mainActivityPendingIntent;

        // The tap target is the package's launch intent with explicit task flags and a custom
        // action replacing its default.
        mainActivityIntent = processing.getContext().getPackageManager().getLaunchIntentForPackage(processing.getContext().getPackageName());
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        mainActivityIntent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_CALL_RECORDS");

        Intent serviceIntent; // Кнопки нотификации
        Intent serviceIntentComment;
        Intent serviceIntentMark;
        Intent serviceIntentFavorite;

        // The four intents share one component and differ only in extras, so they need distinct
        // request codes to stay separate PendingIntents.
        serviceIntent = new Intent(processing.getContext(), CRNotifyIntService.class);
        serviceIntentComment = new Intent(processing.getContext(), CRNotifyIntService.class);
        serviceIntentFavorite = new Intent(processing.getContext(), CRNotifyIntService.class);
        serviceIntentMark = new Intent(processing.getContext(), CRNotifyIntService.class);


        String notePelreLinDescAdd = processing.getContext().getString(R.string.notify_btn_label_AddComment);
        String notePelreLinDescFav = processing.getContext().getString(R.string.notify_btn_label_AddFav);
        // The icon follows favorite; the label stays the add-favorite text.
        int notePelreLinIconFav = favorite ? 2131231305 : 2131231309;

        String notePelreLinDescMark = processing.getContext().getString(R.string.notify_btn_label_AddMark);

        // Codes 3, 4 and 5 mark the comment, favorite and mark buttons; each intent also carries
        // the file name, call id and a true flag.
        serviceIntentComment.putExtra("ACTION", 3);
        serviceIntentComment.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFileNameKey(), fileName);
        serviceIntentComment.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallIdKey(), callId);
        serviceIntentComment.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFlagKey(), true);

        serviceIntentFavorite.putExtra("ACTION", 4);
        serviceIntentFavorite.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFileNameKey(), fileName);
        serviceIntentFavorite.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallIdKey(), callId);
        serviceIntentFavorite.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFlagKey(), true);

        serviceIntentMark.putExtra("ACTION", 5);
        serviceIntentMark.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFileNameKey(), fileName);
        serviceIntentMark.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallIdKey(), callId);
        serviceIntentMark.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFlagKey(), true);

        int srcRec = 0;
        String txtRec = "";
        // Only StartRecord and StopRecord set the main button; the stop intent carries ACTION 2
        // and nothing else.
        switch (this.state) {
            case StartRecord: // Это нотификация с кнопкой "Запись"
                serviceIntent.putExtra("ACTION", 1);
                serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFileNameKey(), fileName);
                serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallIdKey(), callId);
                serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFlagKey(), true);

                txtRec = processing.getContext().getString(R.string.notify_btn_label_Rec);
                srcRec = 2131231389;
                break;
            case StopRecord: // Это нотификация с кнопкой "Стоп"
                serviceIntent.putExtra("ACTION", 2);

                txtRec = processing.getContext().getString(R.string.notify_btn_label_Stop);
                srcRec = 2131231494;
                break;
        }

        PendingIntent serviceIntentPendingIntent; // Pending Intent для кнопки записи
        PendingIntent serviceIntentCommentPendingIntent;
        PendingIntent serviceIntentMarkPendingIntent;
        PendingIntent serviceIntentFavoritePendingIntent;

        // Since extras don't count when PendingIntents are matched, request codes 0 to 3 keep the
        // buttons apart, and FLAG_CANCEL_CURRENT makes sure fresh extras replace stale ones.
        serviceIntentPendingIntent = PendingIntent.getService(processing.getContext(), 0, serviceIntent,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));
        serviceIntentCommentPendingIntent = PendingIntent.getService(processing.getContext(), 1, serviceIntentComment,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));
        serviceIntentFavoritePendingIntent = PendingIntent.getService(processing.getContext(), 2, serviceIntentFavorite,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));
        serviceIntentMarkPendingIntent = PendingIntent.getService(processing.getContext(), 3, serviceIntentMark,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));

        // The main button is always added first; the optional buttons follow in comment, favorite,
        // mark order.
        notification
                .addAction(srcRec, txtRec, serviceIntentPendingIntent);
        if (showComment)
            notification
                    .addAction(2131231289, notePelreLinDescAdd, serviceIntentCommentPendingIntent);
        if (showFavorite)
            notification
                    .addAction(notePelreLinIconFav, notePelreLinDescFav, serviceIntentFavoritePendingIntent);
        if (showMark)
            notification
                    .addAction(2131231408, notePelreLinDescMark, serviceIntentMarkPendingIntent);
        // Code 0 with FLAG_UPDATE_CURRENT keeps an existing matching activity PendingIntent and
        // updates its extras.
        mainActivityPendingIntent = PendingIntent.getActivity(processing.getContext(), 0,
                mainActivityIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT));

        int iconStatus = 2131231489;
        int iconNote = 2131231487;

        String msgNotify = "";
        String msgNotifyDetail = "";
        // Every state other than StartRecord falls to the call-recorded text.
        switch (this.state) {
            case StartRecord:
                msgNotify = processing.getContext().getString(
                        R.string.notify_msg_ManualControl);
                break;
            default:
                msgNotify = processing.getContext().getString(
                        R.string.notify_msg_CallRecorded);
        }

        // Must precede the ticker check, since a pauseSeconds of 0 or less turns showStatus off.
        // For example, pausing with 3 shows a three-second pause message and keeps the ticker.
        if (this.pausing) {
            msgNotifyDetail = processing.getContext().getString(R.string.notify_msg_PauseBeforeRecord, this.pauseSeconds);
            if (this.pauseSeconds <= 0)
                this.showStatus = false;
            iconNote = 2131231490;
            iconStatus = 2131231492;
        } else {
            msgNotifyDetail = processing.getContext().getString(R.string.notify_msg_StartCallRecord);
        }


        if (showStatus)
            notification.setTicker(msgNotifyDetail);
        // Ongoing with auto-cancel off, so a tap opens the app without removing the notification.
        notification
                .setLargeIcon(BitmapFactory.decodeResource(processing.getContext().getResources(), iconNote))
                .setSmallIcon(iconStatus)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentTitle(processing.getContext().getString(R.string.app_name))
                .setContentText(msgNotify)
                .setContentIntent(mainActivityPendingIntent);
        return notification.build();
    }

    @Override
    public Notification getNotification() {
        return buildNotification();
    }
}
