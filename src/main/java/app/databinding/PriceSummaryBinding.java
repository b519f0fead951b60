/*
 * Colours a RateItem row in a three-text layout by sign: the rate sets the colour of the first
 * text and the amount sets the colour of the third. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the bits under the lock, and recolours only
 * when bit 0x1 or the full-rebind bit 0x4 is set. The click and long-click listeners, built in the
 * constructor with this binding as their callback, are attached to the root container on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BR;
import app.res.ColorRes;
import app.res.ResourceIds;
import app.items.RateItem;

public class PriceSummaryBinding extends ThreeTextBaseBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // updateLoader is found by id at slot 3, which the constructor passes to the base class as
        // its second text view.
        sViewsWithIds.put(ResourceIds.updateLoader, 3);
    }

    private final ConstraintLayout container;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new item and 0x4 a full rebind. Bits 0x8 to 0x40 record on the local copy
     * which colour branch was taken.
     */
    private long dirtyFlags = -1;
    public PriceSummaryBinding(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 4, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RateItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RateItem val = mItem;
        // o first holds 1 or 0 for the rate's sign, and is later reused to hold the first text's
        // colour value.
        int o = 0;
        int thirdColor;
        if ((dirtyFlags & 0x5L) != 0) {
            double amount;
            double rate;
            // A null item behaves as if both amount and rate were zero, and zero counts as
            // non-negative, so both texts get ColorRes.positive.
            if (val != null) {
                amount = val.getAmount();
                rate = val.getRate();
            } else {
                amount = 0.0d;
                rate = 0.0d;
            }
            boolean larger = amount >= 0d;
            // For example, a rate of -0.5 leaves o at 0 and picks ColorRes.negative for the first
            // text, while an amount of 100 picks ColorRes.positive for the third.
            if (rate >= 0d) {
                o = 1;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= larger ? 0x10L : 0x8L;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= o != 0 ? 0x40L : 0x20L;
            }

            thirdColor = getColorFromResource(thirdText, larger ? ColorRes.positive : ColorRes.negative);
            o = getColorFromResource(firstText, o != 0 ? ColorRes.positive : ColorRes.negative);

        } else {
            // Without bit 0x1 or 0x4 no colour is applied. thirdColor still needs a value to
            // compile, and o keeps its 0.
            thirdColor = 0;
        }
        if((dirtyFlags & 0x4L) !=0){
            this.container.setOnClickListener(clickListener);
            this.container.setOnLongClickListener(longClickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.firstText.setTextColor(o);
            this.thirdText.setTextColor(thirdColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Slot 0 is the root container and the other three slots go to the base class. firstText and
     * thirdText come from that call, which is why their tags are cleared after super. Both
     * listeners are built before invalidateAll, so the first pass can attach them.
     */
    private PriceSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, 0, (TextView) b[2], (TextView) b[3], (TextView) b[1]);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.container = (ConstraintLayout) b[0];
        this.container.setTag(null);
        setRootTag(view);
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
