/*
 * An Android screen that sells a premium license: a carousel of feature pages above three purchase
 * rows (lifetime, yearly, monthly) whose prices come from Google Play Billing SKU details.
 * onCreate builds the pages and connects a BillingClient; on a successful connection two
 * asynchronous SKU queries store their results, and each result triggers updateOfferUi.
 * updateOfferUi asks SubscriptionState for the active discount tier, fills the rows, and stamps
 * the same tier tag on all three buttons. A click combines the button id with that tag to pick a
 * SKU, then either opens the Play purchase sheet or, when FeatureFlags.USE_FORCE_PELRELIN_BILLING
 * is set, creates a server payment through ApiHelper and opens its confirmation URL. Purchase
 * results go to SubscriptionState.handlePurchases, whose callback renders again, and once
 * Settings.isLicensePurchased is true the offer is replaced by the activation page.
 */
package com.PelvoVia.license

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import ads.AdsInitializer
import analytics.Analytics
import app.license.SkuLookup
import billing.SubscriptionState
import browser.openUrl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.resources4.FeatureFlags
import io.ceilings.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest
import onboarding.OnboardingActivity2
import onboarding.OnboardingPage
import org.koin.android.ext.android.get
import settings.Settings
import ui.showToast

/**
 * The views used below (titleView, text1 to text3, the three buttons, footerText) and the page API
 * (setPages, setCaption, setButtonsClickListener and others) are not declared in this class, so
 * they come from OnboardingActivity2.
 */
class OfferActivityNew : OnboardingActivity2() {
    /**
     * updateOfferUi writes one of these five tags onto every purchase button, and the purchase
     * methods read the tag back to choose a price tier. tagDiscountOne means base prices, Two the
     * 15% tier, Three the 25% tier, and Four the 35% tier. Five is used for both 50% tiers.
     */
    private val tagDiscountOne = "discount_one"
    private val tagDiscountTwo = "discount_two"
    private val tagDiscountThree = "discount_three"
    private val tagDiscountFour = "discount_four"
    private val tagDiscountFive = "discount_five"

    /**
     * featurePages is shown while no license is owned; activePages holds the single page shown
     * after activation. Both lists are filled once in onCreate and switched by showPages.
     */
    private val featurePages = ArrayList<OnboardingPage>()
    private val activePages = ArrayList<OnboardingPage>()

    /**
     * This is used only to record an exception when the billing service is unavailable on click.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    val logTag: String = "BillingNewVersion"

    /**
     * These three flags and fallbackPrice are fixed values that pick branches in onPurchaseClick,
     * showFallbackPrices and showDiscountedOffer.
     */
    private val purchaseEnabled = true
    private val forcedPaymentEnabled = true
    private val showPriceText = true
    /**
     * startForcedPayment sends this amount as the price, converted to the Double 4990.0. It is not
     * read from any SKU details.
     */
    private val fallbackPrice = 4990F

    /**
     * Auth is resolved from Koin when the activity object is constructed. Its prefs.accessToken
     * goes into every ApiHelper payment request, and the object itself is handed to
     * SubscriptionState.attach.
     */
    private val auth: Auth = get()

    /**
     * This listener is registered in the BillingClient builder, so every purchase result from the
     * Play sheet arrives here and is forwarded to onPurchasesUpdated.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * The logger is assigned at the start of onCreate, before logScreenView. Reading a lateinit
     * property earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var logger: Analytics

    /**
     * When true, both offer layouts hide the first row (text1 and primaryButton) with GONE.
     */
    private var freeOfferHidden = false
    private var hasActivePurchase = false
    /**
     * The client is assigned in initializeBillingNewVersion during onCreate, before the click
     * listener is set, so isBillingReady can read it safely on any click.
     */
    private lateinit var billingClient: BillingClient

    /**
     * These lifetime SKU details are looked up again on every updateOfferUi call and are read by
     * the lifetimeForDiscount helpers. They stay null until an in-app query has succeeded and
     * updateOfferUi has run.
     */
    private var lifetimeOneDetails: SkuDetails? = null
    private var lifetimeTwoDetails: SkuDetails? = null
    private var lifetimeThreeDetails: SkuDetails? = null
    private var lifetimeFourDetails: SkuDetails? = null
    private var lifetimeFiveDetails: SkuDetails? = null
    /**
     * Raw query results, replaced only when a query returns OK. They stay null until the first
     * successful query, so every SkuLookup.find made before then receives null.
     */
    private var subsDetails: MutableList<SkuDetails>? = null
    private var inappDetails: MutableList<SkuDetails>? = null

    private var toolbar: Toolbar? = null

