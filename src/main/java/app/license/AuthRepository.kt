package app.license

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

/**
 * Licence and tariff state of the ceilings app: offers and owned purchases, trial and licence checks.
 */
interface AuthRepository {
    fun getOfferStates(): LiveData<OfferState>

    fun launchPurchaseFlow(activity: FragmentActivity, flowParams: BillingFlowParams): BillingResult

    fun restartBilling()

    fun getPurchaseDetails(productId: String): SkuDetails?

    fun hasAccess(): Boolean

    fun hasValidLicense(): Boolean

    fun getSubscriptionDetails(productId: String): SkuDetails?

    fun isTrialActive(): Boolean
}
