package net.pelrelin.money.presentation.ui.analytics;

import app.analytics.AnalyticsCallback;

public final class AnalyticsFragment$SelectionListener implements AnalyticsCallback {

    @Override
    public void onSelected(int itemId) {

    }

    @Override
    public void onPeriodSelected(Object period) {
        handlePeriod(((Number) period).intValue());
    }

    /**
     * Receives the period as an int, converted from the Number passed to onPeriodSelected.
     */
    public void handlePeriod(int period) {

    }

    AnalyticsFragment$SelectionListener() {
    }
}
