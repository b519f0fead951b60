/*
 * Keeps the app's purchase and license state for the paywall. It connects a Play Billing client,
 * loads product details and owned purchases, and merges them with a license that is fetched from a
 * server and cached in AppPreferences. From these it writes usage limits back to those
 * preferences. Construction starts two independent flows, and both end in applyPurchaseLimits: the
 * billing connection, whose setup callback runs loadSkus and then queryPurchases on a coroutine,
 * and the server license request, whose callback caches the response. All mutable state lives in
 * the one OfferState held by offerState, which is changed in place and re-posted so that observers
 * of getOfferStates see each update.
 */
package app.license

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPreferences
import app.purchase.getFirstInstallTime
import app.res.DrawableRes
import app.res.StringRes
import app.time.formatDateLabel
import app.time.startOfDayOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.auth.FirebaseAuth
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.LicenseResponse
import net.pelrelin.vp.model.DescriptionOfferModel
import net.pelrelin.vp.model.OfferModel
import java.util.Calendar
import java.util.Date

/**
 * Field initializers and the init block run in declaration order, so offerState and both listeners
 * exist before init reaches initBillingClient. Moving the init block above those declarations
 * would make it read them before they are assigned.
 */
class AuthRepositoryImpl(private val context: Context, private val prefs: AppPreferences, private val auth: Auth) : AuthRepository {

    /**
     * Log tag for the billing messages; the license messages log under a separate fixed tag.
     */
    protected val tag: String = AuthRepositoryImpl::class.java.simpleName

    companion object

    /**
     * Number of micros in one currency unit. priceAmountMicros is divided by it as a Long, so the
     * quotient is in whole units and any remainder is dropped before toFloat: 12,000,000 micros
     * become 12, shown as 12.0.
     */
    private val PRICE_DIVISOR: Int = 1000000
    /**
     * The single shared state object is given a value up front, so every offerState.value?. access
     * below finds it. Members mutate it in place, and applyPurchaseLimits re-posts it so observers
     * are notified.
     */
    private val offerState = MutableLiveData<OfferState>().apply { value = OfferState() }

    /**
     * Called by the billing client for purchases made through launchPurchaseFlow. It reads
     * billingClient only when it fires, after initBillingClient has assigned it, and it passes
     * applyPurchaseLimits as the callback to run after each acknowledgement.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        handlePurchasesUpdate(billingClient, billingResult, purchases) { applyPurchaseLimits() }
    }

    private val billingClientStateListener = object : BillingClientStateListener {
        // Runs when the asynchronous startConnection finishes. Only a successful setup goes on to
        // load product details and purchases; other results are dropped without a retry.
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d(tag, "The BillingClient is ready")
                // loadSkus suspends, so it is launched on GlobalScope; that coroutine is not tied
                // to any lifecycle.
                GlobalScope.launch { loadSkus() }
            }
        }

        override fun onBillingServiceDisconnected() {
            Log.d(tag, "Try to restart the connection on the next request to")
            // Starts the connection again right away with this same listener, so the next
            // successful setup repeats the whole loadSkus and queryPurchases pass.
            reconnectBillingClient()
        }
    }


    /**
     * In-memory copy of the server license. It is filled from preferences at start, replaced by
     * cacheLicense, and read by applyPurchaseLimits and hasValidLicense. Null means no license has
     * been cached.
     */
    private var license: LicenseResponse? = null
    /**
     * Assigned in initBillingClient and replaced by a new instance in restartBilling; any access
     * before initBillingClient throws.
     */
    private lateinit var billingClient: BillingClient

    // When set, subscription buttons show the price per day instead of per month.
    private var testMode = false

    /**
     * The owned-SKU list is reset before the billing connection starts, so later purchase results
     * have a list to go into. The connection and the license request both finish asynchronously,
     * and nothing here waits for them.
     */
    init {
        Log.d("LicenseSelf", "Инициализация класса ${AuthRepositoryImpl::class.java.simpleName}")
        resetOfferState()
        initBillingClient()
        // Sets OfferState.isTrialActive from the account creation time. The isTrialActive method
        // below computes its own result from the user's created date and does not read this flag.
        updateTrialFlag()
        loadCachedLicense()
    }

