package app.menu

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE

/**
 * Opens the new-operations dialog with its default type; needs a non-null FragmentActivity.
 */
internal class OpenDefaultDialogAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        Navigator.showNewOperationsDialog(
            (activity as FragmentActivity).supportFragmentManager, app.finance2.TransactionType.Expense // Java: no named arguments; its default type given
        )
    }
}
