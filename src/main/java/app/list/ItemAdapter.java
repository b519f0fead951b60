/*
 * Shows a list of billing Items in a RecyclerView, with the list and the diffing handled by the
 * DiffListAdapter base. Each item's own getItemType() becomes its view type. onCreateViewHolder
 * turns type four into a text header row with a HeaderViewHolder, and every other type, type one
 * included, into a detail row with a RecordViewHolder whose binding gets the callback.
 * onBindViewHolder then passes the item at that position to the holder's bind.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.DiffListAdapter;

import app.billing.InfoItem;
import app.billing.Item;
import app.billing.ItemContract;
import app.billing.ProductItem;

import app.databinding.DetailBinding;
import app.databinding.TextItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;

public final class ItemAdapter extends DiffListAdapter<Item, ItemAdapter.BaseViewHolder<ViewDataBinding, Item>, ItemCallback> {
    private final Context context;

    public ItemAdapter(Context context, ItemCallback callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
    }

    /**
     * The identity check used in diffing delegates to Item.compare, after asserting that both
     * items are non-null.
     */
    @Override
    protected boolean areItemsTheSame(Item oldItem, Item newItem) {
        Intrinsics.checkNotNull(oldItem);
        Intrinsics.checkNotNull(newItem);
        return oldItem.compare(newItem);
    }

    @Override
    public ItemAdapter.BaseViewHolder<ViewDataBinding, Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemAdapter.BaseViewHolder holder;
        // callBack is inherited from DiffListAdapter and set as the binding's detail model.
        if (viewType == ItemContract.types.getTypeOne()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.detail, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            DetailBinding cb = (DetailBinding) binding;
            cb.setDetailModel(callBack);
            holder = new RecordViewHolder(cb);
        } else if (viewType == ItemContract.types.getTypeFour()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.text_item_base, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            TextItemBaseBinding cb = (TextItemBaseBinding) binding;
            holder = new HeaderViewHolder(cb);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.detail, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            DetailBinding cb = (DetailBinding) binding;
            cb.setDetailModel(callBack);
            holder = new RecordViewHolder(cb);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ViewDataBinding, Item> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // bind is called through the generic holder type, so the item must match the holder chosen
        // for its view type: a ProductItem for detail rows and an InfoItem for header rows. Any
        // other item makes the cast into bind throw ClassCastException.
        Item item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter. The type parameter named Item
     * shadows the imported Item class and is bounded by app.billing.Item.
     */
    public abstract class BaseViewHolder<T extends ViewDataBinding, Item extends app.billing.Item> extends RecyclerView.ViewHolder {
        private final T binding;

        public BaseViewHolder(T binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public abstract void bind(Item item);

        public final T getBinding() {
            return binding;
        }
    }

    /**
     * Detail row: sets the ProductItem as the card model and puts summary, label and extra into
     * the date, subtitle and title views. It uses getCount() as the status icon's drawable
     * resource id.
     */
    public final class RecordViewHolder extends BaseViewHolder<DetailBinding, ProductItem> {
        public RecordViewHolder(DetailBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(ProductItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setCardModel(item);
            getBinding().dateText.setText(item.getSummary());
            getBinding().subtitleText.setText(item.getLabel());
            getBinding().titleText.setText(item.getExtra());
            // A count of zero or less clears the icon, so a recycled row does not keep the
            // previous item's icon.
            if (item.getCount() > 0)
                getBinding().statusIcon.setImageResource(item.getCount());
            else
                getBinding().statusIcon.setImageDrawable(null);
            // Applies the binding changes now rather than on the next frame, so a recycled row
            // shows this item before it is measured.
            getBinding().executePendingBindings();
        }

    }

    /**
     * Header row: the whole InfoItem is handed to the layout's binding.
     */
    public final class HeaderViewHolder extends BaseViewHolder<TextItemBaseBinding, InfoItem> {
        public HeaderViewHolder(TextItemBaseBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(InfoItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setItem(item);
            getBinding().executePendingBindings();
        }
    }

}
