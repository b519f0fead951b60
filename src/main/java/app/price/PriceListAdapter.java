/*
 * Binds an editable list of PriceView rows, each a BasePriceEditBinding with a text input, a seek
 * bar and a value label. The list starts as null and is set through submitItems. The first call
 * announces every row as inserted; later calls diff the old and new lists with DiffUtil and
 * dispatch the changes. onBindViewHolder allows editing only for rows whose calculation is not
 * positive, and releasing the seek bar copies its progress into the row's input. The PriceFilter
 * is attached to each row binding when the row is created.
 */
package app.price;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.databinding.BasePriceEditBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.List;

import net.pelrelin.vp.model.view.PriceView;

import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.StringRes;

public final class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.SeekViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int SEEK_STEP = 8;
    /**
     * Null until the first submitItems; getItemCount reports 0 for null, and submitItems uses null
     * to choose insertion over diffing.
     */
    private List<PriceView> items;
    private final Context context;
    /**
     * Not null-checked, so it may be null; it is handed unchanged to each row binding.
     */
    private final PriceFilter listener;
    private final NumberFormat numberFormat;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class SeekViewHolder extends RecyclerView.ViewHolder {
        private final BasePriceEditBinding binding;

        public SeekViewHolder(BasePriceEditBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final BasePriceEditBinding getBinding() {
            return this.binding;
        }
    }

    public PriceListAdapter(Context context, PriceFilter priceFilter, NumberFormat numberFormat) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(numberFormat, "currencyFormatter");
        this.context = context;
        this.listener = priceFilter;
        this.numberFormat = numberFormat;
    }

    /**
     * Returns the held list itself; the diff callback reads the old rows through it before
     * submitItems replaces it.
     */
    public final List<PriceView> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        List<PriceView> list = this.items;
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public void onBindViewHolder(final SeekViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<PriceView> list = this.items;
        // RecyclerView binds only positions below getItemCount, which is 0 while items is null, so
        // the list is set by the time this runs.
        Intrinsics.checkNotNull(list);
        final PriceView priceView = list.get(position);
        holder.getBinding().setPriceView(priceView);
        // A positive calculation marks a computed price, so the input is hidden and the seek bar
        // locked; zero or negative values make the row editable.
        if (priceView.getCalculation() > 0) {
            holder.getBinding().priceInput.setVisibility(View.GONE);
            holder.getBinding().seekBar.setEnabled(false);
        } else {
            // Both branches set visibility and enabled state because a recycled holder may come
            // from a row of the other kind.
            holder.getBinding().priceInput.setFocusable(true);
            // Decimal number input, so fractional prices can be
            // typed.
            holder.getBinding().priceInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.getBinding().priceInput.setVisibility(View.VISIBLE);
            holder.getBinding().seekBar.setEnabled(true);
        }
        // Cleared on each bind so text typed into a recycled view does not carry over to the new
        // row.
        holder.getBinding().priceInput.setText("");
        String[] stringArray = this.context.getResources().getStringArray(ArrayRes.price_units);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // The label is price_per_unit filled with the formatted value and the unit name at index
        // getUnit().
        holder.getBinding().valueText.setText(this.context.getString(StringRes.price_per_unit, this.numberFormat.format(priceView.getValue()), stringArray[priceView.getUnit()]));
        // A fresh listener on each bind replaces the old one, so it always writes into this
        // holder's binding.
        holder.getBinding().seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Only releasing the thumb has an effect: progress 24 becomes the input text "24".
                holder.getBinding().priceInput.setText(String.valueOf(seekBar.getProgress()));
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
            }
        });
        holder.getBinding().executePendingBindings();
    }

    @Override
    public SeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // price_item_choice is the row DataBinderMapperImpl binds as PriceDetailBinding, a BasePriceEditBinding
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.PRICE_ITEM_CHOICE, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        BasePriceEditBinding basePriceEditBinding = (BasePriceEditBinding) inflated;
        basePriceEditBinding.setFilter(this.listener);
        return new SeekViewHolder(basePriceEditBinding);
    }

    /**
     * The given list is kept by reference and becomes the adapter's items.
     */
    public final void submitItems(final List<PriceView> priceList) {
        Intrinsics.checkNotNullParameter(priceList, "priceList");
        List<PriceView> list = this.items;
        if (list == null) {
            this.items = priceList;
            // A first submission of three items notifies an insert of positions 0 to 2.
            notifyItemRangeInserted(0, priceList.size());
        } else {
            // calculateDiff runs synchronously and reads the old rows through getItems, so items
            // must still hold the old list during this call.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    PriceView priceView = priceList.get(newPosition);
                    List<PriceView> items = PriceListAdapter.this.getItems();
                    Intrinsics.checkNotNull(items);
                    PriceView priceView2 = items.get(oldPosition);
                    // Contents match only when id, name (compared null-safely by areEqual), unit,
                    // calculation and value are all equal.
                    return priceView.getId() == priceView2.getId() && Intrinsics.areEqual(priceView.getName(), priceView2.getName()) && priceView.getUnit() == priceView2.getUnit() && priceView.getCalculation() == priceView2.getCalculation() && priceView.getValue() == priceView2.getValue();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    List<PriceView> items = PriceListAdapter.this.getItems();
                    Intrinsics.checkNotNull(items);
                    // Two rows are the same item when their ids are equal, even if their other
                    // fields changed.
                    return items.get(oldPosition).getId() == priceList.get(newPosition).getId();
                }

                @Override
                public int getNewListSize() {
                    return priceList.size();
                }

                @Override
                public int getOldListSize() {
                    List<PriceView> items = PriceListAdapter.this.getItems();
                    Intrinsics.checkNotNull(items);
                    return items.size();
                }
            });
            Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
            // Swapped before dispatching, so getItemCount already reports the new size when
            // RecyclerView applies the updates.
            this.items = priceList;
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
