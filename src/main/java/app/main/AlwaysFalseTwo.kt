/*
 * Function object taking no input and always answering false.
 */
package app.main

internal object AlwaysFalseTwo : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
