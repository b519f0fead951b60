/*
 * Shows PriceView items as RecyclerView rows on top of BaseListAdapter, which owns the items list
 * and the callback object. onCreateViewHolder inflates LayoutIds.PRICE_ITEM as a PriceBinding and
 * hands it that callback. onBindViewHolder takes the item at the position, and
 * PriceViewHolder.bind sets it on the binding and writes the per-unit price label using the
 * adapter's Context and NumberFormat. areItemsSame leaves item identity to PriceView.compare.
 */
package app.price;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;

import app.databinding.PriceBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;

import net.pelrelin.vp.model.view.PriceView;

import prices.PriceFilter; // the row callbacks PriceBinding and PriceListFragment hand on, not app.price.PriceFilter

import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.StringRes;

public final class PriceAdapter extends BaseListAdapter<PriceView, PriceAdapter.PriceViewHolder, PriceFilter> {
    private final Context context;
    private final NumberFormat currencyFormatter;

    public PriceAdapter(Context context, PriceFilter filter, NumberFormat currencyFormatter) {
        // The base class stores the filter as callBack; only context and formatter are
        // null-checked here.
        super(filter);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyFormatter");
        this.context = context;
        this.currencyFormatter = currencyFormatter;
    }

    /**
     * Not static, so bind can read the enclosing adapter's context and currencyFormatter.
     */
    public final class PriceViewHolder extends RecyclerView.ViewHolder {
        private final PriceBinding binding;

        public PriceViewHolder(PriceBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PriceView priceView) {
            Intrinsics.checkNotNullParameter(priceView, "priceView");
            this.binding.setPrice(priceView);
            // The PriceView unit is an index into this array; a unit outside it throws
            // ArrayIndexOutOfBoundsException.
            String[] stringArray = context.getResources().getStringArray(ArrayRes.price_units);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            this.binding.maxPriceText.setText(context.getString(StringRes.price_per_unit, currencyFormatter.format(priceView.getValue()), stringArray[priceView.getUnit()]));
            // Applies setPrice at once instead of on the next frame, so a recycled row never shows
            // the previous item's values.
            this.binding.executePendingBindings();
        }
    }

    @Override
    protected boolean areItemsSame(PriceView newPriceView, PriceView oldPriceView) {
        Intrinsics.checkNotNullParameter(newPriceView, "newPriceView");
        Intrinsics.checkNotNullParameter(oldPriceView, "oldPriceView");
        // Identity is whatever PriceView.compare reports, called on the new item with the old one
        // as its argument.
        return newPriceView.compare(oldPriceView);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PriceView priceView = (PriceView) this.items.get(position);
        Intrinsics.checkNotNull(priceView);
        holder.bind(priceView);
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // price_item is the row DataBinderMapperImpl binds as PriceCardBinding2, a PriceBinding
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.PRICE_ITEM, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        PriceBinding priceBinding = (PriceBinding) inflated;
        // Every row binding gets the same callback object that was passed to the constructor.
        priceBinding.setPriceInfo((PriceFilter) this.callBack);
        return new PriceViewHolder(priceBinding);
    }
}
