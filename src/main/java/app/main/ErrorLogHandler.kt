/*
 * Handles an error by writing its message to the Android error log, tagged with the view model's
 * logTag.
 */
package app.main

import android.util.Log
import net.pelrelin.pelrelin_features.client.Error

class ErrorLogHandler(private val viewModel: MainViewModel) : (Error) -> Unit {
    override fun invoke(err: Error) {
        Log.e(viewModel.logTag, err.message)
    }
}
