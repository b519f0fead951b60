package ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.extensions.ViewClicks;

/**
 * Secondary view holder.
 */
public final class SecondaryItemHolder extends RecyclerView.ViewHolder {
    /**
     * Click events are passed on to this adapter.
     */
    private final ListItemAdapter adapter;
    /**
     * List item text view.
     */
    private final TextView textView;

    /**
     * Init view holder.
     * @param itemView [View]
     * @param adapter [ListItemAdapter]
     */
    public SecondaryItemHolder(View itemView, ListItemAdapter adapter) {
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView,"itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        this.adapter = adapter;
        // The root item view itself must be a TextView; otherwise this cast throws.
        this.textView = (TextView) itemView;
        // The adapter position is read on each click rather than stored at construction, so it follows
        // the holder through recycling.
        ViewClicks.setOnClick(itemView,it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            SecondaryItemHolder.this.adapter.onItemClick(SecondaryItemHolder.this.getAdapterPosition());
            return Unit.INSTANCE;
        });
    }

    /**
     * @return item text view.
     */
    public final TextView getTextView() {
        return this.textView;
    }

}
