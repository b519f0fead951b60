@file:JvmName("UiHelperKt")
@file:JvmMultifileClass

package app.ui4

import android.content.Context
import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import res.R

import app.share.ShareSheet
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.budget.BudgetView
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.license.LicenseActivity

/** The helpers of UiHelper.kt that open the money screens. */

fun openLicense(context: Context) {
    context.startActivity(LicenseActivity.launcher.createIntent(context))
}

fun openLicenseFromMain(context: MainActivity) {
    openLicense(context)
}

fun showTextInputDialog(context: Context, hint: String, item: BudgetView, callback: (BudgetView, String) -> Unit) {
    val dialog = MaterialDialog(context)
    dialog.title(R.string.budget_edit_hint)
    // Input is limited to signed decimal numbers; the callback receives the entered text as a
    // string together with the item that was passed in.
    dialog.input(hint, null, null, null, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED) { dialog, input ->
        callback.invoke(item, "$input")
    }
    dialog.show()
}

fun showContactPicker(activity: AppCompatActivity) {
    // The labels and icons are paired by index, so both lists must keep the same order and length.
    val resId = arrayListOf(
        R.string.mail_share,
        R.string.whatsapp_share,
        R.string.telegram_share,
        R.string.instagram_share)
    val resIcon = arrayListOf(
        R.drawable.ic_mail_square,
        R.drawable.ic_whatsapp,
        R.drawable.ic_telgram,
        R.drawable.ic_instagram)
    ShareSheet.newInstance(resId, resIcon)
        .show(activity.supportFragmentManager, "contact")
}

fun showTransactionEditor(
    supportFragmentManager: FragmentManager,
    config: TransactionEditDialogFragment.Config
) {
    TransactionEditDialogFragment.newInstance(config)
        .show(supportFragmentManager, "new_operations")
}
