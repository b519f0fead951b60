/*
 * Drops each text change; used by the value field's onValueChange.
 */
package objectedit

object TextConsumerTwo {
    fun consume(it: String) {
    }
}
