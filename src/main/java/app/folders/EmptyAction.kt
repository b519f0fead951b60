/*
 * Zero-argument callback with an empty body, so invoking it changes nothing.
 */
package app.folders

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
