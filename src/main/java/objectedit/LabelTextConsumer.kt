/*
 * Accepts and discards text edits, keeping a field's value unchanged.
 */
package objectedit

object LabelTextConsumer {
    fun consume(it: String) {
    }
}
