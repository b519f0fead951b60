/*
 * Receives a measurement id and opens it in one of two ways fixed at construction: starting
 * OrderActivity when useOrder is set, otherwise navigating to measurement edit with the held
 * NavHostController; the id is logged after either path.
 */
package app.main

import android.util.Log
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import app.navigation2.Navigator
import androidx.navigation.NavHostController

internal class MeasurementIdHandler : Function1<String, Unit> {
    private val useOrder: Boolean
    private val viewModel: MainViewModel
    private val customerId: String
    private val createNew: Boolean
    private val screenHost: NavHostController

    constructor(
        useOrder: Boolean,
        viewModel: MainViewModel,
        customerId: String,
        createNew: Boolean,
        screenHost: NavHostController
    ) {
        this.useOrder = useOrder
        this.viewModel = viewModel
        this.customerId = customerId
        this.createNew = createNew
        this.screenHost = screenHost
    }

    override fun invoke(measurementId: String) {
        if (useOrder) {
            // The order path needs viewModel.activity to be set; a null activity throws
            // NullPointerException here, before anything is started or logged.
            val activity = viewModel.activity!!
            OrderActivity.Companion(null).start(activity, customerId, measurementId, createNew)
        } else {
            Navigator.INSTANCE.navigateToMeasurementEdit(screenHost, measurementId)
        }
        Log.d("ViewModel", "insertMeasurementDefault. measurementId: $measurementId")
    }
}
