package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.ClickCallback
import models.ContactData

/**
 * The rows of CatalogsFragment's list (CatalogsViewModel.items), one text each; a tap
 * goes to the callback, and SwipeActionHandler reads a swiped row's data through its holder's item.
 */
class ContactListAdapter(private val context: Context?, private val callback: ClickCallback) :
    ListAdapter<ContactData, ContactListAdapter.ItemViewHolder>(object : DiffUtil.ItemCallback<ContactData>() {
        override fun areItemsTheSame(old: ContactData, new: ContactData) = old.id == new.id
        override fun areContentsTheSame(old: ContactData, new: ContactData) = old == new
    }) {

    class Item {
        var data: ContactData? = null
    }

    class ItemViewHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
        @JvmField val item = Item() // SwipeActionHandler reads it as a field
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = getItem(position)
        holder.item.data = data
        holder.text.text = data.id.toString()
        holder.text.setOnClickListener { callback.onClick(data) }
    }
}
