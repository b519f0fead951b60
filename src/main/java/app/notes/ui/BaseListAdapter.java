/*
 * Base RecyclerView adapter that holds one list of items and turns each new list into row
 * notifications. The first list is announced as one inserted range; later lists are diffed against
 * the current one with DiffUtil. Items count as the same item when their getId() values match, and
 * subclasses decide through areItemsMatch whether a matched item's contents changed. Subclasses
 * create and bind the view holders, read the protected items list, and pass callBack to their rows
 * as the listener.
 */
package app.notes.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.models.IBaseModel;

public abstract class BaseListAdapter<Item extends IBaseModel, ViewHolder extends RecyclerView.ViewHolder, CallBack> extends RecyclerView.Adapter<ViewHolder> {

    protected final CallBack callBack;
    /**
     * Null until the first submitList, and getItemCount reports 0 while it is null. It holds the
     * submitted list object itself, so removeItem changes that same list.
     */
    protected List<Item> items;

    public BaseListAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract boolean areItemsMatch(final Item item1, final Item item2);

    /**
     * Helper for the diff callback: it takes the old item from items at currentPosition and the
     * new item from newItems, then asks the subclass whether they match.
     */
    private boolean areItemsMatchAt(int currentPosition, int newItemPosition, final List<Item> newItems) {
        Item newItem = newItems.get(newItemPosition);
        Item currentItem = items.get(currentPosition);

        return areItemsMatch(newItem, currentItem);
    }

    public void submitList(final List<Item> newItems) {
        // The first list is inserted whole, later ones are diffed against the current list
        if (items == null) {
            items = newItems;
            // Example: a first list of 3 notes sends notifyItemRangeInserted(0, 3).
            notifyItemRangeInserted(0, newItems.size());
        } else {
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
                    // DiffUtil asks this only for pairs it already judged the same item by id;
                    // false makes it send a change notification so the row is rebound.
                    return areItemsMatchAt(oldItemPosition, newItemPosition, newItems);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
                }
            });
            // Replaced only after calculateDiff, which must still read the old list through items,
            // and before dispatchUpdatesTo, so the notifications it sends meet getItemCount and
            // onBindViewHolder already on the new list.
            items = newItems;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    /** A swiped row leaves the list (NotesFragment's and NoteListFragment's swipe callbacks). */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
