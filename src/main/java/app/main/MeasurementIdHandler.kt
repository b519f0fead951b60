package app.main

import android.util.Log
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import app.navigation2.OrderNavigation
import x4.z_2

internal class MeasurementIdHandler : Function1<String, Unit> {
    private val useOrder: Boolean
    private val viewModel: MainViewModel
    private val customerId: String
    private val createNew: Boolean
    private val screenHost: z_2

    constructor(
        useOrder: Boolean,
        viewModel: MainViewModel,
        customerId: String,
        createNew: Boolean,
        screenHost: z_2
    ) {
        this.useOrder = useOrder
        this.viewModel = viewModel
        this.customerId = customerId
        this.createNew = createNew
        this.screenHost = screenHost
    }

    /**
     * useOrder picks the activity flow, which needs customerId and createNew, or in-host
     * navigation.
     */
    override fun invoke(measurementId: String) {
        if (useOrder) {
            // Throws NullPointerException if the view model holds no activity.
            val activity = viewModel.activity!!
            OrderActivity.startWithMeasurement(activity, customerId, measurementId, createNew)
        } else {
            OrderNavigation.openMeasurement(screenHost, measurementId)
        }
        // Logged after either branch, once per measurement id.
        Log.d("ViewModel", "insertMeasurementDefault. measurementId: $measurementId")
    }
}
