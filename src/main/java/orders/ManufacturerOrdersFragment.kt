/*
 * Inflates a data-binding layout that holds a RecyclerView and shows the loading flag. It then
 * watches MeasurementService's manufacturer models. Each delivered list clears the flag and goes
 * to a private adapter, which shows each order's name and description in the platform's two-line
 * list row. Each new delivery replaces the whole list.
 */
package orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.core.MeasurementService
import app.databinding.ToggleListBinding2
import net.pelrelin.vp.model.OrdersManufacturer
import org.koin.android.ext.android.inject

/**
 * The orders placed with manufacturers, by name and description.
 */
class ManufacturerOrdersFragment : Fragment() {

    private val repository: MeasurementService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ToggleListBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.orders_manufacturer_list_fragment, container, false)
        val adapter = OrdersAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Selected is the layout's loading flag.
        binding.setSelected(true)
        // Observing with viewLifecycleOwner ties the observer to this view. When the view is
        // recreated, the old observer goes away instead of piling up.
        repository.getManufacturerModels().observe(viewLifecycleOwner) { orders ->
            binding.setSelected(false)
            adapter.setOrders(orders)
        }
        return binding.root
    }

    private class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.Holder>() {
        private var orders: List<OrdersManufacturer> = emptyList()

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            // text1 and text2 are the two TextViews of simple_list_item_2. requireViewById throws
            // if either is missing.
            val name: TextView = view.requireViewById(android.R.id.text1)
            val description: TextView = view.requireViewById(android.R.id.text2)
        }

        fun setOrders(list: List<OrdersManufacturer>) {
            orders = list
            // Every visible row is rebound, with no per-item change tracking.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.name.text = orders[position].name
            holder.description.text = orders[position].description
        }

        /**
         * This is 0 until the first list arrives, because orders starts empty.
         */
        override fun getItemCount() = orders.size
    }
}
