package adapter

import net.pelrelin.vp.model.Customer

/** Written for the gap: CustomerListFragment hands CustomerAdapter this to open a tapped customer row. */
fun interface CustomerClickListener {
    fun onClick(customer: Customer)
}
