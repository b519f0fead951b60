package ui.holders

import androidx.recyclerview.widget.RecyclerView

// The adapter of PrimaryItemHolder's rows, to which each holder hands a tapped row's position.
abstract class TextItemAdapter : RecyclerView.Adapter<PrimaryItemHolder>() {
    abstract fun onItemClick(position: Int)
}
