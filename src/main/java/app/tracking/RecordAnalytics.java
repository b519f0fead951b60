/*
 * Builds a parameter Bundle for each event and hands it to Analytics.logEvent as "record_finished"
 * or "record_failed". Both events carry the recording file type, read from the settings at call
 * time.
 */
package app.tracking;

import android.os.Bundle;

import analytics.Analytics;
import app.settings2.AppSettings;

/** The call processing's analytics events for a finished or failed recording. */
public final class RecordAnalytics {
    /**
     * The class holds no fields, and each call builds its own Bundle.
     */
    public static final RecordAnalytics INSTANCE = new RecordAnalytics();

    public void logRecordFinished(Analytics analytics, long durationSec, boolean deleted, int callType, String name, AppSettings settings) {
        Bundle params = new Bundle();
        params.putLong("duration", durationSec);
        params.putBoolean("deleted", deleted);
        params.putInt("call_type", callType);
        // A null settings throws here, before logEvent runs, so no event is sent.
        params.putString("format", settings.getRecordSettings().getFileType());
        analytics.logEvent("record_finished", params);
    }

    public void logRecordFailed(Analytics analytics, AppSettings settings) {
        Bundle params = new Bundle();
        params.putString("format", settings.getRecordSettings().getFileType());
        analytics.logEvent("record_failed", params);
    }
}
