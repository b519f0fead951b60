/*
 * Ignores every text change, so fields using it stay read-only.
 */
package objectedit

object TextConsumer {
    fun consume(it: String) {
    }
}
