/*
 * Shows the premium offer screen: a one-time purchase and three subscriptions, priced from the
 * billing library's SKU details. onCreate builds a BillingClient and connects. A successful setup
 * queries the in-app and subscription details, restores purchases and redraws. Each query callback
 * stores its list and redraws again. A click finds the details for the tapped button and starts
 * the billing flow, and purchase results go through BillingHelper before another redraw. The two
 * detail lists, the client and the purchase button's tag are shared between these paths, and
 * refreshUi needs the views bound in onCreateView first.
 */
package com.BraleMex.license

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams

import billing.BillingConnectionListener as BillingStateListener
import billing.PurchaseUpdateListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.callrecorder.AppUtils
import app.callrecorder.CallRecorderApp
import io.ceilings.R

import messages.BillingErrors

import net.pelrelin.pelrelin_features.auth.Auth

import billing.BillingHelper

import skus.SkuDetailsFinder

import org.koin.android.ext.android.get

class LicenseActivityFragmentNew: Fragment(), View.OnClickListener {

    private lateinit var subscription1Button: Button
    private lateinit var subscription2Button: Button
    private lateinit var subscription3Button: Button
    private lateinit var purchaseButton: Button
    private lateinit var titleSubscription1: TextView
    private lateinit var titleSubscription1Old: TextView
    private lateinit var titleSubscription2: TextView
    private lateinit var titleSubscription3: TextView
    private lateinit var titleSubscription3Old: TextView
    private lateinit var infoPremium: TextView
    private lateinit var titlePurchase: TextView
    private lateinit var titlePurchaseOld: TextView
    private lateinit var titleSale: TextView

    /**
     * Both lists stay null until their query returns response code 0, so refreshUi and clicks can
     * run before prices exist.
     */
    private var inAppSkuDetails: List<SkuDetails>? = null
    private var subsSkuDetails: List<SkuDetails>? = null

