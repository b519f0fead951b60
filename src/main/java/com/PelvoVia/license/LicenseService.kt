/*
 * Background service that keeps one exact alarm for the next discount offer and, when that alarm
 * fires, posts a sale notification. Each start opens a billing connection in onCreate, and
 * onStartCommand records the intent's action and discount extra. When billing setup finishes
 * (after a purchase query if setup succeeded), the connection drops or purchases are updated,
 * finishCheck acts on the recorded action and stops the service. A refresh asks nextDiscountDate
 * for the next discount and its time. Showing a notification turns off the discount named in the
 * alarm's extra.
 */
package com.PelvoVia.license

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import billing.BillingSetupListener
import billing.PurchasesListener
import app.preferences.NotificationChannels
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.control.PelvoViaApp
import app.filenames.PendingIntentFlags
import io.ceilings.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import notifications.NotificationManagers
import org.koin.android.ext.android.get
import app.settings2.AppSettings
import billing.SubscriptionState
import kotlinx.coroutines.SupervisorJob
import java.util.Calendar
import java.util.Date

class LicenseService : Service(), BillingSetupListener, PurchasesListener {

	/**
	 * Created in onCreate and closed in onDestroy, so it lives only as long as one run of the
	 * service.
	 */
	private lateinit var billingClient: BillingClient
	lateinit var settings: AppSettings

	private val tag = "LicenseService"
	/**
	 * Discount name carried by the starting intent, read only when the action is
	 * ACTION_SHOW_NOTIFICATION.
	 */
	private lateinit var flagDiscountOfIntent: String
	private val job = SupervisorJob()
	/**
	 * Billing callbacks hand work to this IO scope; the SupervisorJob keeps one failed child from
	 * cancelling the others.
	 */
	private val scope = CoroutineScope(Dispatchers.IO + job)
	/**
	 * Stays empty until onStartCommand sets it, and an empty value matches neither action, so
	 * finishCheck then only stops the service.
	 */
	private var action = ""
	/**
	 * Written as a side effect of nextDiscountDate and read right after it by scheduleAlarm, both
	 * for the alarm extra and for the enabled checks.
	 */
	private var discount = ""
	/**
	 * Resolved through Koin when the service object is built, so it is ready before onCreate
	 * passes it to SubscriptionState.initialize.
	 */
	private val auth: Auth = get()

	private fun buildDiscountNotification(): Notification {
		val builder = NotificationCompat.Builder(applicationContext, NotificationChannels.channelId(applicationContext))
		builder.setOngoing(true)
		builder.setAutoCancel(true)

		val openIntent = Intent(applicationContext, OfferActivityNew::class.java)
		openIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
		val openPendingIntent = PendingIntent.getActivity(applicationContext, 0, openIntent, PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT))
		builder.setSmallIcon(R.drawable.ic_sale).setContentTitle(getString(R.string.title_sale)).setContentText(getString(R.string.txt_Sale)).setContentIntent(openPendingIntent)

