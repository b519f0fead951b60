/*
 * Receives a list of estimates, logs the first one's measurementId, sets the view model's active
 * tab from the list size, then posts the list to estimates2.
 */
package app.main

import android.util.Log
import net.pelrelin.vp.db.entity.EstimateEntity

class EstimatesPostHandler(private val viewModel: MainViewModel) : (List<EstimateEntity>) -> Unit {
    override fun invoke(list: List<EstimateEntity>) {
        // With an empty list, getOrNull(0) yields null, so the log shows null and nothing is
        // thrown.
        Log.d("LifecycleCompose", "estimatesObservable.postValue(${list.getOrNull(0)?.measurementId})")

        // The active tab is set before the list is posted, and it gets the count itself, so an
        // empty list passes 0.
        viewModel.setActiveTab(list.size)
        viewModel.estimates2.postValue(list)
    }
}
