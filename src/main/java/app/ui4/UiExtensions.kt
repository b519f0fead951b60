/*
 * Receiver-style wrappers that forward to the same-named top-level helpers, passing the receiver
 * as the first argument.
 */
package app.ui4

import android.content.Context
import androidx.fragment.app.FragmentManager
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.budget.BudgetView

/** The helpers of UiHelper.kt in the extension form CategoryActionsFragment calls. */

fun FragmentManager.showCategoryEdit(categoryId: Long) {
    // The two-argument call resolves to the top-level helper, not this extension.
    showCategoryEdit(this, categoryId)
}

fun MainActivity.openLicenseFromMain() {
    openLicenseFromMain(this)
}

fun Context.showTextInputDialog(hint: String, item: BudgetView, callback: (BudgetView, String) -> Unit) {
    showTextInputDialog(this, hint, item, callback)
}