    /**
     * Builds the manufacturer offer from four product details. Each id falls back to a fixed
     * product id when its details are missing, and each price text passes the unit amount and the
     * formatted price string as format arguments.
     */
    private fun buildStandardOffer(
        skuDetailsMonth: SkuDetails?,
        skuDetailsYear: SkuDetails?,
        skuDetailsForever: SkuDetails?,
        skuDetails3Months: SkuDetails?
    ): OfferModel {
        return OfferModel().apply {
            gId = skuDetailsMonth?.sku ?: "subscription_month_manufacturer"
            yearId = skuDetailsYear?.sku ?: "subscription_year_manufacturer"
            monthId = gId
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_manufacturer_title)
            icon = DrawableRes.ic_offer_manufacturer

            setShortDescriptions_1(context.getString(StringRes.offer_manufacturer_description))
            // Button texts go through the format helpers, so testMode switches them to per-day
            // amounts. The description texts always show the price of the full period.
            buttonTextMonth = formatMonthButton(skuDetailsMonth, testMode)
            textMonthDescr = context.getString(
                StringRes.month_price_description,
                skuDetailsMonth?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsMonth?.price
            )
            buttonTextYear = formatYearButton(skuDetailsYear, testMode)
            textYearDescr = context.getString(
                StringRes.year_price_description,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsYear?.price
            )
            buttonText3Month = formatThreeMonthButton(skuDetails3Months, testMode)
            text3MonthDescr = context.getString(
                StringRes.three_month_price_description,
                skuDetails3Months?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetails3Months?.price
            )
            // The forever button always passes 0f as the amount, so only the forever price string
            // varies.
            buttonTextForever = context.getString(
                StringRes.price_per_month,
                0f,
                skuDetailsForever?.price
            )
            textForeverDescr = context.getString(
                StringRes.forever_price_description,
                skuDetailsForever?.priceAmountMicros?.div(PRICE_DIVISOR).toString(),
                skuDetailsForever?.price
            )
        }
    }

    /**
     * Only the price string of the given details is used. The amount argument is fixed at 0f and
     * no product id is set.
     */
    private fun buildMonthOffer(skuDetails6: SkuDetails?): OfferModel {
        return OfferModel().apply {
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_month_title)
            icon = DrawableRes.ic_offer_free
            setShortDescriptions_1(context.getString(StringRes.offer_month_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month,
                0f,
                skuDetails6?.price
            )
        }
    }

    /**
     * Basic monthly offer with a fixed gId. The amount is whole currency units from the monthly
     * micros: 5,000,000 micros show as 5.0.
     */
    private fun buildBasicMonthOffer(skuDetails: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = "subscription_month"
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_basic_title)
            icon = DrawableRes.ic_offer_basic
            setShortDescriptions_1(context.getString(StringRes.offer_basic_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetails?.price
            )
        }
    }

    /**
     * The personal offer needs no price data. Its parameter is not read, the button text is a
     * fixed string resource, and gId and monthId share one fixed id.
     */
    private fun buildPersonalOffer(skuDetailsMonthV2: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = "subscription_id_personal"
            type = OfferModel.Type.SUBSCRIPTION
            monthId = gId
            title = context.getString(StringRes.offer_personal_title)
            icon = DrawableRes.ic_offer_personal
            setShortDescriptions_1(context.getString(StringRes.offer_personal_description))
            buttonTextMonth = context.getString(StringRes.offer_personal_button)
        }

    }

    /**
     * The first details are the monthly product and feed gId and the month texts. The three flags,
     * all true by default, decide whether monthId, yearId and threeMonthId are set at all; when a
     * flag is false, that id keeps whatever value OfferModel starts with.
     */
    private fun buildProOffer(
        purchaseDetailsReserv: SkuDetails?,
        skuDetailsYear: SkuDetails?,
        skuDetails6: SkuDetails?,
        skuDetails3Months: SkuDetails?,
        set5: Boolean = true, set7: Boolean = true, set6: Boolean = true
    ): OfferModel {
        return OfferModel().apply {
            // gId falls back to a fixed id only when the monthly details are absent. monthId is
            // copied from gId afterwards, so both follow the same fallback.
            gId = purchaseDetailsReserv?.sku ?: "subscription_month_v2"
            if (set6) {
                yearId = skuDetailsYear?.sku ?: "subscription_year"
            }
            if (set5) {
                monthId = gId
            }
            if (set7) {
                threeMonthId = skuDetails3Months?.sku ?: "subscription_3month"
            }
            type = OfferModel.Type.SUBSCRIPTION
            // The title is a literal here, while the other offers read theirs from string
            // resources.
            title = "PRO"
            icon = DrawableRes.ic_offer_pro
            setShortDescriptions_1(context.getString(StringRes.offer_pro_description))
            buttonTextMonth = formatMonthButton(purchaseDetailsReserv, testMode)
            textMonthDescr = context.getString(
                StringRes.month_price_description,
                purchaseDetailsReserv?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                purchaseDetailsReserv?.price
            )
            buttonTextYear = formatYearButton(skuDetailsYear, testMode)
            textYearDescr = context.getString(
                StringRes.year_price_description,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsYear?.price
            )
            buttonText3Month = formatThreeMonthButton(skuDetails3Months, testMode)
            text3MonthDescr = context.getString(
                StringRes.three_month_price_description,
                skuDetails3Months?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetails3Months?.price
            )
            // The forever button and description come from the skuDetails6 argument, which
            // buildOffers fills with the in-app forever product.
            buttonTextForever = context.getString(
                StringRes.price_per_month,
                0f,
                skuDetails6?.price
            )
            textForeverDescr = context.getString(
                StringRes.forever_price_description,
                skuDetails6?.priceAmountMicros?.div(PRICE_DIVISOR).toString(),
                skuDetails6?.price
            )
        }
    }

    /**
     * gId comes only from the details, and monthId copies it, so the two stay equal.
     */
    private fun buildHobbyOffer(skuDetailsHobby: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = skuDetailsHobby?.sku ?: ""
            monthId = gId
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_standard_title)
            icon = DrawableRes.ic_offer_hobby
            setShortDescriptions_1(context.getString(StringRes.offer_standard_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month, skuDetailsHobby?.priceAmountMicros
                    ?.div(PRICE_DIVISOR)
                    ?.toFloat(),
                skuDetailsHobby?.price
            )
        }
    }

    /**
     * The profi offer has only a month button and sets gId but no monthId.
     */
    private fun buildProfiOffer(skuDetailsProfi: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = skuDetailsProfi?.sku ?: ""
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_profi_title)
            icon = DrawableRes.ic_offer_profi
            setShortDescriptions_1(context.getString(StringRes.offer_profi_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month,
                skuDetailsProfi?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsProfi?.price
            )
        }
    }

    /**
     * Uses fixed ids instead of the details' sku values. The year button is formatted directly as
     * a per-month price, without the testMode switch.
     */
    private fun buildV2Offer(skuDetailsMonthV2: SkuDetails?, skuDetailsYear: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = "subscription_month_v2"
            yearId = "subscription_year"
            monthId = "subscription_month_v2"

            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_standard_title)
            icon = DrawableRes.ic_offer_standard
            setShortDescriptions_1(context.getString(StringRes.offer_standard_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month,
                skuDetailsMonthV2?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsMonthV2?.price
            )
            textMonthDescr = context.getString(
                StringRes.month_price_description,
                skuDetailsMonthV2?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsMonthV2?.price
            )
            // Year price per month: micros become units, which are then divided by 12 as a Long.
            // 120,000,000 micros give 120, then 10, shown as 10.0.
            buttonTextYear = context.getString(
                StringRes.price_per_month,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(12)?.toFloat(),
                skuDetailsYear?.price
            )
            textYearDescr = context.getString(
                StringRes.year_price_description,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsYear?.price
            )
        }
    }

    /**
     * Same ids and price texts as buildV2Offer; only the short description resource differs.
     */
    private fun buildV2AltOffer(_skuDetailsMonthV2: SkuDetails?, skuDetailsYear: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = "subscription_month_v2"
            yearId = "subscription_year"
            monthId = "subscription_month_v2"

            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_standard_title)
            icon = DrawableRes.ic_offer_standard
            setShortDescriptions_1(context.getString(StringRes.offer_standard_alt_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month,
                _skuDetailsMonthV2?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                _skuDetailsMonthV2?.price
            )
            textMonthDescr = context.getString(
                StringRes.month_price_description,
                _skuDetailsMonthV2?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                _skuDetailsMonthV2?.price
            )
            buttonTextYear = context.getString(
                StringRes.price_per_month,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(12)?.toFloat(),
                skuDetailsYear?.price
            )
            textYearDescr = context.getString(
                StringRes.year_price_description,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsYear?.price
            )

        }
    }

    /**
     * Of its four details, only the year details are read, and only for the formatted price string
     * that follows a literal 0.
     */
    private fun buildFreeOffer(skuDetailsMonthV2: SkuDetails?, skuDetailsYear: SkuDetails?, purchaseDetailsReserv: SkuDetails?, skuDetails3Months: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = "subscription_id_free"
            monthId = "subscription_id_free"

            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_free_title)
            icon = DrawableRes.ic_offer_free
            setShortDescriptions_1(context.getString(StringRes.offer_free_description))
            buttonTextMonth = "0 ${skuDetailsYear?.price}"

        }
    }

    /**
     * Mirrors buildStandardOffer with biz fallbacks. The year fallback is the generic year id, not
     * a biz one.
     */
    private fun buildBizOffer(
        skuDetailsMonth: SkuDetails?,
        skuDetailsYear: SkuDetails?,
        skuDetailsForever: SkuDetails?,
        skuDetails3Months: SkuDetails?
    ): OfferModel {
        return OfferModel().apply {
            gId = skuDetailsMonth?.sku ?: "subscription_month_biz"
            yearId = skuDetailsYear?.sku ?: "subscription_year"
            monthId = gId
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_standard_title)
            icon = DrawableRes.ic_offer_pro
            setShortDescriptions_1(context.getString(StringRes.offer_biz_description))
            buttonTextMonth = formatMonthButton(skuDetailsMonth, testMode)
            textMonthDescr = context.getString(
                StringRes.month_price_description,
                skuDetailsMonth?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsMonth?.price
            )
            buttonTextYear = formatYearButton(skuDetailsYear, testMode)
            textYearDescr = context.getString(
                StringRes.year_price_description,
                skuDetailsYear?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsYear?.price
            )
            buttonText3Month = formatThreeMonthButton(skuDetails3Months, testMode)
            text3MonthDescr = context.getString(
                StringRes.three_month_price_description,
                skuDetails3Months?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetails3Months?.price
            )
            buttonTextForever = context.getString(
                StringRes.price_per_month,
                0f,
                skuDetailsForever?.price
            )
            textForeverDescr = context.getString(
                StringRes.forever_price_description,
                skuDetailsForever?.priceAmountMicros?.div(PRICE_DIVISOR).toString(),
                skuDetailsForever?.price
            )
        }
    }

    /**
     * Same pricing as buildHobbyOffer, but with no monthId and a different title, icon and
     * description.
     */
    private fun buildHobbyMonthOffer(skuDetailsHobby: SkuDetails?): OfferModel {
        return OfferModel().apply {
            gId = skuDetailsHobby?.sku ?: ""
            type = OfferModel.Type.SUBSCRIPTION
            title = context.getString(StringRes.offer_hobby_title)
            icon = DrawableRes.ic_offer_hobby_month
            setShortDescriptions_1(context.getString(StringRes.offer_hobby_description))
            buttonTextMonth = context.getString(
                StringRes.price_per_month,
                skuDetailsHobby?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetailsHobby?.price
            )
        }
    }

    /**
     * Per month divides the three-month units by 3; per day divides by 3 and then by 30, which is
     * 90 days. For 270,000,000 micros that is 270 units, then 90 per month, or 90 and then 3 per
     * day. Each step is a Long division.
     */
    private fun formatThreeMonthButton(skuDetails: SkuDetails?, perDay: Boolean): String {
        return if (perDay) {
            context.getString(
                StringRes.price_per_day,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(3)?.div(30)?.toFloat(),
                skuDetails?.price
            )
        } else {
            context.getString(
                StringRes.price_per_month,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(3)?.toFloat(),
                skuDetails?.price
            )
        }
    }

    /**
     * Per day assumes 30 days: 60,000,000 micros give 60 units and 2.0 per day. Otherwise the full
     * monthly amount is shown.
     */
    private fun formatMonthButton(skuDetails: SkuDetails?, perDay: Boolean): String {
        return if (perDay) {
            context.getString(
                StringRes.price_per_day,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(30)?.toFloat(),
                skuDetails?.price
            )
        } else {
            context.getString(
                StringRes.price_per_month,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.toFloat(),
                skuDetails?.price
            )
        }
    }

    /**
     * Per month divides the yearly units by 12 and per day by 365. 730,000,000 micros give 730
     * units, then 60 per month (the remainder of 730/12 is dropped) or 2 per day.
     */
    private fun formatYearButton(skuDetails: SkuDetails?, perDay: Boolean): String {
        return if (perDay) {
            context.getString(
                StringRes.price_per_day,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(365)?.toFloat(),
                skuDetails?.price
            )
        } else {
            context.getString(
                StringRes.price_per_month,
                skuDetails?.priceAmountMicros?.div(PRICE_DIVISOR)?.div(12)?.toFloat(),
                skuDetails?.price
            )
        }
    }

    // Only the PRO offer and the description entry are listed; the other offers are built but not shown.
    private fun buildOffers() {
        // The shown list is cleared first because buildOffers runs after every queryPurchases pass
        // and would otherwise append duplicate entries.
        offerState.value?.offerView?.data?.clear()
        // Details come from the lists stored by loadSkus. When a lookup returns null, the builders
        // fall back to fixed ids and null price strings.
        val subscriptionMonth = getSubscriptionDetails("subscription_month")
        val subscriptionMonthV2 = getSubscriptionDetails("subscription_month_v2")
        val subscriptionYear = getSubscriptionDetails("subscription_year")
        val subscription3Month = getSubscriptionDetails("subscription_3month")
        val purchaseForever = getPurchaseDetails("purchase_forever")
        val subscriptionMonthHobby = getSubscriptionDetails("subscription_month_hobby")
        val subscriptionMonthProfi = getSubscriptionDetails("subscription_month_profi")
        val subscriptionMonthBiz = getSubscriptionDetails("subscription_month_biz")
        val subscription3MonthBiz = getSubscriptionDetails("subscription_3month_biz")
        val subscriptionYearBiz = getSubscriptionDetails("subscription_year_biz")
        val subscriptionProMonth = getSubscriptionDetails("subscription_pro_month")
        val subscriptionProYear = getSubscriptionDetails("subscription_pro_year")
        val subscriptionMonthManufacturer = getSubscriptionDetails("subscription_month_manufacturer")
        val subscriptionYearManufacturer = getSubscriptionDetails("subscription_year_manufacturer")
        val subscription3MonthManufacturer = getSubscriptionDetails("subscription_3month_manufacturer")
        buildBasicMonthOffer(subscriptionMonth)
        buildMonthOffer(subscriptionMonthHobby)
        buildHobbyMonthOffer(subscriptionMonthHobby)
        buildProfiOffer(subscriptionMonthProfi)
        buildHobbyOffer(subscriptionMonthBiz)
        buildV2Offer(subscriptionMonthV2, subscriptionYear)
        buildV2AltOffer(subscriptionMonthV2, subscriptionYear)
        buildFreeOffer(subscriptionMonthV2, subscriptionYear, purchaseForever, subscription3Month)
        // The PRO offer gets the pro month and year details, the in-app forever product and the
        // generic three-month subscription, with all three id flags at their true defaults.
        val proOffer = buildProOffer(subscriptionProMonth, subscriptionProYear, purchaseForever, subscription3Month)
        buildBizOffer(subscriptionMonthBiz, subscriptionYearBiz, purchaseForever, subscription3MonthBiz)
        buildStandardOffer(subscriptionMonthManufacturer, subscriptionYearManufacturer, purchaseForever, subscription3MonthManufacturer)
        buildPersonalOffer(subscriptionMonthV2)
        // The order of these adds is the order of the list: PRO first, then the description entry.
        offerState.value?.offerView?.data?.add(proOffer)
        val description = DescriptionOfferModel()
        description.setName(context.getString(StringRes.offer_description_name))
        offerState.value?.offerView?.data?.add(description)
    }

    /**
     * Each call returns a new list instance, so resetOfferState never shares a list with an
     * earlier state.
     */
    private fun createEmptyList(): MutableList<String> {
        return mutableListOf()
    }

    /**
     * The builder receives purchasesUpdatedListener, so purchases completed through
     * launchPurchaseFlow come back to handlePurchasesUpdate. enablePendingPurchases must be called
     * before build, and the connection starts immediately afterwards.
     */
    private fun initBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
        reconnectBillingClient()
    }

    /**
     * Replaces ownedSkus with a new empty list without writing the purchased flag. clearOwnedSkus,
     * by contrast, empties the list in place and persists the flag.
     */
    private fun resetOfferState() {
        offerState.value?.ownedSkus = createEmptyList()
    }

    /**
     * The cached license is loaded and its validity logged, but the result does not change the
     * flow. requestLicense always runs afterwards, and its callback replaces the cache.
     */
    private fun loadCachedLicense() {
        license = prefs.getLicenseResponse()
        Log.d("LicenseSelf", "Лицензия из кэша: $license")
        license?.let {
            Log.d("LicenseSelf", "Лицензия найдена: $license")
            if (!it.isValid()) {
                Log.d("LicenseSelf", "Лицензия не валидна: $license")
            } else {
                Log.d("LicenseSelf", "Лицензия валидна: $license")
            }
        } ?: run {
            Log.d("LicenseSelf", "Лицензия не найдена: $license")
        }
        requestLicense()
    }

    private fun updateTrialFlag() {
        // Creation time comes from the Firebase user's metadata; without a signed-in user it falls
        // back to the app's first install time.
        val creation = FirebaseAuth.getInstance().currentUser?.metadata?.creationTimestamp ?: getFirstInstallTime(context)
        // Calendar.getInstance starts at the current moment and only day, month and year are
        // overwritten, so the cutoff keeps the current time of day and time zone.
        val cutoff = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 15)
            set(Calendar.MONTH, Calendar.AUGUST)
            set(Calendar.YEAR, 2021)
        }.timeInMillis
        // The flag is true only for accounts created strictly before that cutoff.
        offerState.value?.isTrialActive = creation < cutoff
    }

    /**
     * Recomputes the usage limits in preferences from the owned SKUs and the cached license, then
     * re-posts the state. It runs after each purchase acknowledgement, after each server license
     * response, and at the end of queryPurchases, on whatever thread those callbacks use.
     */
    private fun applyPurchaseLimits() {
        val ownedCount = offerState.value?.ownedSkus?.size ?: 0
        if (ownedCount > 0) {
            // when stops at the first matching branch. Every listed branch leaves the same
            // unlimited limits and turns the creation limit off. If the list holds only ids that
            // no branch matches, such as subscription_week or purchase_lifelong, it falls to else
            // and the limits are reset.
            when {

                offerState.value?.ownedSkus?.contains("subscription_month") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_month_v2") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_year") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_3month") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_month_hobby") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_month_profi") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_month_biz") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_3month_biz") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_year_biz") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_pro_year") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("subscription_pro_month") == true -> {
                    prefs.setLimitOrders(Int.MAX_VALUE)
                    prefs.setLimitMeasurements(Int.MAX_VALUE)
                    prefs.setLimitEstimate(Int.MAX_VALUE)
                    prefs.setLimitPrices(Int.MAX_VALUE)
                    prefs.setLimitNumberOfCreating(false)
                }

                offerState.value?.ownedSkus?.contains("purchase_forever") == true -> {
                    // applyForeverLimit writes the same four unlimited values as the subscription
                    // branches above.
                    applyForeverLimit()
                    prefs.setLimitNumberOfCreating(false)
                }

                else -> prefs.resetLimits()
            }
        } else {
            // With no owned SKUs, limits go back to whatever resetLimits stores.
            prefs.resetLimits()
        }
        // This check runs after the purchase checks, so a valid server license lifts the limits
        // even when the branches above have just reset them.
        license?.let {
            if (it.isValid()) {
                applyForeverLimit()
                prefs.setLimitNumberOfCreating(false)
            }
        }
        // The fields were changed in place, so the same object is posted again to notify
        // observers. postValue may be called off the main thread, where these callbacks can run.
        offerState.postValue(offerState.value)
    }

    /**
     * Handles the results of launchPurchaseFlow. Only OK leads to processing; the other listed
     * codes are only logged, and any code not listed is ignored.
     */
    private fun handlePurchasesUpdate(
        client: BillingClient,
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        onDone: (() -> Unit)?
    ) {
        Log.d(tag, "To be implemented in a later section.")
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(tag, "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) {
                    Log.d(tag, "onPurchasesUpdated: null purchase list")
                    // A null list reaches processPurchases, which only logs it.
                    processPurchases(client, null, onDone)
                } else {
                    processPurchases(client, purchases, onDone)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(tag, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.i(tag, "onPurchasesUpdated: The user already owns this item")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Log.e(
                tag,
                "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The SKU product ID must match and the APK you " + "are using must be signed with release keys."
            )
        }
    }

    /**
     * A null list is only logged. A non-null list goes to processPurchaseList with onDone passed
     * on.
     */
    private fun processPurchases(client: BillingClient, purchasesList: List<Purchase>?, onDone: (() -> Unit)?) {
        Log.d(tag, "processPurchases: " + purchasesList?.size + " purchase(s)")
        purchasesList?.let {
            processPurchaseList(client, it, onDone)
        }
    }

    /**
     * Acknowledges one purchase. Its SKUs are added only when the acknowledgement returns OK, but
     * onDone runs on every result, so limits are recomputed even after a failure.
     */
    private fun acknowledgePurchase(client: BillingClient, purchaseToken: String, skus: ArrayList<String>, onDone: (() -> Unit)?) {
        Log.d(tag, "acknowledgePurchase")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        client.acknowledgePurchase(params) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Log.d(tag, "acknowledgePurchase: $responseCode $debugMessage")
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                for (sku in skus) {
                    addOwnedSku(sku)
                }
                Log.d(tag, "setup: licensePurchasedNew = true")
            }
            onDone?.invoke()
        }
    }

    /**
     * Only PURCHASED entries count, so pending purchases are skipped. An unacknowledged purchase
     * is acknowledged, and its SKUs are added by the acknowledgement callback. An acknowledged
     * purchase adds its SKUs at once, except the one named test, and does not invoke onDone.
     */
    private fun processPurchaseList(client: BillingClient, purchases: List<Purchase>, onDone: (() -> Unit)?) {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(client, purchase.purchaseToken!!, purchase.skus, onDone)
                    // Skips the direct add below and leaves it to the acknowledgement callback.
                    continue
                }
                for (sku in purchase.skus) {
                    if (sku == "test") {
                        continue
                    }
                    addOwnedSku(sku)
                }
            }
        }
    }

    /**
     * Both init and restartBilling reach the server request through here.
     */
    private fun requestLicense() {
        fetchLicenseFromServer()
    }

    /**
     * Requests the license for the signed-in user's email and this package name. The callback
     * caches the response and recomputes the limits, so the server answer overrides the license
     * loaded at start.
     */
    private fun fetchLicenseFromServer() {
        Log.d("LicenseSelf", "Запустили процесс получения лицензии с сервера")
        ApiHelper.getLicense(true, auth.pelreLinUser.email, context.packageName) {
            Log.d("LicenseSelf", "Получили лицензию: $it")
            cacheLicense(it)
            applyPurchaseLimits()
        }
    }

    /**
     * Queries owned purchases of one type. A client that is not ready is only logged, and the
     * query still runs. Purchases pass no onDone, because queryPurchases applies the limits once
     * after both types.
     */
    private suspend fun queryPurchasesForType(client: BillingClient, skuType: String) {
        if (!client.isReady) {
            Log.e(tag, "queryPurchases: BillingClient is not ready")
        }
        Log.d(tag, "queryPurchases: SUBS")
        val result = client.queryPurchasesAsync(skuType)
        // Both a null result and a null purchase list end in processPurchases with null, which
        // adds nothing.
        if (result == null) {
            Log.i(tag, "queryPurchases: null purchase result")
            processPurchases(client, null, null)
        } else {
            if (result.purchasesList == null) {
                Log.i(tag, "queryPurchases: null purchase list")
                processPurchases(client, null, null)
            } else {
                processPurchases(client, result.purchasesList, null)
            }
        }
    }


    /**
     * Writes the response to preferences and reads it back, so the in-memory license is what a
     * later loadCachedLicense would see.
     */
    private fun cacheLicense(response: LicenseResponse) {
        prefs.setLicenseResponse(response)
        license = prefs.getLicenseResponse()
        Log.d("LicenseSelf", "Сохранили лицензию в кэш: $response")
    }

    /**
     * Stores hasValidLicense, which also counts a valid server license, so the flag can stay true
     * after the owned list is emptied.
     */
    private fun persistOwnedSkus() {
        prefs.setLicensePurchased(hasValidLicense())
    }

    /**
     * Sets the four count limits to Int.MAX_VALUE; the creation flag is left to the callers.
     */
    private fun applyForeverLimit() {
        prefs.setLimitOrders(Int.MAX_VALUE)
        prefs.setLimitMeasurements(Int.MAX_VALUE)
        prefs.setLimitEstimate(Int.MAX_VALUE)
        prefs.setLimitPrices(Int.MAX_VALUE)
        Log.d(tag, "setLimitTariffForever")
    }

    /**
     * Loads details for the two in-app ids and the subscription ids. Each list is stored only when
     * its query returns OK, so a failed query keeps the earlier details. Ends with queryPurchases,
     * whose buildOffers step reads these details.
     */
    suspend fun loadSkus() {
        val inAppSkus = ArrayList<String>()
        inAppSkus.add("purchase_lifelong")
        inAppSkus.add("purchase_forever")
        val subsSkus = ArrayList<String>()
        subsSkus.add("subscription_week")
        subsSkus.add("subscription_month")
        subsSkus.add("subscription_month_v2")
        subsSkus.add("subscription_year")
        subsSkus.add("subscription_month_hobby")
        subsSkus.add("subscription_month_profi")
        subsSkus.add("subscription_month_biz")
        subsSkus.add("subscription_3month_biz")
        subsSkus.add("subscription_year_biz")
        subsSkus.add("subscription_pro_month")
        subsSkus.add("subscription_pro_year")
        subsSkus.add("subscription_month_manufacturer")
        subsSkus.add("subscription_year_manufacturer")
        subsSkus.add("subscription_3month_manufacturer")
        subsSkus.add("subscription_3month")
        // inapp and subs are the Billing library's product type strings. Each query accepts ids of
        // only one type, hence two parameter sets.
        val inAppParams = SkuDetailsParams.newBuilder()
        inAppParams.setSkusList(inAppSkus).setType("inapp")
        val subsParams = SkuDetailsParams.newBuilder()
        subsParams.setSkusList(subsSkus).setType("subs")
        // The two queries run one after another. Both are suspending extension calls, so this
        // function must run in a coroutine.
        val inAppResult = billingClient.querySkuDetails(inAppParams.build())
        val subsResult = billingClient.querySkuDetails(subsParams.build())
        if (inAppResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("Billing", inAppResult.billingResult.toString())
            offerState.value?.inAppDetails = inAppResult.skuDetailsList
        }
        if (subsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("Billing", subsResult.billingResult.toString())
            offerState.value?.subsDetails = subsResult.skuDetailsList
        }
        queryPurchases(billingClient)
    }

    /**
     * Full refresh. The owned list is cleared first, so SKUs the store no longer returns drop out.
     * In-app and then subscription purchases are read and the offers are rebuilt. Limits are
     * recomputed last, so they see every owned SKU.
     */
    suspend fun queryPurchases(client: BillingClient) {
        clearOwnedSkus()
        queryPurchasesForType(client, "inapp")
        queryPurchasesForType(client, "subs")
        buildOffers()
        applyPurchaseLimits()
    }

    override fun getOfferStates(): LiveData<OfferState> = offerState

    /**
     * The returned result only reports whether the flow started. The purchase itself arrives
     * through purchasesUpdatedListener.
     */
    override fun launchPurchaseFlow(activity: FragmentActivity, flowParams: BillingFlowParams): BillingResult = billingClient.launchBillingFlow(activity, flowParams)

    /**
     * Setup completion arrives at billingClientStateListener, which starts loadSkus on success.
     */
    fun reconnectBillingClient() {
        billingClient.startConnection(billingClientStateListener)
    }

    /**
     * Ends the current connection, empties the owned list, then builds and connects a new client
     * and asks the server for the license again. The new connection's setup reloads details and
     * purchases.
     */
    override fun restartBilling() {
        billingClient.endConnection()
        resetOfferState()
        initBillingClient()
        Log.d("LicenseSelf", "Запустили процесс принудительного получения лицензии с сервера")
        requestLicense()
    }

    /**
     * Searches the in-app details stored by loadSkus; subscription ids are looked up with
     * getSubscriptionDetails instead.
     */
    override fun getPurchaseDetails(productId: String): SkuDetails? {
        return SkuLookup.find(offerState.value?.inAppDetails, productId)
    }

    /**
     * Access is granted during the trial, or with any owned purchase or a valid server license.
     */
    override fun hasAccess(): Boolean {
        return if (isTrialActive()) {
            true
        } else {
            hasValidLicense()
        }
    }

    /**
     * Any owned SKU counts, whichever product it is, as does a cached license whose isValid
     * returns true.
     */
    override fun hasValidLicense(): Boolean {
        val valid = license?.isValid() ?: false
        return (offerState.value?.ownedSkus?.size ?: 0) > 0 || valid
    }

    override fun getSubscriptionDetails(productId: String): SkuDetails? {
        return SkuLookup.find(offerState.value?.subsDetails, productId)
    }

    /**
     * The trial lasts 14 days from the user's created date: 14 × 24 × 60 × 60 × 1000 =
     * 1,209,600,000 ms. Without a created date, the start is startOfDayOf the current date, and
     * now is compared with that value plus 14 days.
     */
    override fun isTrialActive(): Boolean {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        val dateRegistered = auth.pelreLinUser.created?.time ?: (startOfDayOf(Date()).time).toLong()
        val trialPeriod = 14 * 24 * 60 * 60 * 1000L
        val trialPeriodValidity = currentTime < (dateRegistered + trialPeriod)

        // Dates are logged only when created is set; the returned comparison is the same one held
        // in trialPeriodValidity.
        if (auth.pelreLinUser.created != null) {
            Log.d(
                tag,
                "Current date: ${formatDateLabel(calendar.time, context, showTime = false)}\nDate registered: ${
                    formatDateLabel(
                        auth.pelreLinUser.created!!,
                        context,
                        showTime = false
                    )
                }"
            )
            Log.d(tag, "TrialPeriodValidity (currentTime < dateRegistered + trialPeriod): $trialPeriodValidity")
        }
        return currentTime < (dateRegistered + trialPeriod)
    }

    /**
     * Adds to the shared list in place without posting. The purchased flag is written right away,
     * and observers learn of the change when applyPurchaseLimits posts.
     */
    fun addOwnedSku(sku: String) {
        offerState.value?.ownedSkus?.add(sku)
        persistOwnedSkus()
    }

    /**
     * Empties the list in place and writes the purchased flag, which then depends on the cached
     * license alone.
     */
    fun clearOwnedSkus() {
        offerState.value?.ownedSkus?.clear()
        persistOwnedSkus()
    }
}
