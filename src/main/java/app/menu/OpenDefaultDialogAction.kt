package app.menu

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.navigation2.Navigator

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
            fragmentManager = (activity as FragmentActivity).supportFragmentManager
        )
    }
}
