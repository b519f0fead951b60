/*
 * Callback given to the analytics adapter; a period selection from the adapter is routed through
 * onPeriodSelected to handlePeriod.
 */
package net.pelrelin.money.presentation.ui.analytics;

import app.analytics.AnalyticsCallback;

public final class AnalyticsFragment$SelectionListener implements AnalyticsCallback {

    @Override
    public void accept(Integer itemId) {

    }

    @Override
    public void onPeriodSelected(int period) { // AnalyticsCallback passes an int
        handlePeriod(period);
    }

    public void handlePeriod(int period) {

    }

    AnalyticsFragment$SelectionListener() {
    }
}
