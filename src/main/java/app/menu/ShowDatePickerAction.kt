/*
 * Click callback that opens the task easy-edit screen for the current date and time, with the
 * activity as context.
 */
package app.menu

import android.app.Activity
import app.navigation2.NavigationRoutes
import androidx.navigation.NavHostController
import java.util.Calendar

internal class ShowDatePickerAction(
    private val activity: Activity?,
    private val navController: NavHostController?
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        // Nothing happens without an activity; with one, navController must be non-null or the !!
        // throws.
        if (activity != null) {
            // app.navigation2's opener (navController, dateTime, context).
            app.navigation2.openNewTaskEasyEditScreen(
                navController = navController!!,
                dateTime = Calendar.getInstance().time,
                context = activity
            )
        }
    }
}
