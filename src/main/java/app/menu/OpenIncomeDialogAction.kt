package app.menu

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.finance2.TransactionType
import app.navigation2.Navigator.INSTANCE as Navigator // a Java singleton: its members are called on INSTANCE

/**
 * Opens the new-operations dialog preset to income; the activity must be a FragmentActivity.
 */
internal class OpenIncomeDialogAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        Navigator.showNewOperationsDialog(
            (activity as FragmentActivity).supportFragmentManager, // Java: no named arguments
            TransactionType.Income
        )
    }
}
