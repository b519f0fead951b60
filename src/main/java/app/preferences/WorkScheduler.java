/*
 * Builds WorkManager jobs and either enqueues or cancels them. The jobs cover drive sync, settings
 * and recordings sync, a license check, a periodic cleanup, a one-time init, and two record-link
 * syncs. Most methods build their request first and then, by a boolean flag, either enqueue it or
 * cancel every job with its tag, so one call serves as both start and stop. The three drive-sync
 * variants share enqueueWork and the tag syncGoogleDrive, and they return false without acting
 * unless hasRecords passes. The sync jobs require a connected network.
 */
package app.preferences;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.General.workers.CheckingRecLicenseWorker;
import com.PelvoVia.General.workers.CleanupWorker;
import com.PelvoVia.General.workers.DataSynu441PelreLinWorker;
import com.PelvoVia.General.workers.InitializeWorker;
import com.PelvoVia.General.workers.SyncGoogleDriveWorker;
import com.PelvoVia.General.workers.SyncSpRecordWorker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nll.nativelibs.callrecording.Native;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.data.CursorReader;
import app.settings2.AppSettings;

public final class WorkScheduler {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final WorkScheduler INSTANCE = new WorkScheduler();
    private static final String TAG = WorkScheduler.class.getSimpleName();


    /**
     * All three drive-sync variants use SyncGoogleDriveWorker and the syncGoogleDrive tag.
     * Cancelling from any of them cancels every pending drive sync, whatever its TYPE_SYNC.
     */
    private final void enqueueWork(Constraints constraints, Data.Builder inputData, boolean enqueue) {
        OneTimeWorkRequest syncGoogleDriveWork = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(SyncGoogleDriveWorker.class)
                .setConstraints(constraints)
                .setInputData(inputData.build()))
                .addTag("syncGoogleDrive").build();
        Log.d(TAG, "syncGoogleDriveWork.id = " + syncGoogleDriveWork.getId());
        Log.d(TAG, "SyncGoogleDriveWork action = " + enqueue);
        if (enqueue) {
            // Each call enqueues a new request with its own id, and earlier pending requests stay
            // queued.
            WorkManager.getInstance().enqueue(syncGoogleDriveWork);
        } else {
            WorkManager.getInstance().cancelAllWorkByTag("syncGoogleDrive");
        }
    }

    private final boolean hasRecords(Context context) {
        Cursor cursor = CloudStatusRepository.queryByType(context, 1);
        // Passes only when the _id read from the type-1 query is at least 1. For example, a result
        // of 0 blocks every drive-sync variant.
        return CursorReader.readIntFromRow(cursor, "_id", true, true) >= 1;
    }

    public final boolean scheduleGoogleDriveSync(Context context, boolean enqueue) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The method returns before touching WorkManager, so with enqueue false nothing is
        // cancelled either.
        if (!hasRecords(context)) {
            return false;
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkNotNullExpressionValue(constraints, "build(...)");
        Data.Builder inputData = new Data.Builder();
        // The worker tells the variants apart by TYPE_SYNC: 2 here, 3 for scheduleSettingsSync and
        // 1 for scheduleRecordingsSync.
        inputData.putInt("com.PelvoVia.General.Service.extra.TYPE_SYNC", 2);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_CR", true);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_ONLY_FAVORITE", false);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_VR", true);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_SETTINGS", true);
        enqueueWork(constraints, inputData, enqueue);
        return true;
    }

    public final boolean scheduleSettingsSync(Context context, boolean enqueue, boolean onlySync, boolean syncPickUp) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!hasRecords(context)) {
            return false;
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkNotNullExpressionValue(constraints, "build(...)");
        Data.Builder inputData = new Data.Builder();
        inputData.putInt("com.PelvoVia.General.Service.extra.TYPE_SYNC", 3);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_CR", true);
        // onlySync and syncPickUp are forwarded unchanged, and only this variant sets these two
        // keys.
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_ONLY_SYNC", onlySync);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_VR", true);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_SETTINGS", true);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_SETTINGS_IMPORT", syncPickUp);
        enqueueWork(constraints, inputData, enqueue);
        return true;
    }

    public final boolean scheduleRecordingsSync(Context context, boolean enqueue) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!hasRecords(context)) {
            return false;
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkNotNullExpressionValue(constraints, "build(...)");
        Data.Builder inputData = new Data.Builder();
        inputData.putInt("com.PelvoVia.General.Service.extra.TYPE_SYNC", 1);
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_CR", true);
        // SYNC_SETTINGS is not put, so the worker sees that key as absent from its input data.
        inputData.putBoolean("com.PelvoVia.General.Service.extra.SYNC_VR", true);
        enqueueWork(constraints, inputData, enqueue);
        return true;
    }

    public final void scheduleLicenseCheck(Context context, boolean fromCallState) {
        Intrinsics.checkNotNullParameter(context, "context");

        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseCrashlytics, "getInstance(...)");

        // On API 21 and below, the license job is never enqueued and any pending one is cancelled.
        if (Build.VERSION.SDK_INT <= 21) {
            WorkManager.getInstance().cancelAllWorkByTag("checkingRecLicense");

        } else {
            AppSettings settings = new AppSettings(context);

            Number pelreLinLic = settings.getRecordSettings().getSerialLib();
            Intrinsics.checkNotNullExpressionValue(pelreLinLic, "getSerialLib(...)");

            long expiry = Native.getExpiry(pelreLinLic.longValue(), settings.getRecordSettings().getSerialKey());

            String str = "expire " + expiry;
            // The expiry is logged to Crashlytics before the decision, so the log shows why a
            // check did or did not run.
            firebaseCrashlytics.log(str);

            // лицензия действует ещё не меньше недели (в секундах)
            if (expiry >= 604800) {
                firebaseCrashlytics.log("break get rec license");
                // Returning early leaves any already-queued license job in place, even when
                // fromCallState is false.
                return;
            }
            // Unlike the sync jobs, this request has no network constraint.
            OneTimeWorkRequest checkingRecLicense = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(CheckingRecLicenseWorker.class).addTag("checkingRecLicense")).build();
            Log.d(TAG, "checkingRecLicenseWork.id = " + checkingRecLicense.getId());
            Log.d(TAG, "checkingRecLicenseWork action = " + fromCallState);

            // For example, an expiry of 3600 is below the threshold, so a call with fromCallState
            // true enqueues a check and a call with false cancels pending ones.
            if (fromCallState) {
                WorkManager.getInstance().enqueue(checkingRecLicense);
            } else {
                WorkManager.getInstance().cancelAllWorkByTag("checkingRecLicense");
            }
        }
    }

    public final void scheduleCleanup(boolean runNow) {
        // Repeats every 12 hours; a call with runNow true first cancels the job an earlier call
        // enqueued, so only one periodic job stays.
        PeriodicWorkRequest cleanupWork = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(CleanupWorker.class, 12, TimeUnit.HOURS).addTag("cleanup")).build();
        Log.d(TAG, "cleanupWork.id = " + cleanupWork.getId());
        Log.d(TAG, "cleanupWork action = " + runNow);
        if (runNow) {
            WorkManager.getInstance().cancelAllWorkByTag("cleanup");
            WorkManager.getInstance().enqueue(cleanupWork);
        } else {
            // With runNow false, the periodic job is stopped and nothing replaces it.
            WorkManager.getInstance().cancelAllWorkByTag("cleanup");
        }
    }

    public final void scheduleInitialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppSettings settings = new AppSettings(context);
        // isInitTableDataCloud works as a done flag: once it is true, no init job is queued. This
        // method never sets it.
        if (!settings.isInitTableDataCloud()) {
            OneTimeWorkRequest initializeWork = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(InitializeWorker.class).addTag("initializeWorker")).build();
            Log.d(TAG, "initializeWork.id = " + initializeWork.getId());
            // No tag-cancel runs first, so calling again before the flag turns true queues another
            // InitializeWorker.
            WorkManager.getInstance().enqueue(initializeWork);
        }
    }

    public final void schedulePelreLinSync(Context context, boolean enqueue, boolean onlyUnsynced) {
        Intrinsics.checkNotNullParameter(context, "context");
        Constraints networkCallStatus = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkNotNullExpressionValue(networkCallStatus, "build(...)");
        Data.Builder networkStatusSync = new Data.Builder();
        // The key comes from the worker's companion, so the sender and the worker read the same
        // string.
        networkStatusSync.putBoolean(DataSynu441PelreLinWorker.Companion.getKeyOnlyUnsynced(), onlyUnsynced);
        OneTimeWorkRequest syncPelreLinWork = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(DataSynu441PelreLinWorker.class).setConstraints(networkCallStatus).setInputData(networkStatusSync.build()))
                .addTag("sync_call_rec")
                .build();
        Log.d(TAG, "syncPelreLinWork.id = " + syncPelreLinWork.getId());
        Log.d(TAG, "syncPelreLinWork action = " + enqueue);
        if (enqueue) {
            // This variant passes context to WorkManager.getInstance, while the other methods call
            // it with no argument.
            WorkManager.getInstance(context).enqueue(syncPelreLinWork);
        } else {
            WorkManager.getInstance(context).cancelAllWorkByTag("sync_call_rec");
        }
    }

    public final void scheduleSpRecordSync(boolean enqueue, boolean onlyUnsynced) {
        Constraints networkCallStatus = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        Intrinsics.checkNotNullExpressionValue(networkCallStatus, "build(...)");
        Data.Builder networkStatusSync = new Data.Builder();
        networkStatusSync.putBoolean(SyncSpRecordWorker.Companion.getKeyOnlyUnsynced(), onlyUnsynced);
        OneTimeWorkRequest syncSpRecordWork = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(SyncSpRecordWorker.class).setConstraints(networkCallStatus).setInputData(networkStatusSync.build()))
                .addTag("syncSpRecord")
                .build();
        Log.d(TAG, "syncSpRecordWork.id = " + syncSpRecordWork.getId());
        Log.d(TAG, "syncSpRecordWork action = " + enqueue);
        if (enqueue) {
            // Same enqueue-or-cancel pattern as schedulePelreLinSync, but with SyncSpRecordWorker
            // and the tag syncSpRecord.
            WorkManager.getInstance().enqueue(syncSpRecordWork);
        } else {
            WorkManager.getInstance().cancelAllWorkByTag("syncSpRecord");
        }
    }

    private WorkScheduler() {
    }
}
