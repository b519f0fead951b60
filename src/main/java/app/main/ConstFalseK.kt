/*
 * Singleton predicate taking no arguments; every call returns false, whatever the state.
 */
package app.main

internal object ConstFalseK : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
