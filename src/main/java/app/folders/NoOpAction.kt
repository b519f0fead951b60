/*
 * Reusable zero-argument callback; calling invoke has no effect at all.
 */
package app.folders

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
