/*
 * Checks a license by reading one Firestore document each time the service receives a start
 * command. Without an active network it posts a persistent notification asking for a connection
 * and returns. Otherwise it removes that notification and requests the license/reclib document.
 * The read finishes asynchronously in handleLicenseResult, which logs progress to Crashlytics,
 * copies SERIAL_LIB and KEY_LIB into the record settings when a result arrives, records an
 * exception otherwise, and then stops the service. Posting and cancelling share one notification
 * id.
 */
package com.PelvoVia.General.Service.deprecated;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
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

public final class CheckingRecLicenseService extends Service {
    public static final Companion Companion = new Companion();
    private final FirebaseCrashlytics crashlytics;
    /**
     * Assigned in checkLicense immediately before it is read through getDb.
     */
    public FirebaseFirestore db;

    public CheckingRecLicenseService() {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        this.crashlytics = instance;
    }

    /**
     * Runs on each start command. The settings object is created here and captured, so the
     * asynchronous callback writes into the same instance.
     */
    private final void checkLicense() {
        final AppSettings appSettings = new AppSettings(getApplicationContext());
        this.crashlytics.log("start get license");
        if (!CallRecordingUtils.isActiveNetworkConnected(this)) {
            showLicenseNotification();
            return;
        }
        // Clears a need-network notification left by an earlier offline attempt, since a
        // connection is now present.
        Companion.cancelNotification(this);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        setDb(firestore);
        final CheckingRecLicenseService checkingRecLicenseService = this;
        // The listener fires after onStartCommand has already returned, so the result is handled
        // later.
        getDb().collection("license").document("reclib").get().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public final void onComplete(Task task) {
                handleLicenseResult(checkingRecLicenseService, appSettings, task);
            }
        });
    }

    private static final void handleLicenseResult(CheckingRecLicenseService checkingRecLicenseService, AppSettings appSettings, Task task) {
        checkingRecLicenseService.crashlytics.log("isSuccessful " + task.isSuccessful());
        // The current serial and key are logged before they can be overwritten, so the Crashlytics
        // trail shows what was stored before this check.
        checkingRecLicenseService.crashlytics.log("before activate (s) " + appSettings.getRecordSettings().getSerialLib());
        checkingRecLicenseService.crashlytics.log("before activate (k) " + appSettings.getRecordSettings().getKeyLib());
        if (task.isSuccessful()) {
            // Only a successful task with a result overwrites both stored values with the
            // document's SERIAL_LIB and KEY_LIB fields.
            if (task.getResult() != null) {
                AppSettings.RecordSettings recordSettings = appSettings.getRecordSettings();
                Object result = task.getResult();
                recordSettings.setSerialLib(((DocumentSnapshot) result).getLong("SERIAL_LIB"));
                AppSettings.RecordSettings recordSettings2 = appSettings.getRecordSettings();
                Object result2 = task.getResult();
                recordSettings2.setKeyLib(((DocumentSnapshot) result2).getString("KEY_LIB"));
            } else {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("No such document"));
            }
        } else {
            checkingRecLicenseService.crashlytics.recordException(new Throwable(task.getException()));
        }
        // Reached on every branch of the result handling, so the service stops once the read
        // completes, whether it succeeded or not.
        checkingRecLicenseService.stopService(new Intent(checkingRecLicenseService.getApplicationContext(), CheckingRecLicenseService.class));
    }

    public final FirebaseFirestore getDb() {
        return this.db;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so it cannot be bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // Every start command triggers a fresh check. The restart mode comes from the base
        // implementation.
        checkLicense();
        return super.onStartCommand(intent, i, i2);
    }

    public final void setDb(FirebaseFirestore firestore) {
        this.db = firestore;
    }

    /**
     * Builds a notification on the channel id from NotificationChannels; tapping it opens the
     * app's launch activity.
     */
    private final void showLicenseNotification() {
        PendingIntent activity = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntentFlags.withImmutableFlag(134217728));
        NotificationChannels notificationChannels = NotificationChannels.INSTANCE;
        Context applicationContext = getApplicationContext();
        String channelId = notificationChannels.getChannelId(applicationContext);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(2131231187).setContentTitle(getString(R.string.notify_title_need_network)).setContentText(getString(R.string.notify_msg_need_network)).setContentIntent(activity);
        Notification notification = builder.build();
        // ongoing and not clearable by the user
        notification.flags |= 2;
        notification.flags |= 32;
        // Posting under the same id replaces any earlier copy instead of stacking a second
        // notification.
        NotificationManagerProvider.get(this).notify(68912261, notification);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Removes the notification posted by showLicenseNotification, matched by its id. Nothing
         * happens if none is showing.
         */
        public final void cancelNotification(Context context) {
            Object systemService = context.getSystemService("notification");
            ((NotificationManager) systemService).cancel(68912261);
        }
    }
}
