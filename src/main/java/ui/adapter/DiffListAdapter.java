package ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items and a callback handed to the rows; setItems diffs the
 * new list against the shown one through areItemsTheSame, which only meets two rows of one class.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder, C> extends RecyclerView.Adapter<VH> {
    protected final C callBack;
    protected List<T> items = new ArrayList<>();

    protected DiffListAdapter(C callBack) {
        this.callBack = callBack;
    }

    protected abstract boolean areItemsTheSame(T newItem, T oldItem);

    public void setItems(List<? extends T> newItems) {
        final List<T> old = items;
        final List<T> next = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return old.size(); }
            @Override public int getNewListSize() { return next.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return next.get(n).getClass() == old.get(o).getClass() && DiffListAdapter.this.areItemsTheSame(next.get(n), old.get(o)); }
            @Override public boolean areContentsTheSame(int o, int n) { return areItemsTheSame(o, n); }
        });
        items = next;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
