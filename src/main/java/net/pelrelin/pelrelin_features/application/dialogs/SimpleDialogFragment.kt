/*
 * Shows a bottom sheet of menu item titles for one order and reports a tapped row to a listener.
 * newInstance puts the order id and items in the argument bundle and sets the listener on the
 * instance itself. onCreate reads the bundle back, onCreateView inflates the binding, and
 * onViewCreated builds a MenuAdapter over the same list. A tap goes from MenuViewHolder's click
 * handler to onItemClicked.
 */
package net.pelrelin.pelrelin_features.application.dialogs

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding3
import app.databinding.TextOnlyBinding

/**
 * Bottom sheet listing menu items for one order; a click reports the order id, position and item
 * id, then calls dismiss.
 */
class SimpleDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    interface ItemClickListener {
        /**
         * Receives the order id given to newInstance, the tapped row's adapter position and the id
         * field of the MenuItem at that position.
         */
        fun onItemClick(orderId: Long, position: Int, menuItemId: Int)
    }

    @Keep
    data class MenuItem(var id: Int, var title: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id before title, and createFromParcel must read them in that same order or the
         * fields come back mismatched.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<MenuItem> {
            override fun createFromParcel(parcel: Parcel): MenuItem {
                // The non-null assertion holds because title is a non-null String, so
                // writeToParcel never wrote a null here.
                return MenuItem(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    private var orderId: Long = -1
    private lateinit var menuItems: ArrayList<MenuItem>
    private var listener: ItemClickListener? = null
    private lateinit var binding: RecyclerListBinding3

    companion object {
        fun newInstance(
            orderId: Long,
            menuItems: ArrayList<MenuItem>,
            listener: ItemClickListener
        ): SimpleDialogFragment {
            return SimpleDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("order_id", orderId)
                    putParcelableArrayList("menu_items", menuItems)
                }
                // The listener lives only in this field and not in the bundle. An instance the
                // system recreates through the no-argument constructor therefore has a null
                // listener, and its taps neither report nor dismiss.
                this@apply.listener = listener
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding's RecyclerView and TextView are list and textView (read as mList and mTextView).
        binding.list.layoutManager = LinearLayoutManager(getContext())
        binding.list.adapter = MenuAdapter(menuItems)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getParentFragment()
    }

    /**
     * Runs before onCreateView and onViewCreated, so menuItems is set before the adapter is built
     * from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so a bundle without order_id gives 0. Only a
        // null bundle keeps the -1.
        orderId = arguments?.getLong("order_id") ?: orderId
        menuItems = arguments?.getParcelableArrayList("menu_items") ?: ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here, before onViewCreated reads it, or the lateinit access
        // throws.
        binding = RecyclerListBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    private inner class MenuViewHolder(binding: TextOnlyBinding, parent: ViewGroup) :
        RecyclerView.ViewHolder(binding.root) {
        val text: TextView = binding.textView

        init {
            text.setOnClickListener { view ->
                onItemClicked(
                    this@SimpleDialogFragment,
                    this,
                    view
                )
            }
        }
    }

    /**
     * The adapter holds the same ArrayList instance as menuItems, so the adapter position indexes
     * the list the row was bound from. For position 2 the listener gets menuItems[2].id. dismiss
     * is called only when a listener is set.
     */
    private fun onItemClicked(fragment: SimpleDialogFragment, holder: MenuViewHolder, view: View) {
        fragment.listener?.let { listener ->
            listener.onItemClick(
                fragment.orderId,
                holder.getAdapterPosition(),
                fragment.menuItems[holder.getAdapterPosition()].id
            )
            fragment.dismiss()
        }
    }

    private inner class MenuAdapter(private val items: ArrayList<MenuItem>) :
        RecyclerView.Adapter<MenuViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val binding =
                TextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuViewHolder(binding, parent)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            holder.text.text = items[position].title
        }

        override fun getItemId(position: Int): Long {
            return items[position].id.toLong()
        }
    }
}
