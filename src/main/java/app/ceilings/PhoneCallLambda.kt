/*
 * Places a call to a manufacturer's number through the view model and does nothing when the number
 * is blank after trimming.
 */
package app.ceilings

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

class PhoneCallLambda(
                private val viewModel: MainViewModel,
                private val activity: Activity?,
            ) {
                    fun dialNumber(it: ManufacturerModelCompose) {
                        // The number is passed untrimmed, and the activity must be non-null here.
                        if (it.number.trim().isNotEmpty()) viewModel.callNumber(activity!!, it.number)
                    }
                }
