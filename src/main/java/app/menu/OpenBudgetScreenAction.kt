/*
 * Click callback that starts the activity class resolved for the MAIN_BUDGET_SCREEN key, launched
 * from the given activity.
 */
package app.menu

import android.app.Activity
import android.content.Intent
import automation.ui.resolveActivityClass

internal class OpenBudgetScreenAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        // If no class resolves, or the activity is null, nothing starts.
        val activityClass = resolveActivityClass("MAIN_BUDGET_SCREEN") ?: return
        if (activity != null) {
            activity.startActivity(Intent(activity, activityClass))
        }
    }
}
