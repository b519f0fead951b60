@file:JvmName("MainComposeActivityKt")
@file:JvmMultifileClass

package app.ui.compose

import android.app.Activity
import android.util.Log
import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.AuthenticateResponse

fun authorize(
    viewModel: MainViewModel,
    activity: Activity,
    navController: NavHostController?,
    newAuth: Boolean = false,
    callback: ((AuthenticateResponse) -> Unit)? = null
) {
    viewModel.auth.authorize(
        activity,
        false,
        newAuth,
        {
            // On failure the in-progress flag is cleared first so the UI leaves its waiting state,
            // then data is reloaded with whatever session is current.
            viewModel.setAuthInProgress(false)
            viewModel.reloadData()
            Log.i("Authorize", "Authorize error!")
        },
        {
            viewModel.completeAuthorization()
            // When a callback is given it replaces the data reload; reloadData runs only when no
            // callback was passed.
            callback?.invoke(it) ?: viewModel.reloadData()
        }
    )
}
