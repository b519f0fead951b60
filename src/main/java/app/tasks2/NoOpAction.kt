/*
 * Zero-argument action that returns at once and has no effect.
 */
package app.tasks2

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
