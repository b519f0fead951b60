package app.drawing.events

import ra.c_2

/**
 * Dismisses the dialog it is given; holds no state.
 */
internal object DialogDismissAction : (c_2) -> Unit {
    override fun invoke(it: c_2) { it.dismiss() }
}
