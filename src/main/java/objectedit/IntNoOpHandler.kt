/*
 * Accepts an Int value and discards it, with no effect at all.
 */
package objectedit

object IntNoOpHandler { fun handleValue(value: Int) {} }
