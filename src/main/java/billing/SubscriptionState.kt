/*
 * Answers which product id each offer tier sells and which discount tier is current, and turns
 * Play's purchase reports into licence entries. The work lives in the companion object; the
 * instance methods forward to it, and instance is one shared object for Java callers. Purchase
 * queries use a BillingClient the caller supplies. Their answers arrive in callbacks and fill
 * PelvoViaApp's entries through grant.
 */
package billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.control.PelvoViaApp
import app.license2.LicenseHelper
import app.settings2.AppSettings
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import net.pelrelin.pelrelin_features.auth.Auth

/**
 * The recorder's purchase state: the Play products the offer screens sell, the purchases Play reports (each owned
 * product becomes a licence entry of PelvoViaApp) and the discount campaign the offer screens and LicenseService show.
 *
 * The code names three products: the yearly and monthly subscriptions and the lifetime purchase (as
 * app.license.AuthRepositoryImpl names them). It names no discounted or extra products, so every discounted tier sells
 * its kind's base product, and no discount campaign is scheduled: no discount is due and none is offered.
 */
class SubscriptionState {

    /**
     * Forwards to the companion's isDiscount15, and the four methods below forward the same way.
     */
    fun hasDiscount15(context: Context): Boolean = isDiscount15(context)

    fun hasDiscount25(context: Context): Boolean = isDiscount25(context)

    fun hasDiscount35(context: Context): Boolean = isDiscount35(context)

    fun hasDiscount50(context: Context): Boolean = isDiscount50(context)

    fun hasOtherDiscount50(context: Context): Boolean = isDiscount50Alt(context)

