package adapter

import net.pelrelin.vp.model.Customer

/** CustomerListFragment hands CustomerAdapter this to open a tapped customer row. */
fun interface CustomerClickListener {
    fun onClick(customer: Customer)
}
