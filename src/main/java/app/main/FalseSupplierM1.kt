package app.main

/**
 * Supplier that always answers false.
 */
object FalseSupplierM1 : () -> Boolean {
    override fun invoke(): Boolean = false
}