    /**
     * Replaced every time initializeBillingClient runs, so queries, flows and endConnection act on
     * the newest client.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Handed to the client builder, so results of every launched billing flow come back through
     * onPurchasesUpdated.
     */
    private val purchaseUpdateListener  = PurchaseUpdateListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }
    private lateinit var handler: Handler
    /**
     * Posts itself again 1000 ms after each run, so once posted it refreshes the sale text every
     * second until onDestroyView removes it.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            updateSaleTimer()
            handler.postDelayed(this, 1000)
        }
    }
    val LI_TAG = "BillingNewVersion"

    private val auth: Auth =get()
    /**
     * The client is built here before the handler exists. Its setup callback arrives later,
     * asynchronously, and redraws the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBillingClient()
        handler = Handler ()
    }

    /**
     * Binds every view that refreshUi and the timer touch and makes this fragment the click
     * listener for all four buttons. It must finish before any redraw.
     */
    private fun bindViews(view: View) {
        // The platform marks findViewById nullable, so each view is taken with its type and !!.
        subscription1Button = view.findViewById<Button>(R.id.subscription1)!!
        subscription1Button.setOnClickListener(this)
        subscription2Button = view.findViewById<Button>(R.id.subscription2)!!
        subscription2Button.setOnClickListener(this)
        subscription3Button = view.findViewById<Button>(R.id.subscription3)!!
        subscription3Button.setOnClickListener(this)
        titleSubscription1 = view.findViewById<TextView>(R.id.titleSubscription1)!!
        titleSubscription2 = view.findViewById<TextView>(R.id.titleSubscription2)!!
        titleSubscription3 = view.findViewById<TextView>(R.id.titleSubscription3)!!
        infoPremium = view.findViewById<TextView>(R.id.infoPremium)!!
        purchaseButton = view.findViewById<Button>(R.id.purchase)!!
        purchaseButton.setOnClickListener(this)
        titlePurchase = view.findViewById<TextView>(R.id.title_purchase)!!

        titlePurchaseOld = view.findViewById<TextView>(R.id.title_purchase_old)!!
        // OR-ing keeps the existing paint flags and adds strike-through, so this label can show an
        // old price crossed out.
        titlePurchaseOld.paintFlags = titlePurchaseOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        titleSale = view.findViewById<TextView>(R.id.title_sale)!!

        titleSubscription1Old = view.findViewById<TextView>(R.id.titleSubscription1Old)!!

        titleSubscription1Old.paintFlags = titleSubscription1Old.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        titleSubscription3Old = view.findViewById<TextView>(R.id.titleSubscription3Old)!!
        titleSubscription3Old.paintFlags = titleSubscription3Old.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG


        // API 24 and later take the two-argument fromHtml with legacy mode. Older devices fall
        // back to the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            infoPremium.text = Html.fromHtml(getString(R.string.info_premium_lite),  Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            infoPremium.text = Html.fromHtml(getString(R.string.info_premium_lite))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the default title at once. refreshUi replaces it when premium is found active.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle(getString(R.string.activate_premium_account))
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.content_license_lite, container, false)
        bindViews(view)
        return view
    }


    /**
     * Stops any pending timer repeat and closes the billing connection. onCreate does not run
     * again for a recreated view, so the client stays ended until a click finds it not ready and
     * rebuilds it.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(timerRunnable)
        billingClient.endConnection()
        super.onDestroyView()
    }
    /**
     * Takes the remaining sale time from BillingHelper, formats it with AppUtils and fills the
     * title_sale_for_timer text. context!! throws if the fragment is detached.
     */
    private fun updateSaleTimer() {
        val timeLeftSec = BillingHelper.getSaleTimeLeft(context!!)
        val txtTimer = AppUtils.formatElapsed(timeLeftSec, context) // AppUtils names it formatElapsed (time left in ms)
        titleSale.text =
                getString(R.string.title_sale_for_timer, txtTimer)
    }

    override fun onClick(v: View) {
        onPurchaseClick(v)
    }

    /**
     * Maps the tapped button to a SKU id from BillingHelper, finds its details in the loaded lists
     * and launches the matching flow.
     */
    private fun onPurchaseClick(v: View) {
        // The toast does not end the method. Whether the flow starts is decided by the readiness
        // check below.
        if (!BillingHelper.isAvailable(context!!)) {
            Toast.makeText(context, R.string.msg_iab_service_unavailable, Toast.LENGTH_SHORT).show()
        }

        // When the client is not connected, a new client is built and connected, and this tap is
        // dropped. The user must tap again after setup completes.
        if (!isBillingReady()) {
            initializeBillingClient()
            return
        }

        if (v.id == R.id.purchase) {
            // refreshUi sets "sale_three" when only a subscription offer is available, so the
            // button then buys the sale SKU instead of the regular purchase SKU. The !! throws if
            // that SKU's details were not loaded.
            if (v.tag == "sale_three") {
                val inAppSkuSale = BillingHelper.getInAppSkuSale()
                val salePurchase = SkuDetailsFinder.find(inAppSkuDetails, inAppSkuSale)!!
                launchInAppPurchase(salePurchase)
            } else {
                val inAppSkuPurchase2 = BillingHelper.getInAppSkuPurchase()
                val purchase2 = SkuDetailsFinder.find(inAppSkuDetails, inAppSkuPurchase2)!!
                launchInAppPurchase(purchase2)
            }
        } else if (v.id == R.id.subscription1) {
            // A "sale" tag makes taps on this button do nothing.
            if (v.tag != "sale") {
                val skuSubs1 = BillingHelper.getSubsSku1()
                val subs1 = SkuDetailsFinder.find(subsSkuDetails, skuSubs1)!!
                launchSubscriptionPurchase(subs1)
            }
        } else if (v.id == R.id.subscription2) {
            val skuSubs2 = BillingHelper.getSubsSku2()
            val subs2 = SkuDetailsFinder.find(subsSkuDetails, skuSubs2)!!
            launchSubscriptionPurchase(subs2)
        } else if (v.id == R.id.subscription3) {
            if (v.tag != "sale") {
                val skuSubs3 = BillingHelper.getSubsSku3()
                val subs3 = SkuDetailsFinder.find(subsSkuDetails, skuSubs3)!!
                launchSubscriptionPurchase(subs3)
            }
        }
    }



    /**
     * Builds the client with the purchase listener, prepares BillingHelper with auth and starts
     * connecting. Nothing is queried until setup reports success.
     */
    private fun initializeBillingClient() {
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()
        BillingHelper.initialize(requireContext(), auth)


        billingClient.startConnection(object : BillingStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // 0 is the library's OK code. Any other setup result is ignored, so prices stay
                // empty until a later click reconnects.
                if (billingResult.responseCode == 0) {
                    // The BillingClient is ready. You can query purchases here.
                    Log.d(LI_TAG, "The BillingClient is ready. You can query purchases here.")
                    querySkuDetails()



                    // Runs in the view's lifecycle scope, so the restore is cancelled if the view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        Log.d("UPDATE_BILLING_VERSION", "START onBillingSetupFinished LicenseActivityFragmentNew")
                        BillingHelper.restorePurchases(billingClient)
                        Log.d("UPDATE_BILLING_VERSION", "START onBillingSetupFinished LicenseActivityFragmentNew")
                    }



                    // Redraws once right after setup, with whatever detail lists are already
                    // loaded, which may still be null.
                    this@LicenseActivityFragmentNew.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            refreshUi()
                        }
                    }

                }
            }

            // Only logs. A new connection is made when a purchase click finds the client not
            // ready.
            override fun onBillingServiceDisconnected() {
                Log.d(LI_TAG, "Try to restart the connection on the next request to")

            }
        })


    }

    /**
     * Premium state comes from CallRecorderApp.hasSelection, not from the SKU lists held here.
     */
    private fun hasPremium(): Boolean {
        return CallRecorderApp.hasSelection()
    }




    /**
     * Sends two independent async queries, one for the three in-app SKUs and one for the three
     * subscription SKUs. Their callbacks may finish in either order, and each redraws the UI, so
     * the first redraw may have only one list.
     */
    fun querySkuDetails() {
        val inAppSkuList = ArrayList<String>().apply {
            add(BillingHelper.getInAppSkuBase())
            add(BillingHelper.getInAppSkuPurchase())
            add(BillingHelper.getInAppSkuSale())
        }
        val queryInAppSkuDetailsParams = SkuDetailsParams.newBuilder().apply {
            setSkusList(
                inAppSkuList
            )
                .setType("inapp")
        }.build()
        val subsSkuList = ArrayList<String>().apply {
            add(BillingHelper.getSubsSku1())
            add(BillingHelper.getSubsSku2())
            add(BillingHelper.getSubsSku3())
        }
        val queryParams = SkuDetailsParams.newBuilder().apply {
            setSkusList(
                subsSkuList
            )
                .setType("subs")
        }.build()
        billingClient.querySkuDetailsAsync(queryInAppSkuDetailsParams) { billingResult, skuDetails ->
            // Process the result.
            onInAppSkuDetails(billingResult, skuDetails)
        }
        billingClient.querySkuDetailsAsync(queryParams) { billingResult, skuDetails ->
            // Process the result.
            onSubsSkuDetails(billingResult, skuDetails)
        }
    }

    private fun onInAppSkuDetails(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        // Every listed nonzero code shows its message through BillingErrors. A code not listed
        // does nothing, and only code 0 replaces the stored list.
        when (billingResult.responseCode) {
            3 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Billing API version is not supported for the type requested."
            )
            5 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Invalid arguments provided to the API."
            )
            6 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Fatal error during the API action."
            )
            -2 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Requested feature is not supported by Play Store on the current device."
            )
            7 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Failure to purchase since item is already owned."
            )
            8 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Failure to consume since item is not owned."
            )
            4 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Requested product is not available for purchase."
            )
            -1 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Play Store service is not connected now - potentially transient state."
            )
            -3 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "The request has reached the maximum timeout before Google Play responds."
            )
            2 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Network connection is down."
            )
            1 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "User pressed back or canceled a dialog."
            )
            0 -> {
                Log.d(LI_TAG, list.toString())
                this@LicenseActivityFragmentNew.inAppSkuDetails = list
            }
        }
        // The redraw runs for every outcome, so a failed query still redraws using the lists from
        // earlier successes.
        this@LicenseActivityFragmentNew.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                refreshUi()
            }
        }
    }


    private fun isBillingReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * Chooses one of three layouts: the one-time purchase offer, the subscription list, or
     * everything hidden for a premium user. Prices come from the stored SKU details.
     */
    private fun refreshUi() {
        val title: String
        if (hasPremium()) {
            title = getString(R.string.premium_account_activated)
            infoPremium.visibility = View.GONE
        } else {
            title = getString(R.string.activate_premium_account)
            infoPremium.visibility = View.VISIBLE
        }
        setToolbarTitle(title)

        // Local copies let every lookup below in this pass see the same lists, even if a query
        // callback replaces a field.
        val inAppSkuDetails =
                inAppSkuDetails
        val subsSkuDetails = subsSkuDetails
        val purchaseSku =
                SkuDetailsFinder.find(inAppSkuDetails, BillingHelper.getInAppSkuPurchase())
        // Despite its name, this looks up the sale SKU, which is priced when only a subscription
        // is available.
        val purchaseSkuBase =
                SkuDetailsFinder.find(inAppSkuDetails, BillingHelper.getInAppSkuSale())

        val subs1 =
                SkuDetailsFinder.find(subsSkuDetails, BillingHelper.getSubsSku1())
        val subs2 =
                SkuDetailsFinder.find(subsSkuDetails, BillingHelper.getSubsSku2())
        val subs4 =
                SkuDetailsFinder.find(subsSkuDetails, BillingHelper.getSubsSku3())


        // && binds tighter than ||, so this branch runs when there is no premium and a purchase is
        // available, or whenever a subscription is available. It shows the purchase offer and
        // hides every subscription row.
        if (!hasPremium() && BillingHelper.isPurchaseAvailable(context!!) || BillingHelper.isSubscriptionAvailable(context!!)) {

            titleSale.text = getString(R.string.title_sale_lite)
            titleSale.visibility = View.VISIBLE
            titlePurchase.visibility = View.VISIBLE
            purchaseButton.visibility = View.VISIBLE
            titlePurchaseOld.visibility = View.VISIBLE

            // The purchase SKU wins when both flags hold. Otherwise the sale SKU is priced and the
            // button is tagged so a tap buys it. A missing SKU leaves the previous text.
            if (BillingHelper.isPurchaseAvailable(context!!)) {
                if (purchaseSku != null) {
                    titlePurchase.text = getString(
                        R.string.title_purchase,
                        microsToUnits(purchaseSku.priceAmountMicros.toFloat()),
                        purchaseSku.priceCurrencyCode
                    )
                }
            } else if (BillingHelper.isSubscriptionAvailable(context!!)) {
                if (purchaseSkuBase != null) {

                    titlePurchase.text = getString(
                        R.string.title_purchase,
                        microsToUnits(purchaseSkuBase.priceAmountMicros.toFloat()),
                        purchaseSkuBase.priceCurrencyCode
                    )
                    // The tag stays set across later redraws, since nothing shown here clears it.
                    purchaseButton.tag = "sale_three"
                }
            }

            purchaseButton.text = getString(R.string.button_purchase)

            //titlePurchaseOld
            if (subs4 != null) {
                // The struck-through old price line uses the third subscription's price. For
                // example, 119990000 micros reads as 119.99 in its currency.
                titlePurchaseOld.text = getString(
                    R.string.title_subscription2_old,
                    microsToUnits(subs4.priceAmountMicros.toFloat()),
                    subs4.priceCurrencyCode
                )
            }

            subscription1Button.visibility = View.GONE
            subscription3Button.visibility = View.GONE
            titleSubscription1.visibility = View.GONE
            titleSubscription1Old.visibility = View.GONE
            titleSubscription3.visibility = View.GONE
            titleSubscription3Old.visibility = View.GONE
            titleSubscription2.visibility = View.GONE
            subscription2Button.visibility = View.GONE
        } else {
            // Subscription layout: the purchase offer and old-price lines are hidden, and the
            // three subscription rows are shown with prices once their details exist.
            if (!hasPremium()) {

                titleSale.visibility = View.GONE
                titlePurchase.visibility = View.GONE
                purchaseButton.visibility = View.GONE
                titlePurchaseOld.visibility = View.GONE

                titleSubscription1Old.visibility = View.GONE
                titleSubscription3Old.visibility = View.GONE

                titleSubscription1.visibility = View.VISIBLE
                subscription1Button.visibility = View.VISIBLE
                if (subs1 != null) {
                    titleSubscription1.text = getString(
                        R.string.title_subscription1,
                        microsToUnits(subs1.priceAmountMicros.toFloat()),
                        subs1.priceCurrencyCode
                    )
                    subscription1Button.text = getString(
                        R.string.button_subscription_1_lite,
                        "${microsToUnits(subs1.priceAmountMicros.toFloat())} ${subs1.priceCurrencyCode}"
                    )
                }




                titleSubscription2.visibility = View.VISIBLE
                subscription2Button.visibility = View.VISIBLE
                if (subs2 != null) {
                    val subTitle = getString(R.string.title_subscription2)
                    // The second subscription's title shows a per-month price, the full price
                    // divided by 6. For example, 59.99 gives about 10.0.
                    val perMonth = String.format(
                        subTitle,
                        microsToUnits(subs2.priceAmountMicros.toFloat()) / 6,
                        subs2.priceCurrencyCode
                    )
                    titleSubscription2.text = perMonth
                    subscription2Button.text = getString(
                        R.string.button_subscription_2,
                        "${microsToUnits(subs2.priceAmountMicros.toFloat())} ${subs2.priceCurrencyCode}"
                    )
                }


                titleSubscription3.visibility = View.VISIBLE
                subscription3Button.visibility = View.VISIBLE
                if (subs4 != null) {
                    // The third subscription reuses the title_subscription2 format with the price
                    // divided by 12. For example, 119.99 gives about 10.0 per month.
                    titleSubscription3.text = getString(
                        R.string.title_subscription2,
                        microsToUnits(subs4.priceAmountMicros.toFloat()) / 12,
                        subs4.priceCurrencyCode
                    )
                    subscription3Button.text = getString(
                        R.string.button_subscription_3_lite,
                        "${microsToUnits(subs4.priceAmountMicros.toFloat())} ${subs4.priceCurrencyCode}"
                    )
                }
            } else {
                // A premium user sees no offers, so every purchase and subscription view is
                // hidden.
                titleSubscription2.visibility = View.GONE
                subscription2Button.visibility = View.GONE
                titleSale.visibility = View.GONE

                titlePurchase.visibility = View.GONE
                purchaseButton.visibility = View.GONE
                titlePurchaseOld.visibility = View.GONE

                titleSubscription1Old.visibility = View.GONE
                titleSubscription3Old.visibility = View.GONE

                titleSubscription1.visibility = View.GONE
                subscription1Button.visibility = View.GONE
                titleSubscription3.visibility = View.GONE
                subscription3Button.visibility = View.GONE
            }
        }
    }


    /**
     * Billing prices come in micros. For example, 4990000 micros gives 4.99 currency units.
     */
    private fun microsToUnits(micros: Float): Float {
        val MICROS_PER_UNIT = 1000000 // The number of micros in one currency unit.
        return micros / MICROS_PER_UNIT
    }

    /**
     * Same mapping as onInAppSkuDetails, but a success fills the subscription list.
     */
    private fun onSubsSkuDetails(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        when (billingResult.responseCode) {
            3 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Billing API version is not supported for the type requested."
            )
            5 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Invalid arguments provided to the API."
            )
            6 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Fatal error during the API action."
            )
            -2 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Requested feature is not supported by Play Store on the current device."
            )
            7 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Failure to purchase since item is already owned."
            )
            8 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Failure to consume since item is not owned."
            )
            4 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Requested product is not available for purchase."
            )
            -1 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Play Store service is not connected now - potentially transient state."
            )
            -3 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "The request has reached the maximum timeout before Google Play responds."
            )
            2 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "Network connection is down."
            )
            1 -> BillingErrors.show(
                this@LicenseActivityFragmentNew,
                "User pressed back or canceled a dialog."
            )
            0 -> {
                Log.d(LI_TAG, list.toString())
                this@LicenseActivityFragmentNew.subsSkuDetails = list


            }
        }
        this@LicenseActivityFragmentNew.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                refreshUi()
            }
        }
    }

    /**
     * launchBillingFlow opens the purchase screen. The purchase result arrives later through
     * purchaseUpdateListener.
     */
    private fun launchSubscriptionPurchase(detail: SkuDetails) {
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setSkuDetails(detail)
                .build()
        val responseCode =
            billingClient.launchBillingFlow(requireActivity(), billingFlowParams).responseCode
    }

    /**
     * Same flow as for subscriptions. The SKU's own type decides whether the purchase is one-time.
     */
    private fun launchInAppPurchase(purchase2: SkuDetails) {
        val billingFlowParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(purchase2)
                    .build()
        val responseCode: Int =
                billingClient.launchBillingFlow(requireActivity(), billingFlowParams).responseCode
    }

    /**
     * BillingHelper processes the result and purchases, then calls back, and the redraw shows any
     * premium state the purchase granted.
     */
    private fun onPurchasesUpdated(responseCode: BillingResult, purchases: List<*>?) {
        BillingHelper.handlePurchases(billingClient, responseCode, purchases) {
            this@LicenseActivityFragmentNew.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    refreshUi()

                }
            }
        }
    }




    /**
     * Throws if the fragment has no activity or the activity is not a LicenseActivity. A null
     * toolbar skips the title.
     */
    private fun setToolbarTitle(title: String) {
        val toolbar = (activity as LicenseActivity?)!!.collapsingToolbar
        toolbar?.title = title
    }
}
