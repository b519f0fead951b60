/*
 * Shared do-nothing zero-argument function object, usable wherever a callback is required.
 */
package app.ceilings

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
