/*
 * Decides which purchase identifiers the app treats as active and registers each one through
 * CallRecorderApp.addSelection. Three sources feed it: a time-limited free grant, a license
 * fetched from a server and cached in AppSettings, and Google Play Billing purchases whose
 * signatures are checked against an embedded RSA key before they are acknowledged or granted.
 * initialize must run first, because it sets the context, auth and cache that requestLicense and
 * cacheLicense read, and then it starts the server request. queryAllPurchases clears the selection
 * and rebuilds it, while onPurchasesUpdated sends new purchases from the billing flow through the
 * same processPurchases and handlePurchases path. Separate helpers measure elapsed time since
 * install for trial and reminder timing.
 */
package app.license2

import android.content.Context
import android.util.Base64
import android.util.Log
import app.callrecorder.AppSettings
import app.callrecorder.CallRecorderApp
import app.platform.DimensionUtil.INSTANCE as DimensionUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.LicenseResponse
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Класс для проверки наличия лицензии на работу с BillingClient
 */
object LicenseHelper {

    private const val TAG = "LicenseHelper"

    /**
     * dayMillis is 86,400,000 and halfDayMillis is 43,200,000, so their sum in getRemainingMillis
     * is 129,600,000 ms, or 36 hours.
     */
    private val dayMillis = 24 * 60 * 60 * 1000
    private val halfDayMillis = dayMillis / 2

    /**
     * twelveHoursMillis is 43,200,000 and weekMillis is 604,800,000; both fit in Int, so these Int
     * products do not overflow.
     */
    private val twelveHoursMillis = 12 * 60 * 60 * 1000
    private val weekMillis = 7 * 24 * 60 * 60 * 1000


    /**
     * These SKU identifiers are passed to CallRecorderApp.addSelection. freePurchaseSku is added
     * only by the time check in queryAllPurchases, and selfServerPurchaseSku only when the server
     * license is valid.
     */
    private const val freePurchaseSku = "purchase_free"
    val selfServerPurchaseSku = "purchase_from_self_server"
    val lifelongPurchaseSku = "purchase_lifelong"

    val lifelongSalePurchaseSku = "purchase_lifelong_sale_three_1"
    val subscription3Sku = "subscription_3"
    val subscription2Sku = "subscription_2"
    val subscription1Sku = "subscription_1"

    /**
     * This is a Base64 X.509 RSA public key that isPurchaseSignatureValid decodes to verify Play
     * purchase signatures.
     */
    private  const val publicKey =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiuNb8VD0WaXthd4DnMq/LKcUOefx6vbEHwEail2xQN9pXywc3vkc5Um4bd1N6D1YZ2VT9gz3dZxC+Pqxsud8BirrdDCxH9nEROvp1/ImGrr50ugcopoQGeJmWzKK4zwpThlOnVpuA1zZgfBUqtVFO0RROmHlLdsTov1PLoeuiexO7cjB0SA8azM/Dhob5IZC5vH/FwEfC0TcrQNg5x23IXPTz1PVZ8U8SQyG8bUtbXxVsfpKKL2T4Wn1szVTpSDYb0jnkCnnawN5Jpt9EF88m7YY/EW9RDwDN5PGblQLuWaw40YsmbSo7jPGWxBbALRdW7uN8lak1Ksr/vxEl9Xb4wIDAQAB"

    /**
     * Handed to ApiHelper.getLicense by requestLicense. It stores the license before calling
     * logLicenseExpiry, and that order matters because logLicenseExpiry reads the stored field,
     * not the argument.
     */
    private object LicenseCallback : (LicenseResponse) -> Unit {
        override fun invoke(license: LicenseResponse) {
            Log.d("LicenseSelf", "Получили лицензию: $license")
            cacheLicense(license)

            logLicenseExpiry()
        }
    }

    /**
     * This state is shared and set by initialize. license mirrors whatever was last read from or
     * written to licenseCache.
     */
    private var licenseCache: AppSettings? = null
    private var license: LicenseResponse? = null
    private var appContext: Context? = null
    private var auth: Auth? = null

    /**
     * Only a license whose isValid is true adds selfServerPurchaseSku. It is called after a server
     * response and also from queryAllPurchases, which clears the selection first and must re-add
     * the server grant.
     */
    private fun logLicenseExpiry() {
        val status = license
        if (status?.isValid == true) {
            CallRecorderApp.addSelection(selfServerPurchaseSku)
            Log.d("LicenseSelf", "Активирована лицензия до: ${license?.expiresFormatted}")
        }
    }
    /**
     * license is re-read from licenseCache rather than taken from response. If initialize has not
     * run, licenseCache is null, nothing is stored, and license becomes null.
     */
    private fun cacheLicense(response: LicenseResponse) {
        licenseCache?.licenseSelfServer = response
        license = licenseCache?.licenseSelfServer
        Log.d("LicenseSelf", "Сохранили лицензию в кэш: $response")
    }

