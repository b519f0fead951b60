package prompt

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** The message dialog ProductsFragment shows, with a dismiss and a confirm button (material-dialogs underneath). */
class PromptDialog(context: Context) {
    private val dialog = MaterialDialog(context)

    fun message(res: Int) = dialog.message(res)
    fun dismissButton(res: Int, click: () -> Unit) = dialog.negativeButton(res) { click() }
    fun confirmButton(res: Int, click: () -> Unit) = dialog.positiveButton(res) { click() }
    fun show() = dialog.show()
}
