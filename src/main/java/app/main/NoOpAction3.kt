/*
 * Zero-argument action that does nothing when invoked.
 */
package app.main

internal object NoOpAction3 : Function0<Unit> {
    override fun invoke() {
    }
}
