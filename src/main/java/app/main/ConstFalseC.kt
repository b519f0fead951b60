/*
 * No-argument function object whose only result, on every call, is false.
 */
package app.main

internal object ConstFalseC : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
