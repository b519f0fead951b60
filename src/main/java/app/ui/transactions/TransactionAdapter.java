/*
 * Shows a RecyclerView list of BaseListItem rows in three forms: summary rows, subtotal rows and
 * payment rows. getItemViewType returns each item's own type, onCreateViewHolder turns that type
 * into a matching binding and holder, and onBindViewHolder hands the item to that holder's bind.
 * The holders are inner classes, so they share the adapter's context, its single NumberFormat and
 * its Calendar. Each payment bind resets the format's currency before using it. The item list and
 * callback are inherited from DiffListAdapter.
 */
package app.ui.transactions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DealDetailBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ThreeTextBaseBinding;

import app.items.AmountItem;
import app.items.BaseListItem;
import app.items.ListItem;
import app.items.PaymentItem;
import app.items.RateItem;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutIds;

import app.ui4.UiHelperKt;

import listeners.CardActionListener;

import org.jetbrains.annotations.NotNull;

import ui.adapter.DiffListAdapter;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;

/**
 * Adapter which displays transactions
 */
public final class TransactionAdapter extends DiffListAdapter<BaseListItem,
        TransactionAdapter.BaseViewHolder<ViewDataBinding, BaseListItem>, CardActionListener> {

    private final Context context;
    /**
     * One currency formatter shared by every TransactionViewHolder. Each bind changes its
     * currency, so its output depends on the item being bound at that moment.
     */
    private final NumberFormat currencyFormat;
    /**
     * Set to the current time when the adapter is built. calendar.getTime() keeps returning that
     * instant, because nothing changes it afterwards.
     */
    private final Calendar calendar;

    /**
     * The formatter uses the default locale's currency style until a bind sets an item's currency.
     */
    public TransactionAdapter(@NotNull Context context, @NotNull CardActionListener callback) {
        super(callback);
        this.context = context;
        this.currencyFormat = NumberFormat.getCurrencyInstance();
        this.calendar = Calendar.getInstance();

    }


    @Override
    protected boolean areItemsTheSame(@NotNull BaseListItem transactionView, @NotNull BaseListItem oldTransactionView) {
        // Two items count as the same row only if they are of the same concrete class and compare
        // returns true, so compare is consulted only for items of the same class.
        return (transactionView.getClass() == oldTransactionView.getClass()) &&
                transactionView.compare(oldTransactionView);
    }

    public final Context getContext() {
        return context;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding, BaseListItem> holder, int position) {
        // Relies on the view type having produced the holder whose bind accepts this item's class;
        // any other pairing makes the cast inside bind throw ClassCastException.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewDataBinding, BaseListItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder mHolder;
        // The layouts are the ones the binder ties to these bindings: transaction_list_group_item, transaction_list_item, scheduled_transactions_item.
        // Type two binds AmountItem, type one binds PaymentItem and type five binds RateItem. Any
        // other type falls back to the transaction layout.
        if (viewType == ListItem.Companion.getTypeTwo()) {
            ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.TRANSACTION_LIST_GROUP_ITEM, parent, false);
            // The inflated binding is cast to the class that the summary holder expects; the same
            // pairing holds in each branch below.
            mHolder = new SummaryViewHolder((DealDetailBinding) binding);
        } else if (viewType == ListItem.Companion.getTypeOne()) {
            ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.TRANSACTION_LIST_ITEM, parent, false);
            ListItemBinding3 itemBinding= (ListItemBinding3) binding;
            // The presenter is set once when the holder is created, so every row bound to this
            // holder reports actions to the same callback.
            itemBinding.setPresenter(callBack);
            mHolder = new TransactionViewHolder(itemBinding);
        }else if ( viewType == ListItem.Companion.getTypeFive()){
            ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.SCHEDULED_TRANSACTIONS_ITEM, parent, false);
            ThreeTextBaseBinding subtotalBinding= (ThreeTextBaseBinding) binding;

            mHolder = new SubtotalViewHolder(subtotalBinding);
        }else{
            // Unknown types get the payment layout and holder, so binding them needs items that
            // are PaymentItem.
            ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.TRANSACTION_LIST_ITEM, parent, false);
            ListItemBinding3 itemBinding= (ListItemBinding3) binding;
            itemBinding.setPresenter(callBack);
            mHolder = new TransactionViewHolder(itemBinding);
        }

        return mHolder;
    }


    @Override
    public int getItemViewType(int position)
    {
        // The view type is the item's own type value, so it must equal one of the ListItem type
        // constants to pick a specific layout.
        return items.get(position).getItemType();
    }


    /**
     * Base view holder
     * @param <T> binding of the item view
     * @param <Item> item bound to the view
     */
    abstract public class BaseViewHolder<T extends ViewDataBinding , Item extends BaseListItem> extends RecyclerView.ViewHolder {

        private final T binding;
        public BaseViewHolder(T binding) {
            // The binding's root view becomes the row view that RecyclerView recycles.
            super(binding.getRoot());
            this.binding = binding;
        }

        public final T getBinding ()
        {
            return binding;
        }

        abstract public void bind(Item item);
    }


    /**
     * Summary view holder
     */
    public final class SummaryViewHolder extends BaseViewHolder<DealDetailBinding, AmountItem> {

        public SummaryViewHolder(@NonNull DealDetailBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull AmountItem item) {
            getBinding().setDeal(item);
            getBinding().mTitleView.setText(item.getTitle());
            // Amounts of zero or more get a "+" before the description text; negative amounts get
            // no prefix. For example, 12.5 shows "+" plus the description, while -3 shows the
            // description alone.
            String prefix = item.getAmount() >= 0 ? "+" : "";
            getBinding().amountView.setText(prefix + item.getDescription());
            getBinding().executePendingBindings();
        }
    }


    /**
     * Subtotal view holder
     */
    public final class SubtotalViewHolder extends BaseViewHolder<ThreeTextBaseBinding, RateItem> {

        public SubtotalViewHolder(@NonNull ThreeTextBaseBinding binding) {
            super(binding);
        }

        /**
         * Zero counts as non-negative, so 0 also gets "+".
         */
        private String signPrefix(double value)
        {
            return value >= 0 ? "+" : "";
        }
        @Override
        public void bind(@NonNull RateItem item) {
            getBinding().setItem(item);
            getBinding().secondText.setText(item.getTitle());
            // The amount's sign prefixes the description text, while the rate's sign prefixes the
            // category text on the first line.
            getBinding().thirdText.setText(signPrefix(item.getAmount()) + item.getDescription());
            getBinding().firstText.setText(signPrefix(item.getRate()) + item.getCategory());
            getBinding().executePendingBindings();
        }
    }




    /**
     * View holder for managing a transaction list
     */
    public final class TransactionViewHolder extends BaseViewHolder<ListItemBinding3, PaymentItem> {


        public TransactionViewHolder(@NonNull ListItemBinding3 binding) {
            super(binding);
        }

        @Override
        public void bind(@NonNull PaymentItem item) {
            String transactionCode = "";
            String label = "";
            String secondLabel;
            getBinding().setItem(item);
            // The item's notes value is used as an ISO 4217 currency code. Currency.getInstance
            // throws IllegalArgumentException for an unknown code.
            currencyFormat.setCurrency(Currency.getInstance(item.getNotes()));
            // Set after the currency so that whole amounts print without decimals; for example,
            // 12.0 in US dollars shows as $12.
            currencyFormat.setMinimumFractionDigits(0);
            getContext().getResources().getColor(ColorRes.neutral);
            // Item color; -1 means the item has none and the type color is used
            int color = (int) item.getEndOffset();

            // Picks the sign, labels and colour by kind. Income adds "+" to a non-negative total;
            // a negative total gets "-" before the formatted absolute value, for example -20
            // becomes "-" followed by format(20). Math.abs keeps the formatter from adding its own
            // negative sign.
            switch (item.getKind()){
                case Income: {
                    if (item.getTotal() >= 0) {
                        getBinding().value.setText("+" + currencyFormat.format(item.getTotal()));
                    } else {
                        getBinding().value.setText("-" + currencyFormat.format(Math.abs(item.getTotal())));
                    }
                    label = item.getCategory() == null ? "" : item.getCategory();
                    secondLabel = item.getLabel();

                    int typeColor = getContext().getResources().getColor(ColorRes.income);
                    color = (color == -1) ? typeColor : color;
                    getBinding().value.setTextColor(typeColor);
                    break;
                }
                case Expense: {
                    if (item.getTotal() >= 0) {
                        // Expense signs are inverted: a total of 30 shows as "-" plus the
                        // formatted 30, and a total of -30 shows as "+" plus the formatted 30.
                        getBinding().value.setText("-" + currencyFormat.format(item.getTotal()));
                    } else {
                        getBinding().value.setText("+" + currencyFormat.format(Math.abs(item.getTotal())));
                    }
                    label = item.getCategory() == null ? "" : item.getCategory();
                    secondLabel= item.getLabel();
                    int typeColor = getContext().getResources().getColor(ColorRes.expense);
                    color = (color == -1) ? typeColor : color;
                    // The amount text always takes the type colour, while the item's own colour,
                    // when present, goes to the divider and icon.
                    getBinding().value.setTextColor(typeColor);
                    break;
                }
                case Transfer:
                    getBinding().value.setText(currencyFormat.format(item.getTotal()));
                    label = item.getLabel();
                    secondLabel =item.getMemo();
                    // Transfers ignore the item colour and use the transfer colour for the amount,
                    // divider and icon. The amount shows without a sign prefix.
                    color = getContext().getResources().getColor(ColorRes.transfer);
                    getBinding().value.setTextColor(color);
                    break;
                default:
                    // Other kinds leave label empty and keep the raw item colour; a value of -1,
                    // read as an ARGB int, is opaque white.
                    secondLabel= "";
                    break;
            }

            String iconName = item.getExternalId();
            int resourceId;
            // A non-null external id is treated as a drawable name and resolved through the
            // helper; null falls back to the default icon.
            if (iconName != null) {
                resourceId = UiHelperKt.getDrawableId(getContext(), iconName);
            }else {
                resourceId = DrawableRes.default_icon;
            }

            getBinding().icon.setImageResource(resourceId);
            // Show amount status
            getBinding().divider.setBackgroundTintList(ColorStateList.valueOf(color));

            getBinding().icon.setColorFilter(color);
            getBinding().label.setText(label);
            getBinding().subtitle.setText(secondLabel);

            item.getDueDate();

            String dateLabel = "";
            if (dateLabel.length() > 0) {
                transactionCode = transactionCode + dateLabel + '\n';
            }

            // The code is appended after any date line, so the title shows the code alone when
            // there is no date text.
            if (item.getCode().length() > 0) {
                transactionCode = transactionCode + item.getCode();
            }
            getBinding().title.setText(transactionCode);
            // Hides the title when it has no text, so the row does not show an empty line.
            getBinding().title.setVisibility((transactionCode.length() == 0) ? View.GONE : View.VISIBLE);
            // Rows due on the adapter's stored time are drawn at half opacity. Every bind sets the
            // alpha on all six views, so a recycled row never keeps the dimming of an earlier
            // item.
            float alpha = item.isDueOn(calendar.getTime()) ? 0.5f : 1f;
            getBinding().divider.setAlpha(alpha);
            getBinding().icon.setAlpha(alpha);
            getBinding().label.setAlpha(alpha);
            getBinding().value.setAlpha(alpha);
            getBinding().subtitle.setAlpha(alpha);
            getBinding().title.setAlpha(alpha);
            // Applies the pending binding changes right away rather than on the next frame, so the
            // row is complete before RecyclerView measures it.
            getBinding().executePendingBindings();
        }
    }
}
