/*
 * Base RecyclerView adapter that keeps the current list and animates changes between successive
 * lists with DiffUtil. Subclasses supply isSameItem for content equality, while rows are matched
 * across lists by getId. The first submitList inserts the whole list; later calls compute a diff
 * against the old list and dispatch it.
 */
package app.list2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chartdata.ChartItem;

public abstract class DiffAdapter<Item extends ChartItem, ViewHolder extends RecyclerView.ViewHolder, CallBack> extends RecyclerView.Adapter<ViewHolder> {
    protected List<Item> items;
    protected final CallBack callBack;

    public DiffAdapter(final CallBack callBack) {
        this.callBack = callBack;
    }

    private boolean isSameItemAt(final int oldPosition, final int newPosition, final List<Item> list) {
        // The argument order is new item first and old item second, so isSameItem must be
        // symmetric or written with that order in mind.
        return this.isSameItem(list.get(newPosition), this.items.get(oldPosition));
    }

    protected abstract boolean isSameItem(final Item p0, final Item p1);

    @Override
    public int getItemCount() {
        final List<Item> items = this.items;
        // Before the first submitList the adapter reports zero rows.
        return (items == null) ? 0 : items.size();
    }

    public void submitList(final List<Item> list) {
        // list must be non-null, since its size is read on both paths.
        if (this.items == null) {
            this.items = list;
            this.notifyItemRangeInserted(0, list.size());
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public boolean areContentsTheSame(final int oldPosition, final int newPosition) {
                    return DiffAdapter.this.isSameItemAt(oldPosition, newPosition, list);
                }

                @Override
                public boolean areItemsTheSame(final int oldPosition, final int newPosition) {
                    return DiffAdapter.this.items.get(oldPosition).getId() == list.get(newPosition).getId();
                }

                @Override
                public int getNewListSize() {
                    return list.size();
                }

                @Override
                public int getOldListSize() {
                    return DiffAdapter.this.items.size();
                }
            });
            // The swap must come after calculateDiff, whose callback reads this.items as the old
            // list, and before dispatchUpdatesTo, so the adapter already reports the new size when
            // the RecyclerView applies the updates.
            this.items = list;
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
