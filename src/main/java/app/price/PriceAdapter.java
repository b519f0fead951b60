package app.price;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;

import app.databinding.PriceBinding;

import hm.t_2;

import java.text.NumberFormat;

import net.pelrelin.vp.model.view.PriceView;

import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.StringRes;

/**
 * Price row adapter; whether two rows are the same item is decided by PriceView.compare.
 */
public final class PriceAdapter extends BaseListAdapter<PriceView, PriceAdapter.PriceViewHolder, PriceFilter> {
    private final Context context;
    private final NumberFormat currencyFormatter;

    public PriceAdapter(Context context, PriceFilter filter, NumberFormat currencyFormatter) {
        super(filter);
        t_2.h(context, "context");
        t_2.h(currencyFormatter, "currencyFormatter");
        this.context = context;
        this.currencyFormatter = currencyFormatter;
    }

    public final class PriceViewHolder extends RecyclerView.ViewHolder {
        private final PriceBinding binding;

        public PriceViewHolder(PriceBinding binding) {
            super(binding.getRoot());
            t_2.h(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PriceView priceView) {
            t_2.h(priceView, "priceView");
            this.binding.setPrice(priceView);
            // getUnit() is used as an index into price_units, so it must be within the array
            // bounds or bind throws ArrayIndexOutOfBoundsException.
            String[] stringArray = context.getResources().getStringArray(ArrayRes.price_units);
            t_2.g(stringArray, "getStringArray(...)");
            // The text joins the value formatted by currencyFormatter with the label for the row's
            // unit.
            this.binding.priceText.setText(context.getString(StringRes.price_per_unit, currencyFormatter.format(priceView.getValue()), stringArray[priceView.getUnit()]));
            this.binding.q();
        }
    }

    @Override
    protected boolean areItemsSame(PriceView newPriceView, PriceView oldPriceView) {
        t_2.h(newPriceView, "newPriceView");
        t_2.h(oldPriceView, "oldPriceView");
        // Argument order is new then old, and compare is called on the new item.
        return newPriceView.compare(oldPriceView);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        t_2.h(holder, "holder");
        PriceView priceView = (PriceView) this.items.get(position);
        t_2.e(priceView);
        holder.bind(priceView);
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        t_2.h(parent, "parent");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_price, parent, false);
        t_2.g(inflated, "inflate(...)");
        PriceBinding priceBinding = (PriceBinding) inflated;
        // callBack must be a PriceFilter or this cast throws ClassCastException. It is set once
        // per holder at creation, not on each bind.
        priceBinding.setPriceInfo((PriceFilter) this.callBack);
        return new PriceViewHolder(priceBinding);
    }
}
