/*
 * Zero-argument function object whose invoke returns false on every call.
 */
package app.main

internal object AlwaysFalseOne : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
