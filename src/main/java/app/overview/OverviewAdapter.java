/*
 * Shows overview rows in a RecyclerView, namely category cards and section rows; the
 * DiffListAdapter base diffs them using Category.compare. getItemViewType returns each item's own
 * type, and onCreateViewHolder maps that type to a holder. For category rows it picks one of two
 * card layouts by the LayoutType fixed at construction, and an unknown type falls back to the grid
 * card. Each holder sets the item through data binding, then sets colours, icon, text and the
 * selection background by hand, and ends with executePendingBindings. The base class's callBack is
 * set on every binding, so clicks reach OverviewCallback.
 */
package app.overview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutIds;

import app.databinding.CardItemBinding;
import app.databinding.CardListItemBinding;
import app.databinding.ItemClickBindingBase;

import app.fragment.LayoutType;

import app.overview2.Category;
import app.overview2.Selectable;

import app.finance2.TransactionType;

import app.ui4.UiHelperKt;

import app.view.CategoryItemView;
import app.view.TransactionView;

import ui.adapter.DiffListAdapter;

import kotlin.NoWhenBranchMatchedException;

/**
 * Overview adapter; category rows use a grid or linear card depending on groupLmType, section rows
 * use their own layout.
 */
// The bindings hold the card views under the names of their own classes (cvLeft = cardView, ivBigIcon = icon, cvWrapIcon =
// divider, flIcon = container, rbRating = arrow, tvName = title, tvLabelBottom = value/subtitle, tvLabelLeft/tvLabel =
// titleText/valueText): called so here.
public final class OverviewAdapter extends DiffListAdapter<Category, OverviewAdapter.OverviewViewHolder<ViewDataBinding, Category>, OverviewCallback> {
    /**
     * Both holders use it for colour and drawable lookups; only the constructor assigns it.
     */
    private Context context;
    /**
     * Only the constructor assigns it, so every category holder this adapter creates uses one card
     * layout, and holders that already exist keep theirs.
     */
    private LayoutType groupLmType;

    public OverviewAdapter(Context context, LayoutType layoutType, OverviewCallback overviewCallback) {
        // The callback goes to the base class, and the holder factories below read it back as
        // callBack.
        super(overviewCallback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layoutType, "groupLmType");
        Intrinsics.checkNotNullParameter(overviewCallback, "callback");
        this.context = context;
        this.groupLmType = layoutType;
    }

    private final OverviewViewHolder<ViewDataBinding, Category> createGridHolder(ViewGroup parent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.card_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The cast assumes card_list_item inflates to a CardListItemBinding.
        CardListItemBinding itemBinding = (CardListItemBinding) inflate;
        itemBinding.setPresenter(this.callBack);
        // The double cast widens GridItemViewHolder, typed to CategoryItemView, to the adapter's
        // generic holder type.
        return (OverviewViewHolder<ViewDataBinding, Category>) (OverviewViewHolder) new GridItemViewHolder(itemBinding);
    }

