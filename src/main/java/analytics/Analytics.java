package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's named events (with optional parameters) to Firebase Analytics.
 */
public final class Analytics {
    private final FirebaseAnalytics analytics;

    private Analytics(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static Analytics newLogger(Context context) {
        return new Analytics(context);
    }

    public static Analytics getInstance(Context context) {
        return new Analytics(context);
    }

    public void logEvent(String name) {
        analytics.logEvent(name, null);
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    /** NotificationsReceiver's: a push's bundle logged under the action of the intent that brought it. */
    public void trackPush(Bundle push, String action) {
        analytics.logEvent(action, push);
    }
}
