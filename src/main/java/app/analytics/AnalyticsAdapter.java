/*
 * Shows a list of AnalyticsItem values in a RecyclerView, and the DiffListAdapter base does the
 * diffing through areItemsTheSame. onCreateViewHolder inflates the fab_text data-binding layout,
 * sets the callback as its presenter and wraps it in an ItemViewHolder. onBindViewHolder then
 * takes the item at the position from the inherited items list and passes it to that holder's
 * bind. getItemViewType reads the type from each item, so the viewType given to onCreateViewHolder
 * is whatever the item at that position reports.
 */
package app.analytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;

import app.databinding.FabTextBinding;

import app.groups.GroupItem;

import app.analytics.item.AnalyticsItem;
import app.analytics.item.ItemComparisons;

import ui.adapter.DiffListAdapter;

public final class AnalyticsAdapter extends DiffListAdapter<AnalyticsItem, AnalyticsAdapter.BaseViewHolder<ViewDataBinding, AnalyticsItem>, AnalyticsCallback> {
    private final Context context;
    /**
     * This is the same object that is passed to super; it is kept here so each newly inflated
     * binding can receive it as its presenter.
     */
    private final AnalyticsCallback callback;

    public AnalyticsAdapter(Context context, AnalyticsCallback analyticsCallback) {
        super(analyticsCallback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsCallback, "callback");
        this.context = context;
        this.callback = analyticsCallback;
    }

    @Override
    protected boolean areItemsTheSame(AnalyticsItem analyticsItem, AnalyticsItem other) {
        Intrinsics.checkNotNullParameter(analyticsItem, "newItem");
        Intrinsics.checkNotNullParameter(other, "oldItem");
        // ItemComparisons decides identity, and it receives the new item first and the old item
        // second.
        return ItemComparisons.compare(analyticsItem, other);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ViewDataBinding, AnalyticsItem> baseViewHolder, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // The position indexes the inherited items list directly, so it must be within that list's
        // bounds when bind runs.
        AnalyticsItem item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        baseViewHolder.bind(item);
    }

    @Override
    public BaseViewHolder<ViewDataBinding, AnalyticsItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Group-type rows and every other view type both get a fab_text binding with the callback
        // as presenter, wrapped in an ItemViewHolder.
        if (viewType == AnalyticsItem.TYPES.getGroupType()) {
            FabTextBinding binding = (FabTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.fab_text, parent, false);
            // The presenter is set before the holder exists, so the layout's click bindings reach
            // the callback from the first bind on.
            binding.setPresenter(this.callback);
            Intrinsics.checkNotNull(binding);
            // The double cast widens ItemViewHolder, whose item type is GroupItem, to the
            // adapter's generic holder type. At run time bind therefore casts each AnalyticsItem
            // it receives to GroupItem, and an item of any other class throws ClassCastException.
            return (BaseViewHolder<ViewDataBinding, AnalyticsItem>) (BaseViewHolder) new ItemViewHolder(binding);
        }
        FabTextBinding binding2 = (FabTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.fab_text, parent, false);
        binding2.setPresenter(this.callback);
        Intrinsics.checkNotNull(binding2);
        return (BaseViewHolder<ViewDataBinding, AnalyticsItem>) (BaseViewHolder) new ItemViewHolder(binding2);
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getItemType();
    }

    public final class ItemViewHolder extends BaseViewHolder<FabTextBinding, GroupItem> {
        public ItemViewHolder(FabTextBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(GroupItem groupItem) {
            Intrinsics.checkNotNullParameter(groupItem, "item");
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // a recycled row never draws the previous item's values.
            getBinding().setItem(groupItem);
            getBinding().executePendingBindings();
        }
    }

    /**
     * The base holder stores the binding and uses its root view as the item view; each subclass
     * binds one item subtype.
     */
    public abstract class BaseViewHolder<T extends ViewDataBinding, Item extends AnalyticsItem> extends RecyclerView.ViewHolder {
        private final T binding;

        public BaseViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final T getBinding() {
            return this.binding;
        }

        public abstract void bind(Item item);
    }
}