    private final OverviewViewHolder<ViewDataBinding, Category> createLinearHolder(ViewGroup parent) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.card_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        CardItemBinding itemBinding = (CardItemBinding) inflate;
        // The linear card receives the callback through setModel, while the grid card uses
        // setPresenter.
        itemBinding.setModel(this.callBack);
        return (OverviewViewHolder<ViewDataBinding, Category>) (OverviewViewHolder) new LinearItemViewHolder(itemBinding);
    }

    @Override
    protected boolean areItemsTheSame(Category category, Category other) {
        Intrinsics.checkNotNullParameter(category, "newItem");
        Intrinsics.checkNotNullParameter(other, "oldItem");
        // The new item's compare against the old item decides whether both are the same row.
        return category.compare(other);
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onBindViewHolder(OverviewViewHolder<ViewDataBinding, Category> overviewViewHolder, int position) {
        Intrinsics.checkNotNullParameter(overviewViewHolder, "holder");
        // The position must be within the inherited items list. The holder casts the item to its
        // own subtype, so the item at a position must match the holder created for its view type,
        // or bind throws ClassCastException.
        Category item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        overviewViewHolder.bind(item);
    }

    @Override
    public OverviewViewHolder<ViewDataBinding, Category> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == Selectable.TYPES.getTypeOne() /* the category type (CategoryItemView) */) {
            // groupLmType is read only for category rows: GRID gives the card_list_item holder and
            // LINEAR gives the card_item holder, while the default branch throws
            // NoWhenBranchMatchedException for any other value.
            switch (this.groupLmType) {
                case GRID:
                    return createGridHolder(parent);
                case LINEAR:
                    return createLinearHolder(parent);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (viewType == Selectable.TYPES.getTypeTwo() /* the section type (TransactionView) */) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.overview_section, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            ItemClickBindingBase itemBinding = (ItemClickBindingBase) inflate;
            // Section rows get the callback as their footer listener, so their clicks reach the
            // same OverviewCallback as the category cards.
            itemBinding.setFooterListener(this.callBack);
            return (OverviewViewHolder<ViewDataBinding, Category>) (OverviewViewHolder) new SectionViewHolder(itemBinding);
        }
        // Any other view type still gets a grid card, whatever groupLmType is.
        return createGridHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so each value items report must be one the
        // branches in onCreateViewHolder expect, or the row falls back to a grid card.
        return this.items.get(position).getItemType();
    }

    /**
     * The base holder keeps the binding and uses its root view as the item view; each subclass
     * binds one item subtype.
     */
    public abstract class OverviewViewHolder<T extends ViewDataBinding, Item extends Category> extends RecyclerView.ViewHolder {
        private final T binding;

        public OverviewViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final T getBinding() {
            return this.binding;
        }

        public abstract void bind(Item item);
    }

    public final class LinearItemViewHolder extends OverviewViewHolder<CardItemBinding, CategoryItemView> {
        public LinearItemViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding);
            Intrinsics.checkNotNullParameter(cardItemBinding, "binding");
        }

        @Override
        public void bind(CategoryItemView categoryItemView) {
            Intrinsics.checkNotNullParameter(categoryItemView, "item");
            getBinding().setItem(categoryItemView);
            // The text colour starts as the expense colour, so a type that is neither Expense nor
            // Income keeps it, and that row's icon colour is used as given even when it is -1.
            int textColor = OverviewAdapter.this.getContext().getResources().getColor(ColorRes.expense);
            // The cast narrows the icon colour to an int for the colour calls below.
            int iconColor = (int) categoryItemView.getIconColor();
            int type = categoryItemView.getType();
            // The type is compared with enum ordinals: Expense's ordinal selects the expense
            // colour and Income's the income colour. In both cases an icon colour of -1 is
            // replaced by that text colour, so the icon, divider tint and value text share one
            // colour.
            if (type == TransactionType.Expense.ordinal()) {
                textColor = OverviewAdapter.this.getContext().getResources().getColor(ColorRes.expense);
                if (iconColor == -1) {
                    iconColor = textColor;
                }
            } else if (type == TransactionType.Income.ordinal()) {
                textColor = OverviewAdapter.this.getContext().getResources().getColor(ColorRes.income);
                if (iconColor == -1) {
                    iconColor = textColor;
                }
            }
            String icon = categoryItemView.getIconName();
            // A null icon name shows the default category drawable; any other name is looked up as
            // a drawable ID through the context.
            getBinding().icon.setImageResource(icon == null ? DrawableRes.ic_default_category : UiHelperKt.getDrawableId(OverviewAdapter.this.getContext(), icon));
            // The same colour tints the divider's background and filters the icon.
            getBinding().divider.setBackgroundTintList(ColorStateList.valueOf(iconColor));
            getBinding().icon.setColorFilter(iconColor);
            getBinding().title.setText(categoryItemView.getName());
            getBinding().value.setTextColor(textColor);
            getBinding().value.setText(categoryItemView.getDescription());
            if (categoryItemView.getTotalValue().getAmount() == 0.0d) {
                getBinding().container.setAlpha(1.0f);
                getBinding().divider.setAlpha(1.0f);
                getBinding().icon.setAlpha(1.0f);
                getBinding().title.setAlpha(1.0f);
                getBinding().value.setAlpha(1.0f);
            } else {
                getBinding().container.setAlpha(1.0f);
                getBinding().divider.setAlpha(1.0f);
                getBinding().icon.setAlpha(1.0f);
                getBinding().title.setAlpha(1.0f);
                getBinding().value.setAlpha(1.0f);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the arrow shows only for premium items and
            // takes no space for the others.
            getBinding().arrow.setVisibility(categoryItemView.isPremium() ? 0 : 8);
            // Filtered items get the selected_card background, and all others are set back to
            // white, so a recycled card never keeps a previous item's highlight.
            if (categoryItemView.isFiltered()) {
                getBinding().cardView.setCardBackgroundColor(OverviewAdapter.this.getContext().getResources().getColor(ColorRes.selected_card));
            } else {
                getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(OverviewAdapter.this.getContext(), android.R.color.white));
            }
            // Applies the changes from setItem now rather than on the next frame.
            getBinding().executePendingBindings();
        }
    }

    public final class GridItemViewHolder extends OverviewViewHolder<CardListItemBinding, CategoryItemView> {
        public GridItemViewHolder(CardListItemBinding cardListItemBinding) {
            super(cardListItemBinding);
            Intrinsics.checkNotNullParameter(cardListItemBinding, "binding");
        }

        @Override
        public void bind(CategoryItemView categoryItemView) {
            Intrinsics.checkNotNullParameter(categoryItemView, "item");
            getBinding().setItem(categoryItemView);
            int textColor = OverviewAdapter.this.getContext().getResources().getColor(ColorRes.expense);
            int iconColor = (int) categoryItemView.getIconColor();
            int type = categoryItemView.getType();
            // The colour rules match the linear card, but here textColor serves only as the
            // fallback when the icon colour is -1.
            if (type == TransactionType.Expense.ordinal()) {
                textColor = OverviewAdapter.this.getContext().getResources().getColor(ColorRes.expense);
                if (iconColor == -1) {
                    iconColor = textColor;
                }
            } else if (type == TransactionType.Income.ordinal()) {
                textColor = OverviewAdapter.this.getContext().getResources().getColor(ColorRes.income);
                if (iconColor == -1) {
                    iconColor = textColor;
                }
            }
            String icon = categoryItemView.getIconName();
            getBinding().icon.setImageResource(icon == null ? DrawableRes.ic_default_category : UiHelperKt.getDrawableId(OverviewAdapter.this.getContext(), icon));
            getBinding().divider.setBackgroundTintList(ColorStateList.valueOf(iconColor));
            getBinding().icon.setColorFilter(iconColor);
            getBinding().title.setText(categoryItemView.getName());
            // The grid card colours its title with the icon colour and leaves the subtitle colour
            // unchanged.
            getBinding().title.setTextColor(iconColor);
            getBinding().subtitle.setText(categoryItemView.getDescription());
            if (categoryItemView.getTotalValue().getAmount() == 0.0d) {
                getBinding().container.setAlpha(1.0f);
                getBinding().divider.setAlpha(1.0f);
                getBinding().icon.setAlpha(1.0f);
                getBinding().title.setAlpha(1.0f);
                getBinding().subtitle.setAlpha(1.0f);
            } else {
                getBinding().container.setAlpha(1.0f);
                getBinding().divider.setAlpha(1.0f);
                getBinding().icon.setAlpha(1.0f);
                getBinding().title.setAlpha(1.0f);
                getBinding().subtitle.setAlpha(1.0f);
            }
            // The same visibility rule applies as on the linear card: 0 shows the arrow for
            // premium items and 8 removes it.
            getBinding().arrow.setVisibility(categoryItemView.isPremium() ? 0 : 8);
            // The background is set on both branches, so recycled grid cards drop an old
            // highlight.
            if (categoryItemView.isFiltered()) {
                getBinding().cardView.setCardBackgroundColor(OverviewAdapter.this.getContext().getResources().getColor(ColorRes.selected_card));
            } else {
                getBinding().cardView.setCardBackgroundColor(ContextCompat.getColor(OverviewAdapter.this.getContext(), android.R.color.white));
            }
            getBinding().executePendingBindings();
        }
    }

    /**
     * Binds a TransactionView row onto the overview_section layout.
     */
    public final class SectionViewHolder extends OverviewViewHolder<ItemClickBindingBase, TransactionView> {
        public SectionViewHolder(ItemClickBindingBase itemClickBindingBase) {
            super(itemClickBindingBase);
            Intrinsics.checkNotNullParameter(itemClickBindingBase, "binding");
        }

        @Override
        public void bind(TransactionView transactionView) {
            Intrinsics.checkNotNullParameter(transactionView, "item");
            getBinding().setModel(transactionView);
            getBinding().titleText.setText(transactionView.getTitle());
            transactionView.getAmount();
            // A null description leaves the label empty.
            getBinding().valueText.setText(transactionView.getDescription() == null ? "" : "" + transactionView.getDescription());
            getBinding().valueText.setTextColor(transactionView.getType());
            getBinding().titleText.setTextColor(transactionView.getType());
            // Applies the model set above at once, so a recycled section row shows the new item on
            // its next draw.
            getBinding().executePendingBindings();
        }
    }
}
