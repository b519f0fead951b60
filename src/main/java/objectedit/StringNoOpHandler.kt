/*
 * Receives address field edits and discards them, leaving addressState unchanged.
 */
package objectedit

object StringNoOpHandler { fun handleText(text: String) {} }
