package billing

import android.content.Context
import app.license2.LicenseHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * The call recorder's purchase screen (com.BraleMex.license.LicenseActivityFragmentNew) asks this for its products, the
 * offer it shows and the purchases Play reports; the work is app.license2.LicenseHelper's (the recorder's licence
 * checks), under the names the screen calls.
 */
object BillingHelper {

    fun initialize(context: Context, auth: Auth) = LicenseHelper.initialize(context, auth)

    fun isAvailable(context: Context): Boolean = LicenseHelper.isAppAvailable(context)

    /** Rebuilds the granted products from what Play reports owned. */
    suspend fun restorePurchases(billingClient: BillingClient) = LicenseHelper.queryAllPurchases(billingClient)

    @Suppress("UNCHECKED_CAST")
    fun handlePurchases(billingClient: BillingClient, billingResult: BillingResult, purchases: List<*>?, callback: () -> Unit) =
        LicenseHelper.onPurchasesUpdated(billingClient, billingResult, purchases as List<Purchase>?, callback)

    /** The products LicenseHelper names: the lifelong purchase, its sale product and the three subscriptions. */
    fun getInAppSkuBase(): String = LicenseHelper.lifelongPurchaseSku

    fun getInAppSkuPurchase(): String = LicenseHelper.lifelongPurchaseSku

    fun getInAppSkuSale(): String = LicenseHelper.lifelongSalePurchaseSku

    fun getSubsSku1(): String = LicenseHelper.subscription1Sku

    fun getSubsSku2(): String = LicenseHelper.subscription2Sku

    fun getSubsSku3(): String = LicenseHelper.subscription3Sku

    /** After the week's trial the lifelong purchase is offered at its full price. */
    fun isPurchaseAvailable(context: Context): Boolean = LicenseHelper.isTrialExpired(context)

    /** Between 12 hours and a week after install the lifelong purchase is offered at its sale price. */
    fun isSubscriptionAvailable(context: Context): Boolean = LicenseHelper.isInRenewalWindow(context)

    /** The sale's time left in milliseconds (it counts down from a day and a half after install). */
    fun getSaleTimeLeft(context: Context): Long = LicenseHelper.getRemainingMillis(context)
}
