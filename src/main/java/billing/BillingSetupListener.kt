package billing

import com.android.billingclient.api.BillingClientStateListener

/**
 * A service that connects the Play billing client itself and is told when the connection is lost.
 */
interface BillingSetupListener : BillingClientStateListener {

    fun onDisconnected()

    override fun onBillingServiceDisconnected() {
        onDisconnected()
    }
}
