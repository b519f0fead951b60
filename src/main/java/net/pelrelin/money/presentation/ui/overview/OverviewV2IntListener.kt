/*
 * Implements AnalyticsCallback: accept passes its value to handleIntValue, and neither that nor
 * onPeriodSelected does anything with the value.
 */
package net.pelrelin.money.presentation.ui.overview

import app.analytics.AnalyticsCallback

class OverviewV2IntListener : AnalyticsCallback {
    override fun onPeriodSelected(
        period: Int
    ) {

    }

    fun handleIntValue(value: Int) {

    }

    override fun accept(value: Int) {
        handleIntValue((value as Number).toInt())
    }
}
