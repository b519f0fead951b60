/*
 * Invoking it calls dismiss on the given MaterialDialog, with no other effect.
 */
package app.drawing.events

import com.afollestad.materialdialogs.MaterialDialog

internal object DialogDismissHandler : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) { it.dismiss() }
}
