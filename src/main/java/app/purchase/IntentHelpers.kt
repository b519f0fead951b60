package app.purchase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPreferences
import app.R
import app.ui3.PermissionDialogFragment
import app.ui4.dialNumber
import app.ui4.openStoreListing
import app.ui4.openTelegramProfile
import app.ui4.sendFeedbackEmail

/** How long a "later" answer keeps the rating request away. */
private const val RATING_DELAY_MS = 30L * 24 * 60 * 60 * 1000

/**
 * Asks for a store rating unless it was given, and not within RATING_DELAY_MS of a "later" answer.
 */
fun maybeShowRatingDialog(prefs: AppPreferences, activity: androidx.fragment.app.FragmentActivity) { // FragmentActivity: the Compose hub (MainComposeActivity) asks too
    if (prefs.acceptRating || System.currentTimeMillis() - prefs.ratingDateLater < RATING_DELAY_MS) return
    val dialog = PermissionDialogFragment()
    dialog.arguments = Bundle().apply {
        putInt(PermissionDialogFragment.dialogTypeKey(), PermissionDialogFragment.DialogType.defaultType())
    }
    dialog.show(activity.supportFragmentManager, "rating")
}

/**
 * The support contacts: call the support phone, write to the support Telegram, or send an e-mail.
 */
fun AppCompatActivity.showContactDialog() {
    val phone = getString(R.string.support_phone)
    val telegram = getString(R.string.support_telegram)
    AlertDialog.Builder(this)
        .setTitle(R.string.contact_us)
        .setItems(arrayOf(phone, telegram, getString(R.string.feedback_title))) { _, which ->
            when (which) {
                0 -> dialNumber(this, phone)
                1 -> openTelegramProfile(this, telegram)
                else -> sendFeedbackEmail(this)
            }
        }
        .show()
}

/**
 * When the app was first installed, in milliseconds since the epoch.
 */
fun getFirstInstallTime(context: Context): Long =
    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

/**
 * Opens the store page of the given package.
 */
fun Activity.openMarketPage(packageName: String) = openStoreListing(this, packageName)

/** The Play Store web link of a package (WhatsAppSharer puts it under the shared order). */
fun playStoreUrl(packageName: String): String = app.ui4.getPlayStoreUrl(packageName)

/** A colour resource's value (the PDF exporters' borders and accents). */
fun getColorCompat(context: Context, colorRes: Int): Int = ResExtensions.getColorCompat(context, colorRes)
