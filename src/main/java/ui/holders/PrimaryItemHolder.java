package ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.extensions.ViewClicks;

/**
 * Primary view holder.
 */
public final class PrimaryItemHolder extends RecyclerView.ViewHolder {
    /**
     * Click events are passed on to this adapter.
     */
    private final TextItemAdapter adapter;
    /**
     * Item text view.
     */
    private final TextView textView;

    /**
     * Init view holder.
     * @param itemView [View]
     * @param adapter [TextItemAdapter]
     */
    public PrimaryItemHolder(View itemView, TextItemAdapter adapter) {
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView,"itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        this.adapter = adapter;
        // The root item view itself must be a TextView; otherwise this cast throws.
        this.textView = (TextView) itemView;
        // The adapter position is read when the click happens, not when the holder is bound, so a
        // recycled holder reports its current state.
        ViewClicks.setOnClick(itemView,it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            PrimaryItemHolder.this.adapter.onItemClick(PrimaryItemHolder.this.getAdapterPosition());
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