    /**
     * Builds the client with pending purchases enabled and the purchase listener attached, then
     * connects to Play. The rest of the billing work starts from the connection callback.
     */
    private fun initializeBillingNewVersion() {
        billingClient =
            BillingClient
                .newBuilder(applicationContext)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()

        // SubscriptionState is attached before the connection starts, so its later queryProducts
        // and handlePurchases calls have this activity and auth available.
        SubscriptionState.attach(this, auth)

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Product queries run only when setup returns OK; any other response code leaves
                // the offer in its initial state.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(logTag, "The BillingClient is ready. You can query purchases here.")
                    // The three steps run in order on the main thread. loadProductDetails starts
                    // two async queries, queryProducts refreshes owned-product state, and
                    // updateOfferUi renders right away with whatever lists are stored at that
                    // moment. Each query callback renders again once its data arrives.
                    // lifecycleScope cancels the job if the activity is destroyed first.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            loadProductDetails()
                            SubscriptionState.queryProducts(billingClient)
                            updateOfferUi()
                        }
                    }
                }
            }
            // On disconnect only a log line is written here; isBillingReady will then report false
            // and clicks return early.
            override fun onBillingServiceDisconnected() {
                Log.d(logTag, "Try to restart the connection on the next request to")
            }
        })
    }

    private fun loadRewardedAdUnit() {
        val adUnitId = getString(R.string.MY_AD_UNIT_ID_REWARDED)
    }

    /**
     * Every click event carries ActivityName. The Source and Product Name keys come from
     * putProductInfo, called by each purchase method before this.
     */
    private fun logPurchaseClick(bundle: Bundle) {
        putActivityName(bundle)
        logger.logEvent("Product - Purchase Button Click", bundle)
    }

    /**
     * A non-empty "source" extra, as set by start(), is sent as Source. A missing or empty extra
     * logs the same event without parameters.
     */
    private fun logScreenView() {
        val bundle = Bundle()
        putActivityName(bundle)
        if (intent?.getStringExtra("source")?.isNotEmpty() == true) {
            bundle.putString("Source", intent.getStringExtra("source"))
            logger.logEvent("License Activity - View", bundle)
        } else {
            logger.logEvent("License Activity - View")
        }
    }

    /**
     * The availability check only warns: it shows a toast and records a Crashlytics exception but
     * does not stop the click. The readiness check that follows is what returns early.
     */
    private fun onPurchaseClick(v: View) {
        if (!SubscriptionState.isBillingAvailable(applicationContext)) {
            showToast(R.string.msg_iab_service_unavailable)
            crashlytics.recordException(Exception("In-app billing service is unavailable"))
        }

        if (!isBillingReady()) {
            return
        }

        // purchase_1 is the lifetime row. With both flags and
        // FeatureFlags.USE_FORCE_PELRELIN_BILLING set it ignores the tier tag and pays
        // fallbackPrice. purchase_2 (yearly) and purchase_3 (monthly) always go by the tag. Ids
        // not listed do nothing.
        when (v.id) {
            R.id.purchase_1 -> {
                if (purchaseEnabled) {
                    if (forcedPaymentEnabled && FeatureFlags.USE_FORCE_PELRELIN_BILLING) {
                        startForcedPayment()
                    } else {
                        purchaseLifetimePlan(v)
                    }
                } else {
                    purchaseFreePlan(v)
                }
            }
            R.id.purchase_2 -> purchaseYearPlan(v)
            R.id.purchase_3 -> purchaseMonthPlan(v)
        }
    }

    /**
     * Maps a SKU to the period string sent in server payment requests. Every yearly SKU and any
     * SKU not listed map to "subs_year", monthly SKUs map to "subs_month", and the five lifetime
     * SKUs map to "subs_forever".
     */
    private fun subscriptionPeriod(details: SkuDetails): String {
        return when (details.sku) {
            SubscriptionState.yearBase() -> "subs_year"
            SubscriptionState.monthBase() -> "subs_month"
            SubscriptionState.lifetimeOne() -> "subs_forever"
            SubscriptionState.lifetimeTwo() -> "subs_forever"
            SubscriptionState.lifetimeThree() -> "subs_forever"
            SubscriptionState.lifetimeFour() -> "subs_forever"
            SubscriptionState.lifetimeFive() -> "subs_forever"
            SubscriptionState.yearDiscountOne() -> "subs_year"
            SubscriptionState.yearDiscountTwo() -> "subs_year"
            SubscriptionState.yearDiscountThree() -> "subs_year"
            SubscriptionState.yearDiscountFour() -> "subs_year"
            SubscriptionState.yearDiscountFive() -> "subs_year"
            SubscriptionState.yearDiscountSix() -> "subs_year"
            SubscriptionState.yearDiscountSeven() -> "subs_year"
            SubscriptionState.yearDiscountNine() -> "subs_year"
            SubscriptionState.monthDiscountOne() -> "subs_month"
            SubscriptionState.monthDiscountTwo() -> "subs_month"
            SubscriptionState.monthDiscountThree() -> "subs_month"
            SubscriptionState.monthDiscountFour() -> "subs_month"
            else -> "subs_year"
        }
    }

    /**
     * Play reports prices in micro-units, one millionth of the currency unit. For example,
     * 149000000 micros / 1000000 = 149.0.
     */
    private fun microsToAmount(micros: Float): Float {
        return micros / 1000000
    }

    /**
     * Покупка подписки
     */
    private fun purchaseYearPlan(v: View) {
        // The tier tag picks the yearly SKU: base, then yearDiscountThree, Five, Seven and Nine
        // for the 15, 25, 35 and 50 percent tiers. The `!!` requires subsDetails to contain that
        // SKU, so this must only run after a successful subscription query.
        val bundle = Bundle()
        val tag = v.tag
        if (tag == tagDiscountOne) {
            putProductInfo(bundle, SubscriptionState.yearBase())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.yearBase())!!)
        } else if (tag == tagDiscountTwo) {
            putProductInfo(bundle, SubscriptionState.yearDiscountThree())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.yearDiscountThree())!!)
        } else if (tag == tagDiscountThree) {
            putProductInfo(bundle, SubscriptionState.yearDiscountFive())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.yearDiscountFive())!!)
        } else if (tag == tagDiscountFour) {
            putProductInfo(bundle, SubscriptionState.yearDiscountSeven())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.yearDiscountSeven())!!)
        } else if (tag == tagDiscountFive) {
            putProductInfo(bundle, SubscriptionState.yearDiscountNine())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.yearDiscountNine())!!)
        }
        // The click is logged after the flow starts. A tag not listed above logs a bundle without
        // Source or Product Name and starts no flow.
        logPurchaseClick(bundle)
    }

    /**
     * Same tag dispatch as purchaseYearPlan, using the monthly SKUs: base, then monthDiscountOne
     * through Four for the 15, 25, 35 and 50 percent tiers.
     */
    private fun purchaseMonthPlan(v: View) {
        val bundle = Bundle()
        val tag = v.tag
        if (tag == tagDiscountOne) {
            putProductInfo(bundle, SubscriptionState.monthBase())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.monthBase())!!)
        } else if (tag == tagDiscountTwo) {
            putProductInfo(bundle, SubscriptionState.monthDiscountOne())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.monthDiscountOne())!!)
        } else if (tag == tagDiscountThree) {
            putProductInfo(bundle, SubscriptionState.monthDiscountTwo())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.monthDiscountTwo())!!)
        } else if (tag == tagDiscountFour) {
            putProductInfo(bundle, SubscriptionState.monthDiscountThree())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.monthDiscountThree())!!)
        } else if (tag == tagDiscountFive) {
            putProductInfo(bundle, SubscriptionState.monthDiscountFour())
            startSubscriptionFlow(SkuLookup.find(subsDetails, SubscriptionState.monthDiscountFour())!!)
        }
        logPurchaseClick(bundle)
    }

    /**
     * The base tier reads lifetimeOne straight from inappDetails. The discount tiers use the
     * cached lifetime fields through the lifetimeForDiscount helpers, which depend on
     * updateOfferUi having filled those fields.
     */
    private fun purchaseLifetimePlan(v: View) {
        val bundle = Bundle()
        val tag = v.tag
        if (tag == tagDiscountOne) {
            putProductInfo(bundle, SubscriptionState.lifetimeOne())
            launchPurchase(SkuLookup.find(inappDetails, SubscriptionState.lifetimeOne())!!)
        } else if (tag == tagDiscountTwo) {
            // A null detail is logged with an empty product name, but the `!!` on the next line
            // requires a non-null detail.
            val details = lifetimeForDiscount15()
            putProductInfo(bundle, details?.sku ?: "")
            launchPurchase(details!!)
        } else if (tag == tagDiscountThree) {
            val details = lifetimeForDiscount25()
            putProductInfo(bundle, details?.sku ?: "")
            launchPurchase(details!!)
        } else if (tag == tagDiscountFour) {
            val details = lifetimeForDiscount35()
            putProductInfo(bundle, details?.sku ?: "")
            launchPurchase(details!!)
        } else if (tag == tagDiscountFive) {
            val details = lifetimeForDiscount50()
            putProductInfo(bundle, details?.sku ?: "")
            launchPurchase(details!!)
        }
        logPurchaseClick(bundle)
    }

    /**
     * Only logs a click for lifetimeBase; no purchase or payment is started.
     */
    private fun purchaseFreePlan(v: View) {
        val bundle = Bundle()
        putProductInfo(bundle, SubscriptionState.lifetimeBase())
        logPurchaseClick(bundle)
    }

    /**
     * One-time products go either to a server payment or to the Play sheet, depending on the
     * global flag. startSubscriptionFlow makes the same choice for subscriptions.
     */
    private fun launchPurchase(details: SkuDetails) {
        if (FeatureFlags.USE_FORCE_PELRELIN_BILLING) {
            createPaymentForSku(details)
        } else {
            launchBillingFlow(details)
        }
    }

    /**
     * launchBillingFlow opens the Play purchase sheet for this activity. The response code logged
     * here only reports whether the sheet launched; the purchase outcome arrives later through
     * purchaseUpdateListener.
     */
    private fun launchBillingFlow(details: SkuDetails) {
        val purchaseParams = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .build()
        val responseCode = billingClient.launchBillingFlow(this, purchaseParams).responseCode
        Log.d(logTag, "launchBillingFlow responseCode: $responseCode")
    }

    /**
     * Processing of the purchase list, including a null list, is left to
     * SubscriptionState.handlePurchases. Its callback renders the offer again on the main thread,
     * which hides it once the license is marked purchased.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        SubscriptionState.handlePurchases(billingClient, billingResult, purchases) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    updateOfferUi()
                }
            }
        }
    }

    /**
     * The client is ready only after a successful startConnection and until it is disconnected.
     */
    private fun isBillingReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * true selects the single activation page and false selects the ten feature pages.
     */
    private fun showPages(hasPurchase: Boolean) {
        val pages = if (hasPurchase) activePages else featurePages
        setPages(pages)
    }

    private fun putActivityName(bundle: Bundle) {
        bundle.putString("ActivityName", "OfferActivity")
    }

    /**
     * The Source key is added only when the "source" extra is present and non-empty. Product Name
     * is always written, even when it is an empty string.
     */
    private fun putProductInfo(bundle: Bundle, productName: String) {
        if (intent?.getStringExtra("source")?.isNotEmpty() == true) {
            bundle.putString("Source", intent.getStringExtra("source"))
        }
        bundle.putString("Product Name", productName)
    }

    /**
     * Formats the template with the old price as %1$s and the new price as %2$s, then strikes
     * through the old price. The template must contain "%1$s" and must have no placeholder before
     * it. Otherwise the offset taken from the raw template does not match the formatted text, or
     * is -1.
     */
    private fun setStrikethroughPrice(details: SkuDetails,
                                      valueDetails: SkuDetails,
                                      textView: TextView,
                                      res: Int) {
        // Example: for the template "was %1$s, now %2$s" with the old price "$9.99", the token
        // starts at index 4. The span then covers indices 4 to 9, which is exactly "$9.99" in the
        // formatted text.
        val tokenStartAt = getString(res).indexOf("%1\$s")
        val text = getString(res, details.price, valueDetails.price)
        val spannableString = SpannableString(text)
        spannableString.setSpan(StrikethroughSpan(),
                tokenStartAt, tokenStartAt + details.price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Runs once after setup and again after each query result and purchase callback, so it must be
     * idempotent. It rebuilds every text, visibility and tag from the stored lists each time.
     */
    private fun updateOfferUi() {
        // Once a license is owned, the offer views are hidden and the activation page is shown
        // instead of any prices.
        if (Settings.isLicensePurchased) {
            hideOfferUi()
            return
        }

        // The feature pages are set again on every call, so a later render replaces the activation
        // page if the license is no longer marked purchased.
        showPages(false)

        // Base prices are always looked up, because the discounted layout shows them struck
        // through next to the tier price.
        val yearBaseDetails = SkuLookup.find(subsDetails, SubscriptionState.yearBase())
        val monthBaseDetails = SkuLookup.find(subsDetails, SubscriptionState.monthBase())
        lifetimeOneDetails = SkuLookup.find(inappDetails, SubscriptionState.lifetimeOne())
        lifetimeTwoDetails = SkuLookup.find(inappDetails, SubscriptionState.lifetimeTwo())
        lifetimeThreeDetails = SkuLookup.find(inappDetails, SubscriptionState.lifetimeThree())
        lifetimeFourDetails = SkuLookup.find(inappDetails, SubscriptionState.lifetimeFour())
        lifetimeFiveDetails = SkuLookup.find(inappDetails, SubscriptionState.lifetimeFive())

        // The first matching SubscriptionState tier wins, in the order 15, 25, 35, 50 and then
        // 50Alt; otherwise the default prices are shown. The chosen tag goes on all three buttons
        // so that a click buys the tier that is on screen.
        if (SubscriptionState.isDiscount15(applicationContext)) {
            //show predefined offer
            val yearDiscountDetails1 = SkuLookup.find(subsDetails, SubscriptionState.yearDiscountThree())
            val monthDiscountDetails1 = SkuLookup.find(subsDetails, SubscriptionState.monthDiscountOne())
            // The same tag goes on all three buttons, so a click on any row resolves to the SKU of
            // the tier being displayed.
            primaryButton.tag = tagDiscountTwo
            secondaryButton.tag = tagDiscountTwo
            tertiaryButton.tag = tagDiscountTwo
            showDiscountedOffer(yearBaseDetails, monthBaseDetails, lifetimeOneDetails, yearDiscountDetails1, monthDiscountDetails1, lifetimeForDiscount15(), getString(R.string.text_discount, "15%"))
        } else if (SubscriptionState.isDiscount25(applicationContext)) {
            val yearDiscountDetails2 = SkuLookup.find(subsDetails, SubscriptionState.yearDiscountFive())
            val monthDiscountDetails2 = SkuLookup.find(subsDetails, SubscriptionState.monthDiscountTwo())
            primaryButton.tag = tagDiscountThree
            secondaryButton.tag = tagDiscountThree
            tertiaryButton.tag = tagDiscountThree
            showDiscountedOffer(yearBaseDetails, monthBaseDetails, lifetimeOneDetails, yearDiscountDetails2, monthDiscountDetails2, lifetimeForDiscount25(), getString(R.string.text_discount, "25%"))
        } else if (SubscriptionState.isDiscount35(applicationContext)) {
            val yearDiscountDetails3 = SkuLookup.find(subsDetails, SubscriptionState.yearDiscountSeven())
            val monthDiscountDetails3 = SkuLookup.find(subsDetails, SubscriptionState.monthDiscountThree())
            primaryButton.tag = tagDiscountFour
            secondaryButton.tag = tagDiscountFour
            tertiaryButton.tag = tagDiscountFour
            showDiscountedOffer(yearBaseDetails, monthBaseDetails, lifetimeOneDetails, yearDiscountDetails3, monthDiscountDetails3, lifetimeForDiscount35(), getString(R.string.text_discount, "35%"))
        } else if (SubscriptionState.isDiscount50(applicationContext)) {
            val yearDiscountDetails4 = SkuLookup.find(subsDetails, SubscriptionState.yearDiscountNine())
            val monthDiscountDetails4 = SkuLookup.find(subsDetails, SubscriptionState.monthDiscountFour())
            primaryButton.tag = tagDiscountFive
            secondaryButton.tag = tagDiscountFive
            tertiaryButton.tag = tagDiscountFive
            showDiscountedOffer(yearBaseDetails, monthBaseDetails, lifetimeOneDetails, yearDiscountDetails4, monthDiscountDetails4, lifetimeForDiscount50(), getString(R.string.text_discount, "50%"))
        } else if (SubscriptionState.isDiscount50Alt(applicationContext)) {
            val yearDiscountDetails4 = SkuLookup.find(subsDetails, SubscriptionState.yearDiscountNine())
            val monthDiscountDetails4 = SkuLookup.find(subsDetails, SubscriptionState.monthDiscountFour())
            primaryButton.tag = tagDiscountFive
            secondaryButton.tag = tagDiscountFive
            tertiaryButton.tag = tagDiscountFive
            showDiscountedOffer(yearBaseDetails, monthBaseDetails, lifetimeOneDetails, yearDiscountDetails4, monthDiscountDetails4, lifetimeForDiscount50Alt(), getString(R.string.text_discount, "50%"))
        } else {
            //show default offer
            primaryButton.tag = tagDiscountOne
            // The default tier stamps tagDiscountOne, which makes the purchase methods choose the
            // base year, month and lifetimeOne SKUs.
            secondaryButton.tag = tagDiscountOne
            tertiaryButton.tag = tagDiscountOne
            showFallbackPrices(yearBaseDetails, monthBaseDetails, lifetimeOneDetails)
        }
        // The policy footer is set in every non-purchased case after the tier layout has been
        // filled.
        footerText.text = getString(R.string.tariff_policy)
    }

    /**
     * The title is removed with GONE, while the texts and buttons use INVISIBLE and still hold
     * their layout space. The pager then switches to the activation page.
     */
    private fun hideOfferUi() {
        titleView.visibility = View.GONE
        text1.visibility = View.INVISIBLE
        text2.visibility = View.INVISIBLE
        text3.visibility = View.INVISIBLE
        primaryButton.visibility = View.INVISIBLE
        secondaryButton.visibility = View.INVISIBLE
        tertiaryButton.visibility = View.INVISIBLE
        showPages(true)
    }

    /**
     * When the global flag is set, the subscription is paid through the server with a period and
     * amount taken from its SKU details; otherwise it opens the Play sheet.
     */
    private fun startSubscriptionFlow(details: SkuDetails) {
        if (FeatureFlags.USE_FORCE_PELRELIN_BILLING) {
            createPaymentForSku(details)
        } else {
            launchSubscriptionFlow(details)
        }
    }

    /**
     * This matches launchBillingFlow step for step. Play tells subscriptions from in-app products
     * by the SkuDetails itself, and the result also comes back through purchaseUpdateListener.
     */
    private fun launchSubscriptionFlow(skuDetails: SkuDetails) {
        val purchaseParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        val responseCode = billingClient.launchBillingFlow(this, purchaseParams).responseCode
        Log.d(logTag, "launchBillingFlow responseCode: $responseCode")
    }

    /**
     * Creates a server payment for a "subs_forever" period at fallbackPrice, without reading any
     * SKU details. This keeps the lifetime button usable before any query has returned.
     */
    private fun startForcedPayment() {
        val price = fallbackPrice
        ApiHelper.createPayment(
            true,
            auth.prefs.accessToken,
            CreatePaymentRequest(
                packageName,
                "subs_forever",
                price.toDouble()
            )
        ) {
            Log.d(logTag, it.toString())
            // The callback opens the confirmation URL from the server response. Here that response
            // is only logged, and the result of the payment itself is not handled.
            openUrl(it.root.confirmation.confirmation_url)
        }
    }

    /**
     * Like startForcedPayment, but the period comes from subscriptionPeriod and the amount from
     * the SKU's own price.
     */
    private fun createPaymentForSku(details: SkuDetails) {
        ApiHelper.createPayment(
            true,
            auth.prefs.accessToken,
            CreatePaymentRequest(
                packageName,
                subscriptionPeriod(details),
                microsToAmount(details.priceAmountMicros.toFloat()).toDouble()
            )
        ) {
            Log.d(logTag, it.toString())
            openUrl(it.root.confirmation.confirmation_url)
        }
    }

    /**
     * This is the default layout without a title. Yearly and monthly rows are filled only when
     * their details are non-null, so before the queries return they keep the previous or layout
     * text.
     */
    private fun showFallbackPrices(
        yearDetails: SkuDetails?,
        monthDetails: SkuDetails?,
        forever: SkuDetails?
    ) {
        titleView.visibility = View.GONE
        // Both layouts share this visibility rule for the first row, so freeOfferHidden must be
        // updated before a render to take effect.
        if (freeOfferHidden) {
            text1.visibility = View.GONE
            primaryButton.visibility = View.GONE
        } else {
            text1.visibility = View.VISIBLE
            primaryButton.visibility = View.VISIBLE
        }
        text2.visibility = View.VISIBLE
        text3.visibility = View.VISIBLE
        secondaryButton.visibility = View.VISIBLE
        tertiaryButton.visibility = View.VISIBLE

        primaryButton.text = getString(R.string.button_purchase_free)
        text1.text = getString(R.string.text_purchase_free)

        yearDetails?.also {
            // The yearly button shows a per-month figure. For example, 1188000000 micros / 12 =
            // 99000000, which converts to 99.0, next to the currency code. The text under it shows
            // the full year price, 1188.0.
            secondaryButton.text = getString(R.string.button_purchase_all, microsToAmount(it.priceAmountMicros.toFloat() / 12), priceText(it))
            text2.text = getString(R.string.text_purchase_1, microsToAmount(it.priceAmountMicros.toFloat()), it.priceCurrencyCode)
        }
        monthDetails?.also {
            tertiaryButton.text = getString(R.string.button_purchase_all, microsToAmount(it.priceAmountMicros.toFloat()), priceText(it))
            text3.text = getString(R.string.text_purchase_4, microsToAmount(it.priceAmountMicros.toFloat()), it.priceCurrencyCode)
        }

        // The free texts set above stay only when purchaseEnabled is false or the lifetime details
        // are missing. With showPriceText true, the button shows the lifetime price and currency.
        if (purchaseEnabled) {
            if (forcedPaymentEnabled) {
                forever?.also {
                    val value = microsToAmount(it.priceAmountMicros.toFloat())
                    val buttonText = if (showPriceText) {
                        getString(R.string.text_purchase_price, value, it.priceCurrencyCode)
                    } else {
                        getString(R.string.button_purchase_all, 0F, it.priceCurrencyCode)
                    }
                    primaryButton.text = buttonText
                    text1.text = getString(R.string.text_purchase_3, value, it.priceCurrencyCode)
                }
            } else {
                forever?.also {
                    primaryButton.text = getString(R.string.button_purchase_all, 0F, it.priceCurrencyCode)
                    text1.text = getString(R.string.text_purchase_3, microsToAmount(it.priceAmountMicros.toFloat()), it.priceCurrencyCode)
                }
            }
        }
    }

    /**
     * The parameters, in order, are: year base, month base, lifetime base, year discounted, month
     * discounted and lifetime discounted, followed by the tier title.
     */
    private fun showDiscountedOffer(
            subsDetails: SkuDetails?,
            subsDetails0: SkuDetails?,
            inAppDetails: SkuDetails?,
            subsDetails1: SkuDetails?,
            subsDetails2: SkuDetails?,
            inAppDetails1: SkuDetails?,
            title: String
    ) {
        titleView.visibility = View.VISIBLE
        if (freeOfferHidden) {
            text1.visibility = View.GONE
            primaryButton.visibility = View.GONE
        } else {
            text1.visibility = View.VISIBLE
            primaryButton.visibility = View.VISIBLE
        }
        text2.visibility = View.VISIBLE
        text3.visibility = View.VISIBLE
        secondaryButton.visibility = View.VISIBLE
        tertiaryButton.visibility = View.VISIBLE

        titleView.text = title
        primaryButton.text = getString(R.string.button_purchase_free)
        text1.text = getString(R.string.text_purchase_free)

        // A row is filled only when both its base and discounted details exist. The button shows
        // the discounted per-month price, and the text strikes the base price through next to the
        // discounted one.
        if (subsDetails != null && subsDetails1 != null) {
            secondaryButton.text = getString(R.string.button_purchase_all, microsToAmount(subsDetails1.priceAmountMicros.toFloat() / 12), subsDetails1.priceCurrencyCode)
            setStrikethroughPrice(subsDetails, subsDetails1, text2, R.string.text_purchase_1_discount)
        }
        if (subsDetails0 != null && subsDetails2 != null) {
            tertiaryButton.text = getString(R.string.button_purchase_all, microsToAmount(subsDetails2.priceAmountMicros.toFloat()), subsDetails2.priceCurrencyCode)
            setStrikethroughPrice(subsDetails0, subsDetails2, text3, R.string.text_purchase_4_discount)
        }

        // With forcedPaymentEnabled, the lifetime row shows the base lifetime price without a
        // strikethrough, and inAppDetails1 is not used.
        if (purchaseEnabled) {
            if (forcedPaymentEnabled) {
                inAppDetails?.also {
                    val value = microsToAmount(it.priceAmountMicros.toFloat())
                    val btnName = if (showPriceText) {
                        getString(R.string.text_purchase_price, value, it.priceCurrencyCode)
                    } else {
                        getString(R.string.button_purchase_all, 0F, it.priceCurrencyCode)
                    }
                    primaryButton.text = btnName
                    text1.text = getString(R.string.text_purchase_3, value, it.priceCurrencyCode)
                }
            } else {
                // Without forced payment, the base and tier lifetime prices are shown struck
                // through and discounted, but only when both are present.
                if (inAppDetails != null && inAppDetails1 != null) {
                    primaryButton.text = getString(R.string.button_purchase_all, 0F, inAppDetails1.priceCurrencyCode)
                    setStrikethroughPrice(inAppDetails, inAppDetails1, text1, R.string.text_purchase_3_discount)
                }
            }
        }
    }

    /**
     * Buttons built with button_purchase_all get the currency code here.
     */
    private fun priceText(details: SkuDetails) = details.priceCurrencyCode

    /**
     * For each tier, a SubscriptionState flag chooses between two cached lifetime SKUs. The result
     * is null while the chosen field is null, which is the case before updateOfferUi has run with
     * in-app details.
     */
    private fun lifetimeForDiscount50Alt(): SkuDetails? {
        return if (SubscriptionState.isLifetimeOffer50AltEnabled()) {
            lifetimeFiveDetails
        } else {
            lifetimeTwoDetails
        }
    }

    private fun lifetimeForDiscount50(): SkuDetails? {
        return if (SubscriptionState.isLifetimeOffer50Enabled()) {
            lifetimeFiveDetails
        } else {
            lifetimeTwoDetails
        }
    }

    private fun lifetimeForDiscount15(): SkuDetails? {
        return if (SubscriptionState.isLifetimeOffer15Enabled()) {
            lifetimeTwoDetails
        } else {
            lifetimeOneDetails
        }
    }

    private fun lifetimeForDiscount35(): SkuDetails? {
        return if (SubscriptionState.isLifetimeOffer35Enabled()) {
            lifetimeFourDetails
        } else {
            lifetimeTwoDetails
        }
    }

    private fun lifetimeForDiscount25(): SkuDetails? {
        return if (SubscriptionState.isLifetimeOffer25Enabled()) {
            lifetimeThreeDetails
        } else {
            lifetimeTwoDetails
        }
    }

    /**
     * The rewarded ad unit step only reads the string resource.
     */
    private fun setupAds() {
        AdsInitializer.instance.start(this)
        loadRewardedAdUnit()
    }

    /**
     * Two requests are built, one for one-time products and one for subscriptions. SKUs missing
     * from the store are omitted from the returned lists, so later lookups for them find nothing.
     */
    fun loadProductDetails() {
        val skuPremium = ArrayList<String>()
        skuPremium.add(SubscriptionState.lifetimeBase())
        skuPremium.add(SubscriptionState.lifetimeOne())
        skuPremium.add(SubscriptionState.lifetimeTwo())
        skuPremium.add(SubscriptionState.lifetimeThree())
        skuPremium.add(SubscriptionState.lifetimeFour())
        skuPremium.add(SubscriptionState.lifetimeFive())
        skuPremium.add(SubscriptionState.extraOne())
        skuPremium.add(SubscriptionState.extraTwo())
        skuPremium.add(SubscriptionState.extraThree())
        skuPremium.add(SubscriptionState.extraFour())

        val skuSubscriptions = ArrayList<String>()
        skuSubscriptions.add(SubscriptionState.yearDiscountOne())
        skuSubscriptions.add(SubscriptionState.yearDiscountTwo())
        skuSubscriptions.add(SubscriptionState.yearDiscountFour())
        skuSubscriptions.add(SubscriptionState.yearDiscountSix())
        skuSubscriptions.add(SubscriptionState.yearDiscountEight())
        skuSubscriptions.add(SubscriptionState.extraSubOne())
        skuSubscriptions.add(SubscriptionState.extraSubTwo())
        skuSubscriptions.add(SubscriptionState.extraSubThree())
        skuSubscriptions.add(SubscriptionState.extraSubFour())
        skuSubscriptions.add(SubscriptionState.extraSubFive())
        skuSubscriptions.add(SubscriptionState.extraSubSix())
        skuSubscriptions.add(SubscriptionState.extraSubSeven())
        skuSubscriptions.add(SubscriptionState.extraSubEight())
        skuSubscriptions.add(SubscriptionState.extraSubNine())
        skuSubscriptions.add(SubscriptionState.monthBase())
        skuSubscriptions.add(SubscriptionState.monthDiscountOne())
        skuSubscriptions.add(SubscriptionState.monthDiscountTwo())
        skuSubscriptions.add(SubscriptionState.monthDiscountThree())
        skuSubscriptions.add(SubscriptionState.monthDiscountFour())
        skuSubscriptions.add(SubscriptionState.yearBase())
        skuSubscriptions.add(SubscriptionState.yearDiscountThree())
        skuSubscriptions.add(SubscriptionState.yearDiscountFive())
        skuSubscriptions.add(SubscriptionState.yearDiscountSeven())
        skuSubscriptions.add(SubscriptionState.yearDiscountNine())

        // Each SkuType has to be queried separately, so the two lists go in two separate requests.
        val inappParams = SkuDetailsParams.newBuilder()
                .setSkusList(skuPremium).setType(BillingClient.SkuType.INAPP).build()

        val subsParams = SkuDetailsParams.newBuilder()
                .setSkusList(skuSubscriptions).setType(BillingClient.SkuType.SUBS).build()

        // Any response other than OK shows a toast and keeps the earlier inappDetails. A codeless
        // result matches no branch and is ignored.
        billingClient.querySkuDetailsAsync(inappParams) { billingResult, details ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> showToast("Billing API version is not supported for the type requested.")
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> showToast("Invalid arguments provided to the API.")
                BillingClient.BillingResponseCode.ERROR -> showToast("Fatal error during the API action.")
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> showToast("Requested feature is not supported by Play Store on the current device.")
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> showToast("Failure to purchase since item is already owned.")
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> showToast("Failure to consume since item is not owned.")
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> showToast("Requested product is not available for purchase.")
                BillingClient.BillingResponseCode.OK -> {
                    Log.d(logTag, details.toString())
                    inappDetails = details
                }
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> showToast("Play Store service is not connected now - potentially transient state.")
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> showToast("The request has reached the maximum timeout before Google Play responds.")
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> showToast("Network connection is down.")
                BillingClient.BillingResponseCode.USER_CANCELED -> showToast("User pressed back or canceled a dialog.")
            }
            // The offer is re-rendered after every result, including errors, so whichever query
            // finishes last decides the final layout.
            updateOfferUi()
        }

        billingClient.querySkuDetailsAsync(subsParams) { billingResult, details ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> showToast("Billing API version is not supported for the type requested.")
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> showToast("Invalid arguments provided to the API.")
                BillingClient.BillingResponseCode.ERROR -> showToast("Fatal error during the API action.")
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> showToast("Requested feature is not supported by Play Store on the current device.")
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> showToast("Failure to purchase since item is already owned.")
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> showToast("Failure to consume since item is not owned.")
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> showToast("Requested product is not available for purchase.")
                BillingClient.BillingResponseCode.OK -> {
                    Log.d(logTag, details.toString())
                    subsDetails = details
                }
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> showToast("Play Store service is not connected now - potentially transient state.")
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> showToast("The request has reached the maximum timeout before Google Play responds.")
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> showToast("Network connection is down.")
                BillingClient.BillingResponseCode.USER_CANCELED -> showToast("User pressed back or canceled a dialog.")
            }
            // This is the subscription counterpart; it replaces subsDetails only on OK and
            // re-renders after every result as well.
            updateOfferUi()
        }
    }

    /**
     * The order matters: the logger before the screen view event, billing before the button
     * listener, and the page lists before the first showPages call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logger is created before anything logs, because logScreenView runs on the next line.
        logger = Analytics.newLogger(applicationContext)
        logScreenView()
        // Billing starts here, before the pages are set up, so the connection and queries begin as
        // early as possible; their results render through updateOfferUi later.
        initializeBillingNewVersion()
        // init feature pages
        val offerActivePage =
            OnboardingPage(
                getString(R.string.premium_feature_title_9),
                getString(R.string.premium_feature_description_9),
                R.drawable.ic_notifications_offer
            )
        val selectAndDeletePage =
            OnboardingPage(
                getString(R.string.premium_feature_title_3),
                getString(R.string.premium_feature_description_3),
                R.drawable.ic_delete_offer
            )
        val unlimitedCloudPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_1),
                getString(R.string.premium_feature_description_1),
                R.drawable.ic_cloud_done
            )

        val unlockRecordsRulesPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_2),
                getString(R.string.premium_feature_description_2),
                R.drawable.ic_records_rules_offer
            )

        val markCallRecordPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_6),
                getString(R.string.premium_feature_description_6),
                R.drawable.ic_mark_offer
            )

        val shakeToDeletePage =
            OnboardingPage(
                getString(R.string.premium_feature_title_5),
                getString(R.string.premium_feature_description_5),
                R.drawable.ic_shake_offer
            )
        val useDialerPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_4),
                getString(R.string.premium_feature_description_4),
                R.drawable.ic_dialog_offer
            )

        val futureUpdatesPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_8),
                getString(R.string.premium_feature_description_8),
                R.drawable.ic_system_update_offer
            )

        val selectRecordQualityPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_7),
                getString(R.string.premium_feature_description_7),
                R.drawable.ic_mic_offer
            )

        val protectRecordsPage =
            OnboardingPage(
                getString(R.string.premium_feature_title_10),
                getString(R.string.premium_feature_description_10),
                R.drawable.ic_lock_offer
            )

        // init active page
        val activeRemoveAdsPage =
            OnboardingPage(
                getString(R.string.premium_account_activated),
                getString(R.string.dialog_msg_LicenseIsActive),
                R.drawable.ic_thumb_up_offer
            )

        offerActivePage.setGravity(android.R.color.transparent)
        selectAndDeletePage.setGravity(android.R.color.transparent)
        unlimitedCloudPage.setGravity(android.R.color.transparent)
        unlockRecordsRulesPage.setGravity(android.R.color.transparent)
        markCallRecordPage.setGravity(android.R.color.transparent)
        shakeToDeletePage.setGravity(android.R.color.transparent)
        useDialerPage.setGravity(android.R.color.transparent)
        futureUpdatesPage.setGravity(android.R.color.transparent)
        selectRecordQualityPage.setGravity(android.R.color.transparent)
        protectRecordsPage.setGravity(android.R.color.transparent)

        activeRemoveAdsPage.setGravity(android.R.color.transparent)

        // Add pages to list
        featurePages.add(unlimitedCloudPage)
        // The feature pages are shown in the order they are added here, not in the order of their
        // resource numbers.
        featurePages.add(protectRecordsPage)
        featurePages.add(selectAndDeletePage)
        featurePages.add(unlockRecordsRulesPage)
        featurePages.add(markCallRecordPage)
        featurePages.add(shakeToDeletePage)
        featurePages.add(useDialerPage)
        featurePages.add(futureUpdatesPage)
        featurePages.add(selectRecordQualityPage)
        featurePages.add(offerActivePage)

        activePages.add(activeRemoveAdsPage)

        // The activation page gets the same title and description colors separately, because it is
        // not in this list.
        for (page in featurePages) {
            page.setTitleColor(R.color.black)
            page.setDescriptionColor(R.color.grey_600)
        }

        activeRemoveAdsPage.setTitleColor(R.color.black)
        activeRemoveAdsPage.setDescriptionColor(R.color.grey_600)

        // The skip control is enabled but hidden, with the caption set to "Finish".
        skipEnabled = true
        setCaption("Finish")
        setSkipVisible(false)
        // hasActivePurchase decides the first pages shown; updateOfferUi switches them later
        // according to Settings.isLicensePurchased.
        showPages(hasActivePurchase)

        setAutoScroll(true)
        setActiveIndicatorColor(R.color.material_grey_800)

        // The toolbar becomes the action bar with an empty title, and the Up arrow is handled in
        // onOptionsItemSelected.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // A single white color is passed to setPageColors for the pager.
        val colors: MutableList<Int> = ArrayList()
        colors.add(R.color.white)
        setPageColors(colors)
        // Every purchase button goes through onPurchaseClick, which tells them apart by view id
        // and tier tag.
        setButtonsClickListener { onPurchaseClick(it) }

        // Ads are set up last, after the pages and billing.
        setupAds()
    }

    /**
     * The offer menu is inflated after the superclass adds its items, and the superclass result
     * decides whether the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_offer_new, menu)
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.need_help -> {
                // The package name is trimmed and lowercased before it is inserted into the help
                // URL template.
                val packageName = this.packageName.trim().lowercase()
                val format = getString(R.string.URI_APP_TARIFF, packageName)
                openUrl(format)
                return true
            }
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Up/Home acts like the back button and does not navigate to a parent activity.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * The source string becomes the "source" extra, which logScreenView and putProductInfo
         * attach to analytics events when it is non-empty.
         */
        fun start(context: Context, source: String) {
            val intent = Intent(context, OfferActivityNew::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

}
