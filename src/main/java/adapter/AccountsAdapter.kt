/*
 * Shows account rows and group header rows in one list: each row's layout comes from the item's
 * itemType, and how it is filled comes from the item's class. updateItems swaps in a whole new
 * list and redraws every row. Account rows send taps and long presses to the listener; header rows
 * take none.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.finance2.AccountDetails2
import java.text.NumberFormat
import java.util.Currency
import listener.AccountClickListener
import net.pelrelin.money.R
import ui.model.AccountListItem
import ui.model.BaseListItem
import ui.model.ListItemType

/** Accounts with their balances under the section headers (AccountListItem). */
class AccountsAdapter(private val context: Context, private val listener: AccountClickListener) :
    RecyclerView.Adapter<AccountsAdapter.Holder>() {
    private var items: List<BaseListItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun updateItems(items: List<BaseListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The layout follows itemType, but onBindViewHolder goes by class, so an AccountDetails2
        // must report ACCOUNT_DETAILS for the account views it looks up to exist; every other type
        // gets the group layout.
        val layout = if (viewType == ListItemType.ACCOUNT_DETAILS.value) R.layout.account_list_item else R.layout.account_list_group_item
        return Holder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is AccountDetails2 -> {
                view.findViewById<TextView>(R.id.account_name)!!.text = item.name
                // Formats in the default locale with the account's own currency: code EUR under a
                // US locale turns 1234.5 into €1,234.50. An unknown code makes
                // Currency.getInstance throw.
                val format = NumberFormat.getCurrencyInstance()
                format.currency = Currency.getInstance(item.currencyCode)
                view.findViewById<TextView>(R.id.account_balance)!!.text = format.format(item.totalBalance)
                view.findViewById<TextView>(R.id.currency_text)!!.text = item.currencyCode
                view.setOnClickListener { listener.onItemClicked(item) }
                view.setOnLongClickListener { listener.onLongClicked(item) }
            }
            is AccountListItem -> {
                view.findViewById<TextView>(R.id.itemName)!!.text = item.title
                view.findViewById<TextView>(R.id.group_total)!!.text = item.note
            }
        }
    }
}
