/*
 * Wraps a Play Billing client for in-app products. At construction it connects, and once setup
 * succeeds it loads the details of the products in PRODUCTS and the owned purchases. Purchase
 * updates and the owned-purchase query feed one handler. That handler replaces the owned sku list,
 * stores in the preferences whether any product is owned, and posts the shared BillingState, which
 * observers see through getState. clear ends the connection.
 */
package app.billing

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import data.prefs.AppPreferences

/**
 * Play Billing for the budget module's premium purchase: the product details, the owned products,
 * and the licence flag in AppPreferences, which is set only by an owned purchase.
 */
class SyncServiceImpl(context: Context, private val prefs: AppPreferences) : BillingController {

    /**
     * One BillingState object is kept and mutated in place, then posted again so observers are
     * told of each change.
     */
    private val state = MutableLiveData(BillingState())

    /**
     * This listener receives the purchases made through launchBillingFlow. They go through the
     * same handler as the purchase query.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchases(result, purchases) }
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Details and purchases are queried only after a successful setup; otherwise the
                // state keeps its initial contents.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
                        onPurchases(result, purchases)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder().setSkusList(PRODUCTS).setType(BillingClient.SkuType.INAPP).build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                state.value?.setSkuDetails(details.orEmpty())
                state.postValue(state.value)
            }
        }
    }

    private fun onPurchases(result: BillingResult, purchases: List<Purchase>?) {
        // A failed response leaves the owned list and the licence flag unchanged.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        val owned = purchases.orEmpty()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .flatMap { it.skus }
        state.value?.skus?.apply {
            clear()
            addAll(owned)
        }
        // The flag follows the latest OK result: an empty or all-pending purchase list sets it to
        // false.
        prefs.setLicensePurchased(owned.isNotEmpty())
        state.postValue(state.value)
    }

    override fun getState(): LiveData<BillingState> = state

    /**
     * Returns null when no loaded detail has that sku, for example before the details query has
     * answered.
     */
    override fun getSkuDetails(sku: String): SkuDetails? = state.value?.skuDetails?.firstOrNull { it.sku == sku }

    override fun launchBillingFlow(activity: FragmentActivity, flowParams: BillingFlowParams): BillingResult =
        billingClient.launchBillingFlow(activity, flowParams)

    override fun clear() {
        billingClient.endConnection()
    }

    companion object {
        private val PRODUCTS = listOf("purchase_premium_1", "purchase_premium_1_v2")
    }
}
