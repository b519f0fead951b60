package app.tasks2

/**
 * A no-op handler that accepts a task and does nothing with it.
 */
internal object IgnoreTaskHandler {
    fun handle(it: net.pelrelin.pelrelin_features.application.framework.compose.models.Task) {}
}
