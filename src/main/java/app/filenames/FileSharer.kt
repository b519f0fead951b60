package app.filenames

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import android.widget.Toast
import app.R
import app.ui4.getPlayStoreUrl
import app.ui4.sendFeedbackEmail

/**
 * Opens the app's web pages and shares or sends from the screens that call it.
 */
object FileSharer {
    /** Opens the dialer with the number. The history and contacts tabs' contact click. */
    @JvmStatic
    fun openPhoneNumber(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber))))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun openHelpCenter(context: Context) {
        openUrl(context, context.getString(R.string.help_url))
    }

    @JvmStatic
    fun openAboutPage(context: Context) {
        openUrl(context, context.getString(R.string.about_url))
    }

    @JvmStatic
    fun openTermsPage(context: Context) {
        openUrl(context, context.getString(R.string.terms_of_service_url))
    }

    /** The system's accessibility settings, where the recorder's accessibility service is switched on (as com.BraleMex.MainActivity opens them). */
    @JvmStatic
    fun openAccessibilitySettings(context: Context) {
        context.startActivity(Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The system's details page of this app (its permissions and storage). App.ceilings.AppDetailsAction. */
    @JvmStatic
    fun openAppDetails(context: Context) {
        context.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun sendFeedback(context: Context) {
        sendFeedbackEmail(context)
    }

    /**
     * Shares the store page of packageName as text, through the system chooser.
     */
    @JvmStatic
    fun shareLink(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.about_share_content, getPlayStoreUrl(packageName)))
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shares the files at filePaths through the system chooser, as content URIs of the FileProvider whose authority is
     * the package name.
     */
    @JvmStatic
    fun shareFiles(activity: Activity?, filePaths: List<String>) {
        if (activity == null) return
        val uris = ArrayList(filePaths.map { FileProvider.getUriForFile(activity, activity.packageName, File(it)) })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shares text through the system chooser; newTask starts the chooser in a new task, for callers outside an
     * activity.
     */
    @JvmStatic
    @JvmOverloads
    fun shareText(context: Context, text: String, newTask: Boolean = false) {
        val intent = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the contacts app's new-contact screen with the number (and the name, when given) filled in. */
    @JvmStatic
    fun addContact(context: Context, phoneNumber: String, name: String?) {
        val intent = Intent(android.provider.ContactsContract.Intents.Insert.ACTION)
            .setType(android.provider.ContactsContract.RawContacts.CONTENT_TYPE)
            .putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, phoneNumber)
        if (name != null) intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME, name)
        context.startActivity(intent)
    }

    /** A deadline in the device's medium date format. */
    @JvmStatic
    fun formatDeadline(context: Context, deadline: java.util.Date): String =
        android.text.format.DateFormat.getMediumDateFormat(context).format(deadline)

    /** A stored length or area (hundredths, as the order screens divide by 100.0) in display units. */
    @JvmStatic
    fun toCentimeters(value: Int): Double = value / 100.0

    /** An order's stored area or perimeter in display units, with at most two decimals. */
    @JvmStatic
    fun formatNumber(value: Double): String = java.text.DecimalFormat("0.##").format(value / 100.0)

    @JvmStatic
    fun formatMeasure(value: Double): String = formatNumber(value)

    /** The bitmap scaled to width, keeping its aspect ratio (a drawing placed on a PDF page). */
    @JvmStatic
    fun scaleBitmap(bitmap: android.graphics.Bitmap, width: Int): android.graphics.Bitmap =
        android.graphics.Bitmap.createScaledBitmap(bitmap, width, bitmap.height * width / bitmap.width, true)

    /** Puts the text on the clipboard. The templates list's copy action (app.templates). */
    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
    }

    /**
     * Shares the file at path through the system chooser, as a content URI of the FileProvider whose authority is the
     * package name; newTask starts the chooser in a new task, for callers outside an activity. (notes.sheets.IconListBottomSheet)
     */
    @JvmStatic
    @JvmOverloads
    fun shareFile(context: Context, path: String, newTask: Boolean = false) {
        val uri = FileProvider.getUriForFile(context, context.packageName, File(path))
        val intent = Intent.createChooser(Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** shareFile from an activity. (notes.sheets.IconListBottomSheet) */
    @JvmStatic
    @JvmOverloads
    fun shareFileFromActivity(activity: Activity, path: String, newTask: Boolean = false) = shareFile(activity, path, newTask)

    /** Shares the app's store page (app.ui4's shareApp). (notes.sheets.IconListBottomSheet) */
    @JvmStatic
    fun shareApp(context: Context) = app.ui4.shareApp(context)
}