    companion object {
        private const val TAG = "SubscriptionState"

        // These are the three product ids, and every tier getter below returns one of them.
        private const val PRODUCT_YEAR = "subscription_year"
        private const val PRODUCT_MONTH = "subscription_month"
        private const val PRODUCT_FOREVER = "purchase_forever"

        // One shared instance, exposed to Java as a plain static field.
        @JvmField
        val instance = SubscriptionState()

        // Only the initialize overloads set these. They keep the application context, so an
        // activity passed in is not held here.
        private var appContext: Context? = null
        private var auth: Auth? = null
        private var settings: AppSettings? = null

        @JvmStatic
        fun yearBase(): String = PRODUCT_YEAR

        @JvmStatic
        fun monthBase(): String = PRODUCT_MONTH

        @JvmStatic
        fun lifetimeBase(): String = PRODUCT_FOREVER

        // The lifetime tiers and the extras all return the base lifetime id, so asking Play for
        // any of them asks for the same product.
        @JvmStatic
        fun lifetimeOne(): String = lifetimeBase()

        @JvmStatic
        fun lifetimeTwo(): String = lifetimeBase()

        @JvmStatic
        fun lifetimeThree(): String = lifetimeBase()

        @JvmStatic
        fun lifetimeFour(): String = lifetimeBase()

        @JvmStatic
        fun lifetimeFive(): String = lifetimeBase()

        @JvmStatic
        fun extraOne(): String = lifetimeBase()

        @JvmStatic
        fun extraTwo(): String = lifetimeBase()

        @JvmStatic
        fun extraThree(): String = lifetimeBase()

        @JvmStatic
        fun extraFour(): String = lifetimeBase()

        // All yearly discount tiers and the extra subscriptions return the yearly base id; the
        // monthly tiers return the monthly one.
        @JvmStatic
        fun yearDiscountOne(): String = yearBase()

        @JvmStatic
        fun yearDiscountTwo(): String = yearBase()

        @JvmStatic
        fun yearDiscountThree(): String = yearBase()

        @JvmStatic
        fun yearDiscountFour(): String = yearBase()

        @JvmStatic
        fun yearDiscountFive(): String = yearBase()

        @JvmStatic
        fun yearDiscountSix(): String = yearBase()

        @JvmStatic
        fun yearDiscountSeven(): String = yearBase()

        @JvmStatic
        fun yearDiscountEight(): String = yearBase()

        @JvmStatic
        fun yearDiscountNine(): String = yearBase()

        @JvmStatic
        fun monthDiscountOne(): String = monthBase()

        @JvmStatic
        fun monthDiscountTwo(): String = monthBase()

        @JvmStatic
        fun monthDiscountThree(): String = monthBase()

        @JvmStatic
        fun monthDiscountFour(): String = monthBase()

        @JvmStatic
        fun extraSubOne(): String = yearBase()

        @JvmStatic
        fun extraSubTwo(): String = yearBase()

        @JvmStatic
        fun extraSubThree(): String = yearBase()

        @JvmStatic
        fun extraSubFour(): String = yearBase()

        @JvmStatic
        fun extraSubFive(): String = yearBase()

        @JvmStatic
        fun extraSubSix(): String = yearBase()

        @JvmStatic
        fun extraSubSeven(): String = yearBase()

        @JvmStatic
        fun extraSubEight(): String = yearBase()

        @JvmStatic
        fun extraSubNine(): String = yearBase()

        /** The start of each discount of the campaign (0: not scheduled). */
        @JvmStatic
        fun getDiscountOneTime(context: Context): Long = 0L

        // Like the first discount, the other four starts are fixed at 0.
        @JvmStatic
        fun getDiscountTwoTime(context: Context): Long = 0L

        @JvmStatic
        fun getDiscountThreeTime(context: Context): Long = 0L

        @JvmStatic
        fun getDiscountFourTime(context: Context): Long = 0L

        @JvmStatic
        fun getDiscountFiveTime(context: Context): Long = 0L

        // A start counts as due once it is positive and not later than now. 0 is never due, so
        // with every start at 0 each isDiscountXDue is false.
        private fun isDue(time: Long): Boolean = time > 0L && time <= System.currentTimeMillis()

        @JvmStatic
        fun isDiscountOneDue(context: Context): Boolean = isDue(getDiscountOneTime(context))

        @JvmStatic
        fun isDiscountTwoDue(context: Context): Boolean = isDue(getDiscountTwoTime(context))

        @JvmStatic
        fun isDiscountThreeDue(context: Context): Boolean = isDue(getDiscountThreeTime(context))

        @JvmStatic
        fun isDiscountFourDue(context: Context): Boolean = isDue(getDiscountFourTime(context))

        @JvmStatic
        fun isDiscountFiveDue(context: Context): Boolean = isDue(getDiscountFiveTime(context))

        /** The discount on offer: the latest one that is due (the campaign's tiers: 15, 25, 35, 50 and 50 again). */
        @JvmStatic
        fun isDiscount15(context: Context): Boolean = isDiscountOneDue(context) && !isDiscountTwoDue(context)

        // Each tier is current from its own start until the next tier's start. With the second
        // start past and the third still ahead, isDiscount25 is true and isDiscount15 false; with
        // all starts at 0 every tier is false.
        @JvmStatic
        fun isDiscount25(context: Context): Boolean = isDiscountTwoDue(context) && !isDiscountThreeDue(context)

        @JvmStatic
        fun isDiscount35(context: Context): Boolean = isDiscountThreeDue(context) && !isDiscountFourDue(context)

        @JvmStatic
        fun isDiscount50(context: Context): Boolean = isDiscountFourDue(context) && !isDiscountFiveDue(context)

        // The last tier has no end: once the fifth start has passed it stays true.
        @JvmStatic
        fun isDiscount50Alt(context: Context): Boolean = isDiscountFiveDue(context)

        /** Whether a discount tier sells a lifetime product of its own: none is named, so each sells the base one. */
        @JvmStatic
        fun isLifetimeOffer15Enabled(): Boolean = lifetimeTwo() != lifetimeOne()

        // These compare product ids as strings by value. Every lifetime getter returns the same
        // id, so each of these is false.
        @JvmStatic
        fun isLifetimeOffer25Enabled(): Boolean = lifetimeThree() != lifetimeTwo()

        @JvmStatic
        fun isLifetimeOffer35Enabled(): Boolean = lifetimeFour() != lifetimeTwo()

        @JvmStatic
        fun isLifetimeOffer50Enabled(): Boolean = lifetimeFive() != lifetimeTwo()

        @JvmStatic
        fun isLifetimeOffer50AltEnabled(): Boolean = lifetimeFive() != lifetimeTwo()

        @JvmStatic
        fun isBillingAvailable(context: Context): Boolean {
            // Any exception from the availability check counts as unavailable.
            return try {
                // Counts as available only when the Play services check returns SUCCESS; any other
                // result code gives false.
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun initialize(context: Context, auth: Auth) {
            appContext = context.applicationContext
            this.auth = auth
        }

        @JvmStatic
        fun initialize(activity: Activity, settings: AppSettings) {
            appContext = activity.applicationContext
            this.settings = settings
        }

        @JvmStatic
        fun attach(activity: Activity, auth: Auth) {
            // An Activity is a Context, so with an Auth this call resolves to the
            // initialize(Context, Auth) overload, not the one taking settings.
            initialize(activity, auth)
        }

        /** Asks Play for the owned products of both kinds; the licence entries are rebuilt from its answers. */
        @JvmStatic
        fun queryPurchases(billingClient: BillingClient) {
            // A client that isn't ready is only logged, and the queries below are still sent.
            if (!billingClient.isReady) {
                Log.e(TAG, "queryPurchases: BillingClient is not ready")
            }
            // Cleared before asking, so the entries end up holding only what Play reports now.
            // Until both answers arrive they hold part of it or none.
            PelvoViaApp.clearLogEntries()
            for (type in listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)) {
                // Each product kind is asked for separately and answers in its own callback. A
                // failed or null answer grants nothing.
                billingClient.queryPurchasesAsync(type) { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        grant(billingClient, purchases, null)
                    }
                }
            }
        }

        @JvmStatic
        fun queryProducts(billingClient: BillingClient) {
            // Asks for owned purchases, not for product details.
            queryPurchases(billingClient)
        }

        @JvmStatic
        fun handlePurchasesUpdated(
            billingClient: BillingClient,
            billingResult: BillingResult,
            purchases: List<Purchase>?,
            callback: () -> Unit
        ) {
            // The recorder's licence checks (signature, acknowledgement) decide what a purchase grants.
            LicenseHelper.onPurchasesUpdated(billingClient, billingResult, purchases, callback)
        }

        @JvmStatic
        fun handlePurchases(
            billingClient: BillingClient,
            billingResult: BillingResult,
            purchases: List<Purchase>?,
            callback: () -> Unit
        ) {
            // Forwards unchanged to handlePurchasesUpdated.
            handlePurchasesUpdated(billingClient, billingResult, purchases, callback)
        }

        /**
         * Purchased products become licence entries; an unacknowledged purchase is granted only once Play
         * acknowledges it. Pending purchases are skipped.
         */
        private fun grant(billingClient: BillingClient, purchases: List<Purchase>, callback: (() -> Unit)?) {
            for (purchase in purchases) {
                // Only purchases in the PURCHASED state go on; pending ones and any other state
                // are skipped without a callback.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                if (purchase.isAcknowledged) {
                    // A purchase holding several product ids adds one entry per id.
                    for (sku in purchase.skus) PelvoViaApp.addLogEntry(sku)
                    // The callback runs once per granted purchase, so two purchases call it twice.
                    callback?.invoke()
                } else {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // Acknowledgement is asynchronous. Entries are added only when it succeeds,
                    // but the callback runs whatever the result.
                    billingClient.acknowledgePurchase(params) { result ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            for (sku in purchase.skus) PelvoViaApp.addLogEntry(sku)
                        }
                        callback?.invoke()
                    }
                }
            }
        }
    }
}
