/*
 * Supplier that always returns false, for any place that takes a () -> Boolean.
 */
package app.main

object FalseSupplierM : () -> Boolean {
    override fun invoke(): Boolean = false
}
