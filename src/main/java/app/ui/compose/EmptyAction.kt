/*
 * A no-op callback for screen actions that should do nothing.
 */
package app.ui.compose

internal object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
