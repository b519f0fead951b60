/*
 * Binds a price card. It shows a PriceView's name and forwards card taps and long presses,
 * together with that price, to a PriceFilter. setPriceInfo and setPrice store their values and set
 * dirty bits 0x1 and 0x2. executeBindings attaches the two listeners when the invalidateAll bit
 * 0x4 is set, and rewrites the name when a price change or invalidateAll is pending. The listeners
 * call back into this object, which reads both fields at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.ResourceIds;
import app.res.BR;
import prices.PriceFilter;
import net.pelrelin.vp.model.view.PriceView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceCardBinding2 extends PriceBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the price value view is found by id; slot 0 is the root card and slot 1 the tagged
        // minimum price text.
        sViewsWithIds.put(ResourceIds.price_value, 2);
    }
    @NonNull
    private final MaterialCardView cardView;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final View.OnLongClickListener longClickListener;

    public PriceCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.minPriceText.setTag(null);
        setRootTag(root);
        // Long click and click get positions 2 and 1. Both callbacks ignore the position because
        // each has a single source, the card.
        longClickListener = new PositionLongClickListener(this, 2);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPriceInfo(@Nullable PriceFilter PriceInfo) {
        this.priceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable PriceView price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, @NonNull View view) {
        PriceFilter priceInfo = this.priceInfo;
        PriceView price = this.price;
        // Returning false when no PriceFilter is set reports the long press as not handled.
        return (priceInfo != null) ? priceInfo.onLongClick(price) : false;
    }
    @Override
    public final void onItemClick(int position, @NonNull View view) {
        PriceFilter priceInfo = this.priceInfo;
        PriceView price = this.price;
        if (priceInfo != null) {
            priceInfo.onClick(price);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceView price = this.price;
        java.lang.String priceName = null;
        // Mask 0x6 covers a price change and invalidateAll. A PriceFilter change alone (0x1)
        // updates no view, since the filter is read only when the card is tapped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (price != null) {
                priceName = price.getName();
            }
        }
        // Listeners are attached only on the invalidateAll bit, which the constructor sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
            this.cardView.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.minPriceText, priceName);
        }
    }
    /**
     * Every bit set, the same as -1. invalidateAll in the constructor replaces it with 0x4, since
     * this initializer runs first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
