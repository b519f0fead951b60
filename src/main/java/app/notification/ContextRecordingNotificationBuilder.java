/*
 * Builds the ongoing call-recording notification from a plain Context, with a record or stop
 * button and optional comment, favorite and mark buttons. getNotification calls buildNotification,
 * which creates one CRNotifyIntService intent per button, tags each with an ACTION code plus file
 * name, call id and flag extras, and wraps them in PendingIntents with distinct request codes. The
 * fields decide which buttons appear, which favorite icon is used and whether a ticker is set. The
 * constructor sets pausing true, so the detail text is the pause-before-record message unless that
 * field is changed.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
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

public class ContextRecordingNotificationBuilder implements NotificationProvider<ProcessingBase> {

    Context context;
    /**
     * Selects the main button and the content text. It starts as StartRecord and the constructor
     * leaves it there, so by default the main button sends ACTION 1.
     */
    CallRecorderService.RecordCommand state = CallRecorderService.RecordCommand.StartRecord;

    /**
     * Together with callId, identifies the recording in the extras of the record, comment,
     * favorite and mark intents; the stop intent gets neither.
     */
    String fileName;
    int callId;

    /**
     * Each flag adds its own button only when true; the record or stop button is added regardless
     * of these.
     */
    boolean showFavorite;
    boolean showMark;
    boolean showComment;

    /**
     * Chooses between two fixed icon ids for the favorite button; the favorite intent's extras are
     * the same either way.
     */
    boolean favorite;

    /**
     * Gates the ticker. buildNotification sets it false when pauseSeconds is zero or less, and
     * that change stays on the field for later builds.
     */
    boolean showStatus;

    /**
     * pauseSeconds fills the placeholder in notify_msg_PauseBeforeRecord; for example a timeout of
     * 5 formats that string with 5.
     */
    boolean pausing;
    int pauseSeconds;

    /**
     * The argument order differs from the field order: timeout becomes pauseSeconds, and
     * notificationComment, notificationFavorite and notificationMark map to showComment,
     * showFavorite and showMark; pausing is forced true here.
     */
    public ContextRecordingNotificationBuilder(Context context,
                                               String fileName, int callId,
                                               boolean fav, boolean status,
                                               int timeout, boolean notificationComment,
                                               boolean notificationFavorite,
                                               boolean notificationMark) {
        this.context = context;

        this.fileName = fileName;
        this.callId = callId;

        this.favorite = fav;

        this.showStatus = status;
        this.pausing = true;
        this.pauseSeconds = timeout;

        showComment = notificationComment;
        showFavorite = notificationFavorite;
        showMark = notificationMark;
    }

    private Notification buildNotification() {

        // The channel id is looked up through NotificationChannels for this context and is given
        // to the builder at creation.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,
                NotificationChannels.ChannelType.getChannelId(context));


        Intent mainActivityIntent; // Тап по нотификации
        PendingIntent mainActivityPendingIntent;

        // Tapping the notification opens the app's launch activity; its default action is replaced
        // with a custom action string and the task flags are set explicitly.
        mainActivityIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        mainActivityIntent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_CALL_RECORDS");

        Intent serviceIntent; // Кнопки нотификации
        Intent serviceIntentComment;
        Intent serviceIntentMark;
        Intent serviceIntentFavorite;

        // All four intents target the same service class and differ only in extras, which is why
        // each gets its own request code further down.
        serviceIntent = new Intent(context, CRNotifyIntService.class);
        serviceIntentComment = new Intent(context, CRNotifyIntService.class);
        serviceIntentFavorite = new Intent(context, CRNotifyIntService.class);
        serviceIntentMark = new Intent(context, CRNotifyIntService.class);


        String notePelreLinDescAdd = context.getString(R.string.notify_btn_label_AddComment);
        String notePelreLinDescFav = context.getString(R.string.notify_btn_label_AddFav);
        // Only the icon follows the favorite state; the label is the same add-favorite text in
        // both cases.
        int notePelreLinIconFav = favorite ? 2131231305 : 2131231309;

        String notePelreLinDescMark = context.getString(R.string.notify_btn_label_AddMark);

        // ACTION codes 3, 4 and 5 keep the comment, favorite and mark intents apart at the
        // service; each also carries the file name, the call id and a true flag.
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

        // Only these two cases set the main button. StartRecord sends ACTION 1 with the full set
        // of extras, while StopRecord sends ACTION 2 alone.
        int srcRec = 0;
        String txtRec = "";
        switch (this.state) {
            case StartRecord: // Это нотификация с кнопкой "Запись"
                serviceIntent.putExtra("ACTION", 1);
                serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFileNameKey(), fileName);
                serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getCallIdKey(), callId);
                serviceIntent.putExtra(ProcessingBase.ExtraKey.INSTANCE.getFlagKey(), true);

                txtRec = context.getString(R.string.notify_btn_label_Rec);
                srcRec = 2131231389;
                break;
            case StopRecord: // Это нотификация с кнопкой "Стоп"
                serviceIntent.putExtra("ACTION", 2);

                txtRec = context.getString(R.string.notify_btn_label_Stop);
                srcRec = 2131231494;
                break;
        }

        PendingIntent serviceIntentPendingIntent; // Pending Intent для кнопки записи
        PendingIntent serviceIntentCommentPendingIntent;
        PendingIntent serviceIntentMarkPendingIntent;
        PendingIntent serviceIntentFavoritePendingIntent;

        // PendingIntent matching ignores extras, so request codes 0 to 3 keep the four apart;
        // FLAG_CANCEL_CURRENT replaces any earlier one with the same code, so the new extras take
        // effect.
        serviceIntentPendingIntent = PendingIntent.getService(context, 0, serviceIntent,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));
        serviceIntentCommentPendingIntent = PendingIntent.getService(context, 1, serviceIntentComment,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));
        serviceIntentFavoritePendingIntent = PendingIntent.getService(context, 2, serviceIntentFavorite,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));
        serviceIntentMarkPendingIntent = PendingIntent.getService(context, 3, serviceIntentMark,
                PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT));

        // The main button is added first and unconditionally, giving the order main, comment,
        // favorite, mark, with disabled ones skipped.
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
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching activity PendingIntent
        // is kept and its extras are refreshed.
        mainActivityPendingIntent = PendingIntent.getActivity(context, 0,
                mainActivityIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT));

        // These are the default small and large icon ids; the pause branch swaps in another pair.
        int iconStatus = 2131231489;
        int iconNote = 2131231487;

        String msgNotify = "";
        String msgNotifyDetail = "";
        // StartRecord gets the manual-control text; every other state falls to the call-recorded
        // text.
        switch (this.state) {
            case StartRecord:
                msgNotify = context.getString(
                        R.string.notify_msg_ManualControl);
                break;
            default:
                msgNotify = context.getString(
                        R.string.notify_msg_CallRecorded);
        }

        // This must run before the ticker check because it can clear showStatus. With pauseSeconds
        // 0 the zero-second message is still formatted but no ticker is shown; with 5, the ticker
        // shows if showStatus was true.
        if (this.pausing) {
            msgNotifyDetail = context.getString(R.string.notify_msg_PauseBeforeRecord, this.pauseSeconds);
            if (this.pauseSeconds <= 0)
                this.showStatus = false;
            iconNote = 2131231490;
            iconStatus = 2131231492;
        } else {
            msgNotifyDetail = context.getString(R.string.notify_msg_StartCallRecord);
        }


        if (showStatus)
            notification.setTicker(msgNotifyDetail);
        // The notification is marked ongoing and is not auto-cancelled, so tapping it leaves it in
        // place; the large icon bitmap is decoded again on each build.
        notification
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconNote))
                .setSmallIcon(iconStatus)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(msgNotify)
                .setContentIntent(mainActivityPendingIntent);
        return notification.build();
    }

    @Override
    public Notification getNotification() {
        return buildNotification();
    }
}
