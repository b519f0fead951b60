/*
 * Accepts a String and ignores it, so calling it has no effect.
 */
package objectedit

object StringNoOpCustomerHandler { fun handleText(text: String) {} }
