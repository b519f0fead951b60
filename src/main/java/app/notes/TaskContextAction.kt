/*
 * Passes a task, with the captured view model and context, to toggleTaskPublic when invoked.
 */
package app.notes

import android.content.Context
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

internal class TaskContextAction(
    private val viewModel: MainViewModel,
    private val context: Context
) : (Task) -> Unit {
    fun acceptLegacy(task: Task): Unit {
        // The argument order is view model, then task, then context.
        toggleTaskPublic(this.viewModel, task, this.context)
    }

    @Override
    public override fun invoke(p1: Task): Unit {
        this.acceptLegacy(p1)
    }

}
