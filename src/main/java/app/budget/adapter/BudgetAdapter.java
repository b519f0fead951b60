/*
 * Feeds budget rows into a RecyclerView. onCreateViewHolder inflates the budget item layout
 * through data binding and gives the binding the listener, and onBindViewHolder hands
 * items.get(position) to the holder's bind. bind stores the item as the binding's budget variable,
 * then branches on the category type. Income rows hide the button and are filled by bindAmounts,
 * while all other rows get icon, tint, title, value and subtitle set inline. Both routes read
 * resources through the adapter's context, format money with the one currency NumberFormat built
 * in the constructor, and end with executePendingBindings.
 */
package app.budget.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBudgetItemBinding;
import app.finance2.TransactionType;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.StringRes;
import app.ui4.UiHelperKt;
import money.format.CurrencyFormatter;
import net.pelrelin.money.presentation.ui.budget.BudgetView;
import ui.adapter.DiffListAdapter;

import java.text.NumberFormat;

public final class BudgetAdapter extends DiffListAdapter<BudgetView, BudgetAdapter.BudgetViewHolder, BudgetItemListener> {

    /**
     * Source of every string, color and resource lookup the holders make through getContext();
     * assigned only in the constructor.
     */
    private Context context;
    /**
     * Currency format taken from the default locale when the adapter is built and shared by every
     * row, both for CurrencyFormatter calls and for getCategoryTotalAmount().format; a later
     * locale change does not reach an existing adapter.
     */
    private final NumberFormat formatter;

    /**
     * The listener goes to the superclass; onCreateViewHolder later reads it back as callBack and
     * binds it into each row.
     */
    public BudgetAdapter(Context context, BudgetItemListener callback) {
        super(callback);
        this.context = context;
        formatter = NumberFormat.getCurrencyInstance();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Item identity rests on hasSameValues, called on the new item with the old one as argument,
     * rather than on a key.
     */
    @Override
    protected boolean areItemsTheSame(BudgetView newItem, BudgetView oldItem) {
        return newItem.hasSameValues(oldItem);
    }

    public NumberFormat getFormatter() {
        return formatter;
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view itself once the
     * holder is returned.
     */
    @Override
    public BudgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The data binding mapper binds BaseBudgetItemBinding (BudgetItemBinding3) to budget_list_item_v2, whose
        // binding names its views image, titleText, subtitleText, valueText, button
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, LayoutIds.BUDGET_LIST_ITEM_V2, parent, false);
        // The cast holds only while the binding class for that layout is BaseBudgetItemBinding, as
        // the note above says; any other binding class would throw ClassCastException here.
        BaseBudgetItemBinding binding = (BaseBudgetItemBinding) (viewDataBinding);
        // The listener is set once per holder as the layout's category variable, so a recycled
        // holder keeps it across binds.
        binding.setCategory(callBack);
        BudgetViewHolder tHolder = new BudgetViewHolder(binding);
        return tHolder;
    }