    /**
     * Fetches purchases of one type and hands them to processPurchases without a callback. A null
     * result or a null list is forwarded as null.
     */
    private suspend fun queryPurchasesForType(
        billingClient: BillingClient,
        @BillingClient.SkuType purchaseType: String
    ) {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        Log.d(TAG, "queryPurchases: SUBS")

        val result = billingClient.queryPurchasesAsync(purchaseType)
        if (result == null) {
            Log.i(TAG, "queryPurchases: null purchase result")
            processPurchases(billingClient, null)
        } else {
            if (result.purchasesList == null) {
                Log.i(TAG, "queryPurchases: null purchase list")
                processPurchases(billingClient, null)
            } else {
                processPurchases(billingClient, result.purchasesList)
            }
        }
    }

    /**
     * Acknowledges one purchase token asynchronously. The SKUs are granted only later, in
     * onAcknowledged, once Play answers.
     */
    private fun acknowledgePurchase(
        billingClient: BillingClient,
        purchaseToken: String,
        skus: ArrayList<String>,
        callback: (() -> Unit?)?
    ) {
        Log.d(TAG, "acknowledgePurchase")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            onAcknowledged(skus, callback, billingResult)
        }
    }

    /**
     * Each SKU is added only when the response code is OK. The callback runs on every outcome, so
     * callers are notified even when acknowledgement fails.
     */
    private fun onAcknowledged(
        skus: ArrayList<String>,
        callback: (() -> Unit?)?,
        billingResult: BillingResult
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            for (sku in skus) {
                CallRecorderApp.addSelection(sku)
            }
            // Purchase acknowledged

            Log.d(TAG, "setup: licensePurchasedNew = true")
        }

        callback?.invoke()
    }

    /**
     * Verifies the UTF-8 bytes of the purchase's original JSON against its Base64 signature, using
     * SHA1withRSA and the embedded key. Missing data or a missing signature returns false at once.
     * Any exception during decoding or verification is logged and also yields false, so the
     * purchase is denied rather than the app crashing.
     */
    private fun isPurchaseSignatureValid(purchase: Purchase): Boolean {
        val signedData = purchase.originalJson
        val signature = purchase.signature
        if (signedData.isNullOrEmpty() || signature.isNullOrEmpty()) {
            return false
        }
        return try {
            val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray(Charsets.UTF_8))
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            Log.e(TAG, "isPurchaseSignatureValid: verification failed", e)
            false
        }
    }

    /**
     * Only PURCHASED purchases with a valid signature count; other states are skipped silently.
     * Unacknowledged purchases are acknowledged and then granted in onAcknowledged, while already
     * acknowledged ones are granted immediately. A purchase with a null token is neither
     * acknowledged nor granted. The callback goes only to acknowledgement, so it runs once per
     * acknowledged purchase and not at all when every purchase is already acknowledged.
     */
    private fun handlePurchases(
        billingClient: BillingClient,
        purchases: List<Purchase>,
        callback: (() -> Unit?)?
    ) {
        for (purchase in purchases) {

            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // A failed verification skips the purchase without granting or acknowledging it.
                if (!isPurchaseSignatureValid(purchase)) {
                    Log.w(TAG, "handlePurchases: purchase signature does not match")
                    continue
                }
                if (!purchase.isAcknowledged) {
                    val token = purchase.purchaseToken

                    if (token != null) {
                        acknowledgePurchase(billingClient, token, purchase.skus, callback)
                    }
                } else {
                    // Grant entitlement to the user.
                    for (sku in purchase.skus) {
                        CallRecorderApp.addSelection(sku)
                    }
                }
            }
        }
    }

    /**
     * A null list produces only the log line. callback defaults to null on the query path.
     */
    private fun processPurchases(
        billingClient: BillingClient,
        purchases: List<Purchase>?,
        callback: (() -> Unit?)? = null
    ) {
        Log.d(TAG, "processPurchases: ${purchases?.size} purchase(s)")
        purchases?.apply {
            for (purchase in this) {
            }
            handlePurchases(billingClient, this, callback)
        }
    }


    /**
     * Returns true while the current time is still earlier than targetDate. For example,
     * targetDate = now + 1000 gives true.
     */
    private fun isBeforeNow(targetDate: Long): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        return currentTime < targetDate
    }

    // Кэш от сервера с лицензией и активным состоянием
    private fun loadCachedLicense() {
        // Reads the cached server license and logs whether it is valid, but does not add it to the
        // selection. It then always calls requestLicense to refresh it from the server.
        license = licenseCache?.licenseSelfServer
        Log.d("LicenseSelf", "Лицензия из кэша: $license")
        if (license != null) {
            Log.d("LicenseSelf", "Лицензия найдена: $license")
            if (!license!!.isValid) {
                Log.d("LicenseSelf", "Лицензия не валидна: $license")
            } else {
                Log.d("LicenseSelf", "Лицензия валидна: $license")
            }
        } else {
            Log.d("LicenseSelf", "Лицензия не найдена: $license")
        }
        requestLicense()
    }

    // Запрос на сервер для получения ключа и активного состояния
    private fun requestLicense() {
        // With no auth or user, the email sent is empty, but the request still goes out.
        val email = auth?.pelreLinUser?.email ?: ""
        Log.d("LicenseSelf", "Запустили процесс получения лицензии с сервера для пользователя $email")
        // appContext!! throws if initialize has not set it. The response arrives through
        // LicenseCallback.
        ApiHelper.getLicense(true, email, appContext!!.packageName, LicenseCallback)
    }

    /**
     * Returns true once more than weekMillis has passed since the install time; at exactly seven
     * days it still returns false.
     */
    fun isTrialExpired(context: Context): Boolean {
        // Вычисляем сколько прошло времени
        val nowTime = Calendar.getInstance().timeInMillis
        val installTime = DimensionUtil.getInstallTime(context)
        val diffTime = nowTime - installTime
        return diffTime > weekMillis
    }

    fun isInRenewalWindow(context: Context): Boolean {
        // Вычисляем время с момента установки
        val nowTime = Calendar.getInstance().timeInMillis
        val installTime = DimensionUtil.getInstallTime(context)
        val diffTime = nowTime - installTime
        // The range runs from 43,200,001 to 604,799,999 ms. Thirteen hours after install
        // (46,800,000) is inside it, while exactly twelve hours is not.
        return diffTime in (twelveHoursMillis + 1) until weekMillis
    }

    /**
     * Counts down from 36 hours after install and goes negative afterwards. For example, 40 hours
     * elapsed gives -14,400,000.
     */
    fun getRemainingMillis(context: Context): Long {
        // Вычисляем сколько осталось
        val nowTime = Calendar.getInstance().timeInMillis
        val installTime = DimensionUtil.getInstallTime(context)
        val remains = (dayMillis + halfDayMillis) - ((nowTime - installTime))
        return remains
    }

    /**
     * Returns the absolute epoch time seven days after install, the same boundary isTrialExpired
     * uses.
     */
    fun getTrialEndMillis(context: Context): Long {
        return DimensionUtil.getInstallTime(context) + weekMillis
    }

    /**
     * Returns the absolute time twelve hours after install, which lies just outside the lower edge
     * of isInRenewalWindow's range.
     */
    fun getReminderTimeMillis(context: Context): Long {
        return DimensionUtil.getInstallTime(context) + twelveHoursMillis
    }

    /**
     * Must precede the server-license paths. It sets appContext and auth for requestLicense,
     * creates the AppSettings cache, loads it, and starts a request. Calling it again replaces all
     * three and sends another request.
     */
    fun initialize(context: Context, auth: Auth) {
        Log.d(
            "LicenseSelf",
            "Инициализация класса ${LicenseHelper::class.java.simpleName}"
        )
        appContext = context
        this.auth = auth
        licenseCache = AppSettings(context)
        loadCachedLicense()
    }
    /**
     * Returns true only when Play services report SUCCESS; any exception yields false.
     */
    fun isAppAvailable(context: Context): Boolean {
        return try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Rebuilds the selection from scratch in this order: clear, add the free grant, add the server
     * license, then query INAPP purchases and then SUBS. Grants that depend on acknowledgement may
     * arrive after this returns.
     */
    suspend fun queryAllPurchases(billingClient: BillingClient) {
        CallRecorderApp.clearSelection()
        // Проверим временную лицензию
        if (isBeforeNow(1663966800000L)) {
            CallRecorderApp.addSelection(freePurchaseSku)
            Log.d("LicenseHelper", "Активирована временная лицензия до: ${Date(1650326400000)}")
        }

        logLicenseExpiry()

        queryPurchasesForType(billingClient, BillingClient.SkuType.INAPP)
        queryPurchasesForType(billingClient, BillingClient.SkuType.SUBS)
    }

    /**
     * Only OK leads to processing, with the callback passed on for acknowledgements. The other
     * listed codes only log, and unlisted codes are ignored, so the callback does not run in those
     * cases. An already-owned item is not granted here; it is picked up by the next
     * queryAllPurchases.
     */
    fun onPurchasesUpdated(
        billingClient: BillingClient,
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        callback: () -> Unit?
    ) {
        Log.d(TAG, "To be implemented in a later section.")
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list makes processPurchases do nothing, so the callback never runs.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(billingClient, null, callback)
                } else {
                    processPurchases(billingClient, purchases, callback)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

}
