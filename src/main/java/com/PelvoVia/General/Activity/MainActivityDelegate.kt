/*
 * Shares main-screen behaviour across activities: it resolves a MainViewModel for the given
 * activity and binds it, then offers navigation, resource release and billing and licence
 * refreshes. Coroutine work runs in lifecycle scopes, so it is cancelled when the owning activity
 * is destroyed.
 */
package com.PelvoVia.General.Activity

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import billing.SubscriptionState
import app.control.PelvoViaApp
import app.main.MainViewModel
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MainActivityDelegate(val activity: AppCompatActivity) {

    private val authProviders = Auth.googleAuthProvidersDefault

    /**
     * Resolved lazily through Koin, but the init block reads it, so the view model is created when
     * the delegate is constructed and the activity must be ready for view model lookup by then.
     */
    val viewModel: MainViewModel by activity.viewModel()

    init {
        viewModel.bindToActivity(activity)
    }

    /**
     * Read from the view model on each access rather than cached here.
     */
    val auth: Auth
        get() = viewModel.auth


        fun openMainScreen() {
            // The intent is built with the activity as context and false as its flag, then started
            // from that activity.
            activity.run { startActivity(MainComposeActivity.Companion(null).createIntent(this, false)) }
        }


        /**
         * Throws ClassCastException unless the application is a PelvoViaApp.
         */
        fun releaseAppResources() {
            (activity.application as PelvoViaApp).component.release()
        }


    fun queryPurchases(billingClient: BillingClient) {
        // Launched in the activity's lifecycle scope, so the query stops if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            Log.d("UPDATE_BILLING_VERSION", "START queryPurchases MainActivityDelegate")
                // Runs inside the coroutine, so the second log line follows only after this call
                // returns.
                SubscriptionState.queryPurchases(billingClient)
            Log.d("UPDATE_BILLING_VERSION", "START queryPurchases MainActivityDelegate")
        }
    }

    fun updateLicenseView(mainFreeActivity: MainFreeActivity) {
        // Uses the scope of the activity passed in, not the delegate's own activity.
        mainFreeActivity.lifecycleScope.launch {
            // Ensures refreshLicenseState runs on the main thread before it touches views.
            withContext(Dispatchers.Main) {
                mainFreeActivity.refreshLicenseState()
            }
        }
    }

    companion object
}
