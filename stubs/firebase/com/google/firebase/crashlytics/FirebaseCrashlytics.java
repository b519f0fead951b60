// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics (not served here): no crash reports are sent;
// logs and recorded exceptions only go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.d(TAG, "recordException", throwable);
    }

    public void setUserId(String identifier) {
    }
}
