/*
 * Displays a mixed list of category rows and transaction rows in a RecyclerView, each bound
 * through data binding. getItemViewType reads each item's own type, and onCreateViewHolder turns
 * that type into a category or transaction holder with the item callback attached to its binding.
 * onBindViewHolder then hands the item at that position to the holder's bind. Diffing treats two
 * items as the same only when they share a class and compare agrees. The Context given at
 * construction supplies the colours for category rows.
 */
package app.ui.summary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.DiffListAdapter;
import app.databinding.PairItemBinding;
import app.databinding.SelectableItemBinding;
import app.finance2.TransactionType;
import app.res.ColorRes;
import app.res.LayoutIds;
// view.BaseItem is the rows' root app.view.BaseItem2.
import app.view.BaseItem2;
import app.view.CategoryItem;
import app.view.ListItem;
import app.view.TransactionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends DiffListAdapter<BaseItem2, ItemListAdapter.BaseViewHolder<ViewDataBinding, BaseItem2>, ItemCallback> {
    /**
     * The inner view holders read this through getContext to resolve colour resources.
     */
    private Context context;


    /**
     * Inner rather than static so subclasses can reach the adapter's context; the row view is the
     * binding's root.
     */
    public abstract class BaseViewHolder<T extends ViewDataBinding, Item extends BaseItem2> extends RecyclerView.ViewHolder {
        private final T binding;

        public BaseViewHolder(T binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNull(binding);
            this.binding = binding;
        }

        public final T getBinding() {
            return binding;
        }

        public abstract void bind(Item item);
    }


    public final class CategoryViewHolder extends BaseViewHolder<SelectableItemBinding, CategoryItem> {
        public CategoryViewHolder(SelectableItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding,"binding");
        }

        @Override
        public void bind(CategoryItem item) {
            Intrinsics.checkNotNullParameter(item,"item");
            getBinding().setItem(item);

            // Income rows get the income colour, and Expense or any other type gets the expense
            // colour. Types are compared by enum ordinal, so the item stores the ordinal as an
            // int.
            int color = getContext().getResources().getColor(ColorRes.expense);
            if (item.getType() == TransactionType.Expense.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.expense);
            } else if (item.getType() == TransactionType.Income.ordinal()) {
                color = getContext().getResources().getColor(ColorRes.income);
            }
            // The colour dot is the binding's divider view (it has no colorDot).
            View viewById = getBinding().divider;

            // The divider view becomes a round dot in that colour, with a fresh drawable built on
            // every bind.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            viewById.setBackground(shape);

            getBinding().titleText.setText(item.getName());
            getBinding().subtitleText.setTextColor(color);

            getBinding().subtitleText.setText(item.getDescription());



            // Categories without any value are shown dimmed
            boolean nullValue = item.getTotalValue() == 0.0;
            // Both branches set all five alphas because holders are recycled: without the reset, a
            // row reused after a zero-value category would stay dimmed. Only an exact 0.0 total
            // dims the row.
            if (nullValue) {
                getBinding().container.setAlpha(0.5f);
                getBinding().divider.setAlpha(0.5f);
                getBinding().icon.setAlpha(0.5f);
                getBinding().titleText.setAlpha(0.5f);
                getBinding().subtitleText.setAlpha(0.5f);
            } else {
                getBinding().container.setAlpha(1.0f);
                getBinding().divider.setAlpha(1.0f);
                getBinding().icon.setAlpha(1.0f);
                getBinding().titleText.setAlpha(1.0f);
                getBinding().subtitleText.setAlpha(1.0f);
            }
            getBinding().badge.setVisibility(item.isPremium() ? View.VISIBLE : View.GONE);
            // Applies pending binding changes now instead of on the next frame, so the recycled
            // row shows this item at once.
            getBinding().executePendingBindings();
        }
    }
    public final class SummaryViewHolder extends BaseViewHolder<PairItemBinding, TransactionItem> {
        public SummaryViewHolder(PairItemBinding binding) {

            super(binding);
            Intrinsics.checkNotNullParameter(binding,"binding");
        }

        @Override
        public void bind(TransactionItem item) {
            Intrinsics.checkNotNullParameter(item,"item");
            getBinding().setPrimary(item);

            // The title comes from the item; below, string concatenation makes a null description
            // show as the text null.
            getBinding().titleView.setText(item.getTitle());
            item.getAmount();
            // The value text is the binding's subtitleView (it has no valueView).
            getBinding().subtitleView.setText("" + item.getDescription());
            // The item's type value goes straight to setTextColor, which reads it as an ARGB
            // colour for both texts.
            getBinding().subtitleView.setTextColor(item.getType());
            getBinding().titleView.setTextColor(item.getType());
            getBinding().executePendingBindings();
        }

    }
    /**
     * The callback goes to the superclass, where it is kept as callBack and later set on each row
     * binding.
     */
    public ItemListAdapter(Context context, ItemCallback callBack) {
        super(callBack);
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(callBack,"callback");
        this.context=context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    protected boolean areItemsTheSame(BaseItem2 newItem,BaseItem2 oldItem){
        Intrinsics.checkNotNullParameter(newItem,"newItem");
        Intrinsics.checkNotNullParameter(oldItem,"oldItem");
        // A category row and a transaction row of the expanded list are never the same item (compare casts to its own type).
        return newItem.getClass() == oldItem.getClass() && newItem.compare(oldItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever value the item reports here is the viewType that onCreateViewHolder matches
        // against the category and transaction types.
        return items.get(position).getItemType();
    }

    @Override
    public BaseViewHolder<ViewDataBinding, BaseItem2> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup,"parent");
        if (viewType == ListItem.types.getCategoryType()) {
            return createCategoryHolder(viewGroup);
        }
        if (viewType == ListItem.types.getTransactionType()) {
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.pair_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            PairItemBinding binding = (PairItemBinding) inflated;
            // Transaction rows receive the callback as the secondary binding variable; category
            // rows receive it as model.
            binding.setSecondary(callBack);
            // The raw cast fits the specific holder into the adapter's general holder type. It is
            // unchecked, so correctness rests on the view type matching the item class.
            return (BaseViewHolder<ViewDataBinding, BaseItem2>) (BaseViewHolder) new SummaryViewHolder(binding);
        }
        // Any view type other than the two known ones falls back to a category row, built the same
        // way as in createCategoryHolder.
        ViewDataBinding inflated2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.selectable_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated2, "inflate(...)");
        SelectableItemBinding binding2 = (SelectableItemBinding) inflated2;
        binding2.setModel(callBack);
        return (BaseViewHolder<ViewDataBinding, BaseItem2>) (BaseViewHolder) new CategoryViewHolder(binding2);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ViewDataBinding, BaseItem2> viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder,"holder");
        Object obj =  items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj,"get(...)");
        // Binding relies on getItemViewType having chosen a holder for this item's class, since
        // each holder's bind expects its own item type.
        viewHolder.bind((BaseItem2) obj);
    }

    private final BaseViewHolder<ViewDataBinding, BaseItem2> createCategoryHolder(ViewGroup viewGroup) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.selectable_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        SelectableItemBinding binding = (SelectableItemBinding) inflated;
        binding.setModel(callBack);
        return (BaseViewHolder<ViewDataBinding, BaseItem2>) (BaseViewHolder) new CategoryViewHolder(binding);
    }
}
