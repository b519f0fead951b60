package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.findNavController
import app.res.ResourceIds
import net.pelrelin.money.presentation.ui.MainActivity

/** Opens the licence screen of the money navigation graph. */
fun openLicenseFromMain(activity: MainActivity) {
    activity.findNavController(ResourceIds.nav_host_fragment).navigate(ResourceIds.navigation_license)
}

@JvmName("openLicenseFromMainActivity")
fun MainActivity.openLicenseFromMain() = openLicenseFromMain(this)

/** Shows the soft keyboard for [view]. */
fun Activity.showKeyboard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Opens the dialer with [phone]; nothing happens without a number. */
fun Context.hotCall(phone: String?) {
    if (phone.isNullOrBlank()) return
    startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone"))
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The licence screen and the share sheet of app.ui4, in the extension form MoreFragment and ProductsFragment call. */
fun Context.openLicense() = app.ui4.openLicense(this)
fun androidx.appcompat.app.AppCompatActivity.showContactPicker() = app.ui4.showContactPicker(this)
