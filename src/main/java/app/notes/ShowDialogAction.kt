/*
 * Wraps a sheet dialog as a no-argument action that shows the dialog when invoked.
 */
package app.notes

import notes.sheets.SheetDialog

/**
 * Показывает диалог.
 */
public class ShowDialogAction(private val dialog: SheetDialog) : () -> Unit {

    override fun invoke() {
        showDialog()
    }

    private fun showDialog() {
        dialog.show()
    }
}
