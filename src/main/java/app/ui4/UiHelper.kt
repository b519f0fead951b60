/*
 * Top-level helpers that start other apps through intents (social profiles, email, WhatsApp, store
 * listing, dialer, calls, sharing), plus small resource, version and keyboard utilities. Most
 * helpers build an `Intent` and pass it straight to `startActivity`, so an activity-not-found
 * error reaches the caller. Only some handle it: the Instagram and Telegram helpers retry with a
 * second intent, and `openStoreListing` falls back from a market link to a web link.
 * `openWhatsAppMessage` relies on `formatPhoneNumber` to normalise the number before building the
 * link.
 */
@file:JvmName("UiHelperKt")
@file:JvmMultifileClass
package app.ui4

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager


import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.util.Locale

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input

import res.R


fun openInstagramProfile(context: Context, profileName: String) {
    val uri: Uri = "http://instagram.com/$profileName".toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)

    // Pinning the package makes `startActivity` throw `ActivityNotFoundException` when the
    // Instagram app is not installed, which is what sends control to the catch block.
    intent.setPackage("com.instagram.android")

    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The retry uses the same link without a package, so any app that can view web links, such
        // as a browser, may open it.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "http://instagram.com/$profileName".toUri()
            )
        )
    }
}

fun openTelegramProfile(context: Context, profileName: String) {
    val uri: Uri = "https://teleg.one/$profileName".toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)

    // No package is set here, so the fallback offers the same link through a chooser, which
    // reports when no app can open it instead of throwing.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://teleg.one/$profileName".toUri()
                ),
                null
            )
        )
    }
}

/**
 * The chooser lets the user pick a mail client and is titled from `about_email_title`; the
 * recipient, subject and body all come from string resources.
 */
fun sendFeedbackEmail(context: Context) {
    val addresses = arrayOf(context.getString(R.string.dev_email))
    val subject = context.getString(R.string.dev_email_subject)
    val body: String = context.getString(R.string.dev_email_body)
    val title = context.getString(R.string.about_email_title)
    val feedBackEmailIntent = Intent(Intent.ACTION_SEND)
    feedBackEmailIntent.type = "text/plain"
    feedBackEmailIntent.putExtra(Intent.EXTRA_EMAIL, addresses)
    feedBackEmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // Two newlines are put before the body, so the text opens with two empty lines above the
    // template.
    feedBackEmailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n$body")
    context.startActivity(Intent.createChooser(feedBackEmailIntent, title))
}

fun openWhatsAppNumber(context: Context, profileName: String) {
    // The value is placed into the query string as given, without encoding or `formatPhoneNumber`,
    // so it must already be in a form the link accepts.
    val uri: String = "https://api.whatsapp.com/send?phone=$profileName"
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri.toUri()
    context.startActivity(intent)
}

fun openWhatsAppMessage(context: Context, phoneNumber: String, message: String = "") {
    // The message is encoded before it goes into the query string, so spaces, ampersands or hash
    // signs in it stay part of the text.
    val uri = "https://wa.me/${formatPhoneNumber(context, phoneNumber)}?text=${Uri.encode(message)}"

    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = uri.toUri()
    }

    context.startActivity(intent)
}

fun formatPhoneNumber(context: Context, phoneNumber: String): String {
    // A new `PhoneNumberUtil` is created on every call.
    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
    var phoneNumberObject: Phonenumber.PhoneNumber? = null
    try {
        // The device locale's country serves as the default region, so a number written without a
        // leading plus and country code is read as a number of that country.
        phoneNumberObject = phoneNumberUtil.parse(phoneNumber, Locale.getDefault().country)
        // E.164 output is a plus sign, the country code and the digits, with no spaces or
        // punctuation.
        return phoneNumberUtil.format(phoneNumberObject, PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: NumberParseException) {
        Log.e("UiHelper", "error during parsing a number")
    }
    // This line is reached only after a parse failure, and the input is returned unchanged.
    return phoneNumber
}

fun Application.getAppVersionName(): String {
    // The `!!` throws a `NullPointerException` when the package has no version name.
    return packageManager.getPackageInfo(packageName, 0).versionName!!
}

fun PackageManager.getVersionName(context: Context): String {
    return getPackageInfo(context.packageName, 0).versionName!!
}

fun shareApp(context: Context) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(
        R.string.about_share_content, getPlayStoreUrl(context.packageName)))
    sendIntent.type = "text/plain"
    context.startActivity(Intent.createChooser(sendIntent, null))
}

fun getMarketUrl(packageName: String): String {
    return "market://details?id=$packageName"
}

fun getPlayStoreUrl(packageName: String): String {
    return "https://play.google.com/store/apps/details?id=$packageName"
}

fun Context.getDrawableId(name: String): Int {
    // `getIdentifier` returns 0 when no drawable has that name, and `setIconByName` passes that
    // value on as it is.
    return resources.getIdentifier(name, "drawable", packageName)
}

fun Context.getTintedDrawable(resId: Int, color: Int?): Drawable {
    // The `!!` throws when the resource cannot be loaded; when `color` is null the drawable is
    // returned without a filter.
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(this, resId)!!.apply {
        // `SRC_IN` keeps the drawable's shape and alpha but paints every visible pixel in the
        // given colour.
        color?.let { setColorFilter(it, PorterDuff.Mode.SRC_IN) }
    }
}

fun ImageView.setIconByName(context: Context, iconName: String) {
    val resId = context.getDrawableId(iconName)
    setImageResource(resId)
}

fun Context.getResourceName(resId: Int): String {
    return resources.getResourceEntryName(resId)
}

fun dialNumber(activity: Activity, number: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = "tel:$number".toUri()
    activity.startActivity(intent)
}

fun openStoreListing(activity: Activity, packageName: String) {
    try {
        openUri(activity, getMarketUrl(packageName))
    } catch (exp: Exception) {
        openUri(activity, getPlayStoreUrl(packageName))
    }
}

fun openUri(activity: Activity, uri: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = uri.toUri()
    activity.startActivity(intent)
}

fun showKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // `SHOW_IMPLICIT` is a request, not a forced display, and it only takes effect if the view can
    // receive input focus.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Calls the number straight away (ACTION_CALL), through the given phone account (SIM) when one is named. The
 * call recorder's "call back" (DialerHelper.callPhone) calls it.
 */
fun startCall(context: Context, phoneNumber: String, account: android.telecom.PhoneAccountHandle? = null) {
    // Encoding keeps characters such as `#` or `+` inside the number rather than letting them be
    // read as URI syntax.
    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber)))
    // Without an account, the telecom system chooses which phone account places the call.
    if (account != null) intent.putExtra(android.telecom.TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, account)
    context.startActivity(intent)
}
