package app.menu

import android.app.Activity
import app.navigation2.NavigationRoutes
import x4.z_2
import java.util.Calendar

/**
 * Opens the easy-edit screen for a new task dated at invocation time.
 */
internal class ShowDatePickerAction(
    private val activity: Activity?,
    private val navController: z_2?
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        // Nothing happens without an activity; with one, a null navController throws.
        if (activity != null) {
            NavigationRoutes.openNewTaskEasyEditScreen(
                navController = navController!!,
                date = Calendar.getInstance().time,
                activity = activity
            )
        }
    }
}
