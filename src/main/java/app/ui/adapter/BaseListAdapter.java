/*
 * Base RecyclerView adapter that keeps the current item list and, for each new list, has DiffUtil
 * compute and dispatch the changes. Subclasses supply the content comparison and may receive a
 * callback. The first list is inserted in full without diffing.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.pelrelin.vp.model.base.IBaseModel;

public abstract class BaseListAdapter<Item extends IBaseModel, ViewHolder extends RecyclerView.ViewHolder, CallBack> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Null until the first submitList, and getItemCount reports 0 meanwhile; the submitted list is
     * kept by reference.
     */
    protected List<Item> items;
    @Nullable
    protected final CallBack callBack;


    public BaseListAdapter(@Nullable CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The arguments reach areItemsSame as new item first, old item second.
     */
    private boolean isItemSameAt(int oldPosition, int newPosition, List<Item> newItems) {
        return areItemsSame(newItems.get(newPosition), items.get(oldPosition));
    }

    protected abstract boolean areItemsSame(Item newItem, Item oldItem);

    public void submitList(@NonNull final List<Item> newItems) {
        // A first submission of, say, 5 items reports one insertion of positions 0 to 4.
        if (items == null) {
            items = newItems;
            notifyItemRangeInserted(0, newItems.size());
        } else {
            // calculateDiff runs synchronously on the calling thread.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return items.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return isItemSameAt(oldItemPosition, newItemPosition, newItems);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Identity is the IBaseModel id; DiffUtil asks areContentsTheSame only for
                    // pairs that pass this check.
                    return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
                }
            });

            // Swapped before dispatch so that any rebinding triggered by the update notifications
            // reads the new list.
            items = newItems;
            diffResult.dispatchUpdatesTo(this);
        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
