/*
 * Callback for the analytics list: it receives Integer values through ValueCallback and is told
 * which period type was chosen.
 */
package app.analytics;

import app.callback.ValueCallback;

public interface AnalyticsCallback extends ValueCallback<Integer> {
    void onPeriodSelected(int periodType);
}
