package app.menu

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.finance2.TransactionType
import app.navigation2.Navigator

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
            fragmentManager = (activity as FragmentActivity).supportFragmentManager,
            transactionType = TransactionType.Income
        )
    }
}
