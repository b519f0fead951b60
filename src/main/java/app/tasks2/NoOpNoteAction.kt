/*
 * Shared zero-argument action that ignores every call and returns Unit.
 */
package app.tasks2

internal object NoOpNoteAction : () -> Unit {
    override fun invoke() = Unit
}
