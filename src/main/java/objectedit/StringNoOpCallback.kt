/*
 * Receives text changes from the read-only amount field and discards them.
 */
package objectedit

object StringNoOpCallback { fun handleText(text: String) {} }