    /**
     * Reads the row from the superclass list items; the position comes from RecyclerView and must
     * lie within that list.
     */
    @Override
    public void onBindViewHolder(final BudgetViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Inner rather than static, so the holder can call the adapter's getContext() and
     * getFormatter().
     */
    public final class BudgetViewHolder extends RecyclerView.ViewHolder {

        private final BaseBudgetItemBinding binding;

        public BudgetViewHolder(BaseBudgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills an income row; only bind calls it, after hiding the button. The category icon
         * color wins unless it is -1, in which case the divider and icon take the positive color.
         */
        private void bindAmounts(BudgetView item) {
            int color = getContext().getResources().getColor(ColorRes.positive);
            int iconColor = (int) item.getCategoryIconColor();
            if (iconColor != -1) {
                color = iconColor;
            }
            String iconName = item.getCategoryIconName();
            // A row with no icon name falls back to the default drawable here, as it does in bind.
            binding.image.setImageResource(iconName != null ? UiHelperKt.getDrawableId(getContext(), iconName) : DrawableRes.defaultIcon);
            binding.divider.setBackgroundTintList(ColorStateList.valueOf(color));
            binding.image.setColorFilter(color);

            binding.titleText.setText(item.getTitle());

            String text = "", typeTxt = null, amountValue = "";
            if (item.getCategoryType() == TransactionType.Expense.ordinal()) {
                typeTxt = (getContext().getString(StringRes.expenseLabel)).toLowerCase();
            } else if (item.getCategoryType() == TransactionType.Income.ordinal()) {
                typeTxt = (getContext().getString(StringRes.incomeLabel)).toLowerCase();
            }
            // Reset to the positive color, so on income rows the icon color only reaches the
            // divider and icon; the value text below is positive-colored in both branches.
            color = getContext().getResources().getColor(ColorRes.positive);

            // Example: an unassigned amount of -25 becomes 25 and shows as a plus sign followed by
            // the formatted 25 in the category currency, with the subtitle built from
            // amountNegativeFormat.
            if (item.getUnassignedAmount() < 0) {
                double amount = -item.getUnassignedAmount();
                text = getContext().getString(StringRes.amountNegativeFormat, item.getCategoryTotalAmount().format(getFormatter()), CurrencyFormatter.formatCurrency(item.getAssignedBudgetValue(), getFormatter(), item.getCategoryAmount().getCurrencyCode()));
                color = getContext().getResources().getColor(ColorRes.positive);
                amountValue = "+" + CurrencyFormatter.formatCurrency(amount, getFormatter(), item.getCategoryAmount().getCurrencyCode());
            } else {
                // Zero or positive unassigned amounts are shown with their own sign, and the
                // subtitle uses amountPositiveFormat with the formatted total and assigned budget.
                text = getContext().getString(StringRes.amountPositiveFormat, item.getCategoryTotalAmount().format(getFormatter()), CurrencyFormatter.formatCurrency(item.getAssignedBudgetValue(), getFormatter(), item.getCategoryAmount().getCurrencyCode()));
                color = getContext().getResources().getColor(ColorRes.positive);
                amountValue = CurrencyFormatter.formatCurrency(item.getUnassignedAmount(), getFormatter(), item.getCategoryAmount().getCurrencyCode());
            }

            // The remaining line is appended only for a strictly positive amount; a zero or
            // negative remaining amount leaves the subtitle at one line.
            if (item.getRemainingAmount() > 0) {
                text += "\n" + getContext().getString(StringRes.remainingFormat, String.valueOf(CurrencyFormatter.formatCurrency(item.getRemainingAmount(), getFormatter(), item.getCategoryAmount().getCurrencyCode())));
            }

            binding.subtitleText.setText(text);
            binding.valueText.setText(amountValue);
            binding.valueText.setTextColor(color);
        }

        /**
         * Called on every bind; setBudget runs first, so the layout's expressions see the new item
         * before the views are set by hand below.
         */
        public void bind(BudgetView item) {
            binding.setBudget(item);
            String text = "", typeTxt = null;
            // Starts at the negative color; both branches of the unassigned test below set it
            // again.
            int amountTextColor = getContext().getResources().getColor(ColorRes.negative);
            // Raw category icon color, where -1 means none. The Expense branch replaces -1 with
            // the negative color, while a type that is neither Expense nor Income keeps the value
            // as it is.
            int color = (int) item.getCategoryIconColor();

            // Types are compared with enum ordinals, so the matching depends on the declaration
            // order of the TransactionType constants; reordering them changes which branch a row
            // takes.
            if (item.getCategoryType() == TransactionType.Expense.ordinal()) {
                int defaultColor = getContext().getResources().getColor(ColorRes.negative);
                if (color == -1) {
                    color = defaultColor;
                }
            } else if (item.getCategoryType() == TransactionType.Income.ordinal()) {
                getContext().getResources().getColor(ColorRes.positive);
                // Income rows never show the button; once bindAmounts fills them, pending bindings
                // are applied and the rest of bind is skipped.
                binding.button.setVisibility(View.GONE);
                bindAmounts(item);
                binding.executePendingBindings();
                return;
            }

            // Only non-income rows reach this point, tinted with the category color or the Expense
            // fallback.
            String iconName = item.getCategoryIconName();
            // With no icon name the image falls back to the default drawable, so a recycled holder
            // never keeps the icon of its previous row.
            binding.image.setImageResource(iconName != null ? UiHelperKt.getDrawableId(getContext(), iconName) : DrawableRes.defaultIcon);
            binding.divider.setBackgroundTintList(ColorStateList.valueOf(color));
            binding.image.setColorFilter(color);
            binding.titleText.setText(item.getTitle());
            // Unlike bindAmounts, the unassigned amount is passed unchanged, with no sign flip and
            // no plus prefix.
            binding.valueText.setText(CurrencyFormatter.formatCurrency(item.getUnassignedAmount(), getFormatter(), item.getCategoryAmount().getCurrencyCode()));
            if (item.getCategoryType() == TransactionType.Expense.ordinal()) {
                typeTxt = (getContext().getString(StringRes.expenseLabel)).toLowerCase();
            } else if (item.getCategoryType() == TransactionType.Income.ordinal()) {
                typeTxt = (getContext().getString(StringRes.incomeLabel)).toLowerCase();
            }

            /* colors */
            int colorPositive = getContext().getResources().getColor(ColorRes.positive),
                    colorNeutral = ContextCompat.getColor(getContext(), ColorRes.secondary);

            // A negative unassigned amount chooses the budget-specific negative format, the
            // negative text color and a visible button.
            if (item.getUnassignedAmount() < 0) {
                text = getContext().getString(StringRes.amountNegativeFormatBudget, item.getCategoryTotalAmount().format(getFormatter()),
                        CurrencyFormatter.formatCurrency(item.getAssignedBudgetValue(), getFormatter(), item.getCategoryAmount().getCurrencyCode()));
                amountTextColor = getContext().getResources().getColor(ColorRes.negative);

                // The button is set in both branches, so a recycled holder never keeps the
                // visibility of its previous row.
                binding.button.setVisibility(View.VISIBLE);
                color = ContextCompat.getColor(getContext(), ColorRes.highlight);
            } else {
                text = getContext().getString(StringRes.amountPositiveFormatBudget, item.getCategoryTotalAmount().format(getFormatter()),
                        CurrencyFormatter.formatCurrency(item.getAssignedBudgetValue(), getFormatter(), item.getCategoryAmount().getCurrencyCode()));
                amountTextColor = getContext().getResources().getColor(ColorRes.positive);
                binding.button.setVisibility(View.GONE);
            }

            // Same remaining-amount rule as in bindAmounts: only values above zero add a second
            // line.
            if (item.getRemainingAmount() > 0) {
                text += "\n" + getContext().getString(StringRes.remainingFormat, String.valueOf(CurrencyFormatter.formatCurrency(item.getRemainingAmount(), getFormatter(),
                        item.getCategoryAmount().getCurrencyCode())));
            }

            binding.subtitleText.setText(text);
            binding.valueText.setTextColor(amountTextColor);
            // Applies the budget variable now rather than on the next frame, so the row is
            // complete when RecyclerView measures it.
            binding.executePendingBindings();
        }
    }
}
