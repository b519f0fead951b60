/*
 * Lists summary widgets in one layout, each showing its title and ready-formatted value text.
 * updateItems swaps in the whole list and redraws every row.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.pelrelin.money.R
import ui.model.WidgetView

/** The summary widgets above the accounts list (title and formatted value). */
class WidgetAdapter(private val context: Context, private val listener: WidgetClickListener) :
    RecyclerView.Adapter<WidgetAdapter.Holder>() {
    private var items: List<WidgetView> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun updateItems(items: List<WidgetView>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.widget_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.widget_title)!!.text = item.title
        holder.itemView.findViewById<TextView>(R.id.text_first)!!.text = item.valueText
        // Every bind sets both listeners again, so a recycled row reports its current widget, not
        // the one it showed before.
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
        // The listener's Boolean is returned as is, so it decides whether the long press is
        // consumed; false lets the tap listener fire too when the finger lifts.
        holder.itemView.setOnLongClickListener { listener.onLongClicked(item) }
    }
}
