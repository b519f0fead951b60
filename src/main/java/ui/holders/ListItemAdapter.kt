package ui.holders

import androidx.recyclerview.widget.RecyclerView

// The adapter of SecondaryItemHolder's rows, to which each holder hands a tapped row's position.
abstract class ListItemAdapter : RecyclerView.Adapter<SecondaryItemHolder>() {
    abstract fun onItemClick(position: Int)
}
