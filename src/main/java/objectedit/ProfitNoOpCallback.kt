/*
 * Receives text changes from the read-only profit field and ignores them.
 */
package objectedit

object ProfitNoOpCallback { fun handleText(text: String) {} }
