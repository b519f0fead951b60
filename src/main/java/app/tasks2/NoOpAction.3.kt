/*
 * Supplies a zero-argument callback that returns Unit and does nothing.
 */
package app.tasks2

object NoOpAction {
    fun onEmptyAction(): Unit = Unit
}
