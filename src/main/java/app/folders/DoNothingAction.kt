/*
 * Shared zero-argument callback; calling it does nothing and returns Unit.
 */
package app.folders

internal object DoNothingAction : () -> Unit {
    override fun invoke() {}
}
