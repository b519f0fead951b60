/*
 * Receives text changes from the read-only first cost field and ignores them.
 */
package objectedit

object FirstCostNoOpCallback { fun handleText(text: String) {} }
