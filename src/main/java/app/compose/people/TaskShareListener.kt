/*
 * Forwards a task and the captured context to the view model's toggleTaskCompletion, exactly as
 * TaskShareAction does.
 */
package app.compose.people

import android.content.Context
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskShareListener(
    private val viewModel: MainViewModel,
    private val context: Context) : (Task) -> Unit {
    override fun invoke(p1: Task) {
        viewModel.toggleTaskCompletion(p1, context)
    }
}
