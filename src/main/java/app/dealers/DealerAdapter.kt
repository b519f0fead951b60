/*
 * Feeds dealer rows to a RecyclerView from the list held in items. setItems swaps the list and
 * redraws every row. onCreateViewHolder inflates a DealerBinding and gives it the listener once
 * per row view, while onBindViewHolder sets only the dealer for the position. A recycled row
 * therefore keeps its listener and just receives a new dealer.
 */
package app.dealers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerBinding
import app.res.LayoutIds
import net.pelrelin.vp.db.entity.DealerModel

/**
 * DealerListFragment's dealer rows (dealer_item, bound as DealerBinding with the
 * fragment's listener); setItems replaces the whole list, a null list shows none.
 */
class DealerAdapter(private val listener: DealerActionListener) : RecyclerView.Adapter<DealerAdapter.Holder>() {
    private var items: List<DealerModel> = emptyList()

    class Holder(val binding: DealerBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dealers: List<DealerModel>?) {
        items = dealers ?: emptyList()
        // Refreshes the whole list without per-item change animations, since any number of rows
        // may differ.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: DealerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.DEALER_ITEM, parent, false)
        binding.setDealerInfo(listener)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setDealer(items[position])
        // Applies the new dealer at once, so the row is measured with its current content rather
        // than on the next frame.
        holder.binding.executePendingBindings()
    }
}
