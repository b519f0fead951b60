/*
 * Shows customers as data-bound rows, and ListAdapter's diff decides which rows change when a new
 * list arrives. Tapping a row hands its customer to the listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CustomerBinding
import app.res.LayoutIds
import net.pelrelin.vp.db.entity.CustomerEntity

/**
 * CustomerListFragment's customer rows (customer_item, bound as CustomerBinding);
 * a tapped row goes to the listener with its customer.
 */
class CustomerAdapter(private val listener: CustomerClickListener) :
    ListAdapter<CustomerEntity, CustomerAdapter.Holder>(object : DiffUtil.ItemCallback<CustomerEntity>() {
        override fun areItemsTheSame(old: CustomerEntity, new: CustomerEntity) = old.id == new.id
        /**
         * Only fullName counts as content, so a customer whose other fields change keeps its old
         * row binding until that row is bound again.
         */
        override fun areContentsTheSame(old: CustomerEntity, new: CustomerEntity) = old.fullName == new.fullName
    }) {

    class Holder(val binding: CustomerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.CUSTOMER_ITEM, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val customer = getItem(position)
        holder.binding.setCustomer(customer)
        holder.binding.root.setOnClickListener { listener.onClick(customer) }
        /**
         * Applies the binding now rather than on the next frame, so a recycled row never briefly
         * shows the previous customer.
         */
        holder.binding.executePendingBindings()
    }
}
