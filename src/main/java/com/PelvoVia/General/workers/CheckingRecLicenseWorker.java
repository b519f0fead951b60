/*
 * WorkManager worker that fetches the license/reclib Firestore document and stores its SERIAL_LIB
 * and KEY_LIB fields in the record settings. Without an active network, doWork posts a persistent
 * need-network notification and reports failure. Otherwise it cancels that notification, starts
 * the read and reports success straight away. handleLicenseResult runs later, when the read
 * completes; it logs to Logcat and Crashlytics and records an exception when the task fails or has
 * no result. The notification id is shared by showLicenseNotification and
 * Companion.cancelNotification.
 */
package com.PelvoVia.General.workers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.filenames.PendingIntentFlags;

import io.ceilings.R;

import notifications.NotificationManagerProvider;
import app.preferences.CallRecordingUtils;
import app.preferences.NotificationChannels;
import app.settings2.AppSettings;

public final class CheckingRecLicenseWorker extends Worker {
    public static final Companion Companion = new Companion();
    /**
     * Set in doWork right before the Firestore read through getDb.
     */
    public FirebaseFirestore db;
    /**
     * Logcat tag taken from the simple class name.
     */
    private final String tag = CheckingRecLicenseWorker.class.getSimpleName();
    private final FirebaseCrashlytics crashlytics;

    public CheckingRecLicenseWorker(Context context, WorkerParameters params) {
        super(context, params);
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        this.crashlytics = instance;
    }

    /**
     * Called from the read's completion listener after doWork has returned, so nothing it does
     * changes the worker's reported result.
     */
    private static final void handleLicenseResult(CheckingRecLicenseWorker worker, AppSettings settings, Task task) {
        Log.d(worker.tag, "isSuccessful " + task.isSuccessful());
        worker.crashlytics.log("isSuccessful " + task.isSuccessful());
        // The prior serial and key are logged before any overwrite, so the trail shows what was
        // stored before this run.
        worker.crashlytics.log("before activate (s) " + settings.getRecordSettings().getSerialLib());
        worker.crashlytics.log("before activate (k) " + settings.getRecordSettings().getKeyLib());
        if (task.isSuccessful()) {
            // Only a successful task with a result replaces both stored values.
            if (task.getResult() != null) {
                AppSettings.RecordSettings recordSettings = settings.getRecordSettings();
                Object result = task.getResult();
                recordSettings.setSerialLib(((DocumentSnapshot) result).getLong("SERIAL_LIB"));
                AppSettings.RecordSettings recordSettings2 = settings.getRecordSettings();
                Object result2 = task.getResult();
                recordSettings2.setKeyLib(((DocumentSnapshot) result2).getString("KEY_LIB"));
            } else {
                worker.crashlytics.recordException(new Throwable("No such document"));
                Log.d(worker.tag, "No such document");
            }
        } else {
            // The task's exception is wrapped as the cause of a new Throwable before it is
            // recorded.
            worker.crashlytics.recordException(new Throwable(task.getException()));
            Log.d(worker.tag, String.valueOf(task.getException()));
        }
    }

    private final void showLicenseNotification() {
        Intent launchIntentForPackage = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        // Tapping the notification opens the app's launch activity.
        PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, launchIntentForPackage, PendingIntentFlags.withImmutableFlag(134217728));
        Context applicationContext = getApplicationContext();
        NotificationChannels notificationChannels = NotificationChannels.INSTANCE;
        Context applicationContext2 = getApplicationContext();
        String channelId = notificationChannels.getChannelId(applicationContext2);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, channelId).setSmallIcon(2131231187).setContentTitle(getApplicationContext().getString(R.string.notify_title_need_network)).setContentText(getApplicationContext().getString(R.string.notify_msg_need_network)).setContentIntent(activity);
        Notification notification = builder.build();
        // ongoing and not clearable by the user
        notification.flags |= 2;
        notification.flags |= 32;
        // Reusing the id replaces a notification already shown by an earlier run instead of adding
        // another.
        NotificationManagerProvider.get(getApplicationContext()).notify(68912261, notification);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d(tag, "doWork start");
        final AppSettings settings = new AppSettings(getApplicationContext());
        crashlytics.log("start get license");
        // Offline runs end here without touching Firestore.
        if (!CallRecordingUtils.isActiveNetworkConnected(getApplicationContext())) {
            showLicenseNotification();
            // Failure marks this work as failed rather than retried.
            return ListenableWorker.Result.failure();
        }
        // A connection is present, so a notification left by an earlier offline run is removed.
        Companion.cancelNotification(getApplicationContext());
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        setDb(firestore);
        final CheckingRecLicenseWorker worker = this;
        // The lambda captures the settings instance created above, so the callback writes into it
        // after doWork has finished.
        getDb().collection("license").document("reclib").get().addOnCompleteListener(task -> handleLicenseResult(worker, settings, task));
        Log.d(tag, "doWork stop");
        // Success means only that the read was started. Its outcome is not known yet.
        return ListenableWorker.Result.success();
    }

    public final FirebaseFirestore getDb() {
        return this.db;
    }

    public final void setDb(FirebaseFirestore firestore) {
        this.db = firestore;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Cancels by the same id used in showLicenseNotification. Nothing happens if no such
         * notification is showing.
         */
        public final void cancelNotification(Context context) {
            Object systemService = context.getSystemService("notification");
            ((NotificationManager) systemService).cancel(68912261);
        }
    }
}