		return builder.build()
	}

	// A discount that is due right now wins over a scheduled one; sets the matching discount flag.
	private fun nextDiscountDate(): Date? {
		if (SubscriptionState.isDiscountOneDue(applicationContext)) {
			discount = DISCOUNT_ONE
			return Calendar.getInstance().time
		} else if (SubscriptionState.isDiscountTwoDue(applicationContext)) {
			discount = DISCOUNT_TWO
			return Calendar.getInstance().time
		} else if (SubscriptionState.isDiscountThreeDue(applicationContext)) {
			discount = DISCOUNT_THREE
			return Calendar.getInstance().time
		} else if (SubscriptionState.isDiscountFourDue(applicationContext)) {
			discount = DISCOUNT_FOUR
			return Calendar.getInstance().time
		} else if (SubscriptionState.isDiscountFiveDue(applicationContext)) {
			discount = DISCOUNT_FIVE
			return Calendar.getInstance().time
		}

		// When no discount is due, the first future time in order one to five wins. Example: if
		// time one is an hour ago and time two is tomorrow, discount becomes DISCOUNT_TWO and
		// tomorrow's date is returned.
		val timeOne = SubscriptionState.getDiscountOneTime(applicationContext)
		if (timeOne > Calendar.getInstance().timeInMillis) {
			discount = DISCOUNT_ONE
			return Date(timeOne)
		}
		val timeTwo = SubscriptionState.getDiscountTwoTime(applicationContext)
		if (timeTwo > Calendar.getInstance().timeInMillis) {
			discount = DISCOUNT_TWO
			return Date(timeTwo)
		}
		val timeThree = SubscriptionState.getDiscountThreeTime(applicationContext)
		if (timeThree > Calendar.getInstance().timeInMillis) {
			discount = DISCOUNT_THREE
			return Date(timeThree)
		}
		val timeFour = SubscriptionState.getDiscountFourTime(applicationContext)
		if (timeFour > Calendar.getInstance().timeInMillis) {
			discount = DISCOUNT_FOUR
			return Date(timeFour)
		}
		val timeFive= SubscriptionState.getDiscountFiveTime(applicationContext)
		if (timeFive > Calendar.getInstance().timeInMillis) {
			discount = DISCOUNT_FIVE
			return Date(timeFive)
		}

		return null
	}

	/**
	 * Can run from several billing callbacks. Stopping the service leads to onDestroy, which ends
	 * the billing connection.
	 */
	private fun finishCheck() {
		val licensePurchased = PelvoViaApp.isLicensePurchased()
		if (action == ACTION_REFRESH_SCHEDULE) {
			scheduleAlarm(licensePurchased)
		}
		if (action == ACTION_SHOW_NOTIFICATION) {
			showDiscountNotification()
		}

		stopService(Intent(applicationContext, LicenseService::class.java))
	}

	private fun scheduleAlarm(licensePurchased: Boolean) {
		val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
		val intent = Intent(applicationContext, LicenseService::class.java)
		intent.action = ACTION_SHOW_NOTIFICATION
		val date = nextDiscountDate()
		intent.putExtra(EXTRA_DISCOUNT, discount)
		// PendingIntent matching ignores extras, so with the same component, action and request
		// code 0, this refers to any alarm set earlier, whatever discount it carried.
		val pIntent = PendingIntent.getService(applicationContext, 0, intent, PendingIntentFlags.compat(PendingIntent.FLAG_CANCEL_CURRENT))
		// The old alarm is cancelled before any early return, so a purchased license or a disabled
		// discount leaves no alarm pending.
		alarmManager.cancel(pIntent)
		if (licensePurchased) {
			return
		}

		// Only the discount that nextDiscountDate selected is checked. If it is disabled, nothing
		// is scheduled, even when a later discount is still enabled.
		if (discount == DISCOUNT_ONE && !settings.generalSettings.isDiscountOneEnabled()) {
			return
		}

		if (discount == DISCOUNT_TWO && !settings.generalSettings.isDiscountTwoEnabled()) {
			return
		}

		if (discount == DISCOUNT_THREE && !settings.generalSettings.isDiscountThreeEnabled()) {
			return
		}

		if (discount == DISCOUNT_FOUR && !settings.generalSettings.isDiscountFourEnabled()) {
			return
		}

		if (discount == DISCOUNT_FIVE && !settings.generalSettings.isDiscountFiveEnabled()) {
			return
		}

		// Null means no discount is due now and none has a future time.
		if (date == null) {
			return
		}

		try {
			// RTC_WAKEUP uses wall-clock time and wakes the device. A past or current date fires
			// at once. The platform can refuse exact alarms with a SecurityException, which is
			// only logged.
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, date.time, pIntent)
		} catch (e: SecurityException) {
			Log.e(tag, e.message, e)
		}
	}

	private fun showDiscountNotification() {
		val nm = NotificationManagers.from(this)
		// The fixed id 10 makes each new sale notification replace the previous one.
		nm.notify(10, buildDiscountNotification())

		// Disabling the discount that raised this alarm makes scheduleAlarm return early whenever
		// that discount is selected again.
		if (flagDiscountOfIntent == DISCOUNT_ONE) {
			settings.generalSettings.setDiscountOneEnabled(false)
		} else if (flagDiscountOfIntent == DISCOUNT_TWO) {
			settings.generalSettings.setDiscountTwoEnabled(false)
		} else if (flagDiscountOfIntent == DISCOUNT_THREE) {
			settings.generalSettings.setDiscountThreeEnabled(false)
		} else if (flagDiscountOfIntent == DISCOUNT_FOUR) {
			settings.generalSettings.setDiscountFourEnabled(false)
		}else if (flagDiscountOfIntent == DISCOUNT_FIVE) {
			settings.generalSettings.setDiscountFiveEnabled(false)
		}
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		scope.launch{
			// Purchases are queried only on a successful setup, but finishCheck runs either way,
			// so the schedule is refreshed even without billing.
			if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
				Log.d("UPDATE_BILLING_VERSION", "START LicenseHelper.queryPurchases(billingClient) LicenseService")
				SubscriptionState.queryPurchases(billingClient)
				Log.d("UPDATE_BILLING_VERSION", "END LicenseHelper.queryPurchases(billingClient) LicenseService")
			}
			Log.d("UPDATE_BILLING_VERSION", "START onLicenseResult LicenseService")
			finishCheck()
			Log.d("UPDATE_BILLING_VERSION", "END onLicenseResult LicenseService")
		}
	}

	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
		finishCheck()
	}

	override fun onBind(intent: Intent): IBinder? {
		return null
	}

	override fun onDisconnected() {
		finishCheck()
	}

	override fun onCreate() {
		super.onCreate()
		settings = AppSettings(applicationContext)
		SubscriptionState.initialize(applicationContext, auth)

		billingClient = BillingClient.newBuilder(this)
			.setListener(this)
			.enablePendingPurchases()
			.build()

		billingClient.startConnection(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		billingClient.endConnection()
	}

	/**
	 * Return value comes from Service.onStartCommand, which by default asks the system to restart
	 * the service, and a restart can deliver a null intent.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		val result = super.onStartCommand(intent, flags, startId)
		if (intent == null)
			return result

		action = intent.action!!
		// A missing extra becomes an empty string, which matches no discount, so no setting is
		// turned off.
		flagDiscountOfIntent = intent.getStringExtra(EXTRA_DISCOUNT).orEmpty()
		return result
	}

	companion object starter {

		private const val ACTION_REFRESH_SCHEDULE = "ACTION_REFRESH_SCHEDULE"
		private const val ACTION_SHOW_NOTIFICATION = "ACTION_SHOW_NOTIFICATION"
		private const val EXTRA_DISCOUNT = "EXTRA_DISCOUNT"
		private const val DISCOUNT_ONE = "DISCOUNT_ONE"
		private const val DISCOUNT_TWO = "DISCOUNT_TWO"
		private const val DISCOUNT_THREE = "DISCOUNT_THREE"
		private const val DISCOUNT_FOUR = "DISCOUNT_FOUR"
		private const val DISCOUNT_FIVE = "DISCOUNT_FIVE"

		/**
		 * Entry point for a refresh. The service connects to billing in onCreate, and the alarm is
		 * rescheduled once setup reports back.
		 */
		fun start(context: Context) {

			// Builds of the CallVoiceRecFull edition never schedule discount alarms.
			if (PelvoViaApp.getAppEdition() == PelvoViaApp.AppEdition.CallVoiceRecFull)
				return

			val license = Intent(context, LicenseService::class.java)
			license.action = ACTION_REFRESH_SCHEDULE
			context.startService(license)
		}

	}
}
