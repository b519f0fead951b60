package app.errors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.settings2.AppSettings;

/** Notes a failed call recording, with the recording format it used, for the crash reports. */
public final class RecordFailureTracker {
    public static final RecordFailureTracker INSTANCE = new RecordFailureTracker();

    public void registerFailure(AppSettings settings) {
        FirebaseCrashlytics.getInstance().log("record failed, format " + settings.getRecordSettings().getFileType());
    }
}
