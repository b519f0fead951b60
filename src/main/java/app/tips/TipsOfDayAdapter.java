/*
 * Shows a list of TipsOfDay in a RecyclerView through data-bound rows, each binding wired to the
 * same handler. setTips inserts the whole list on the first call; after that it diffs the old list
 * against the new one with DiffUtil, then swaps the list and dispatches the updates.
 * onCreateViewHolder always builds a TipsViewHolder, which sets its tip on the binding and applies
 * the bindings at once.
 */
package app.tips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.databinding.TipsOfDayBinding;

import app.res.LayoutIds;

import net.pelrelin.vp.model.TipsOfDay;

public class TipsOfDayAdapter extends RecyclerView.Adapter<TipsOfDayAdapter.BindingViewHolder> {

    private final TipsOfDayHandler listener;
    /**
     * Stays null until the first setTips; until then getItemCount reports 0. The diff callbacks
     * read it as the old list.
     */
    List<? extends TipsOfDay> tips;

    public TipsOfDayAdapter(TipsOfDayHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder vh, int position) {
        TipsOfDay tip = tips.get(position);
        vh.bind(tip);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TipsOfDayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.tips_of_day_item, parent, false);
        // Every row binding gets the same listener.
        binding.setHandler(listener);
        return new TipsViewHolder(binding);
    }

    public void setTips(List<? extends TipsOfDay> newTips) {
        // First load: a list of 5 tips becomes notifyItemRangeInserted(0, 5).
        if (this.tips == null) {
            this.tips = newTips;
            this.notifyItemRangeInserted(0, newTips.size());
            return;
        }
        // calculateDiff runs its callbacks before returning, and they read this.tips, so it must
        // still hold the old list at this point.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            // Size of the current list.
            @Override
            public int getOldListSize() {
                return TipsOfDayAdapter.this.tips.size();
            }

            // Size of the new list.
            @Override
            public int getNewListSize() {
                return newTips.size();
            }

            // Same item when the ids match.
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return TipsOfDayAdapter.this.tips.get(oldItemPosition).getId() == newTips.get(newItemPosition).getId();
            }

            // Same content when id and name match.
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                TipsOfDay day = newTips.get(newItemPosition);
                TipsOfDay tip = TipsOfDayAdapter.this.tips.get(oldItemPosition);
                return day.getId() == tip.getId() && Objects.equals(day.getName(), tip.getName());
            }
        });

        // The new list is stored before dispatching, so bind calls triggered by the dispatch read
        // the new items.
        this.tips = newTips;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.tips == null ? 0 : this.tips.size();
    }

    public abstract class BindingViewHolder<T extends ViewDataBinding, Item extends TipsOfDay> extends RecyclerView.ViewHolder {
        final T binding;

        BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(Item item);
    }

    class TipsViewHolder extends BindingViewHolder<TipsOfDayBinding, TipsOfDay> {
        TipsViewHolder(TipsOfDayBinding binding) {
            super(binding);
        }

        @Override
        public void bind(TipsOfDay tipsOfDay) {
            binding.setTip(tipsOfDay);
            // Applies the tip now instead of on the next frame, so the row shows the right content
            // as soon as this bind returns.
            binding.executePendingBindings();
        }
    }
}
