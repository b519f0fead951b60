/*
 * Binds an AccountDetails2 row in a four-text layout. The sign of the item's total balance picks a
 * positive or negative colour for the second and fourth texts. Taps and long presses on the root
 * container go to a CallItemListener along with that item. The click and long-click listeners are
 * built once in the constructor with this binding as their callback, and are attached on the full
 * rebind that invalidateAll marks. executeBindings copies and clears the dirty bits under the
 * lock, and recolours only when bit 0x1 or the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import listeners.CallItemListener;
import app.finance2.AccountDetails2;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.ColorRes;
import app.res.ResourceIds;

public class OrderDetailBinding3 extends FourTextBaseBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the views found by id, level_text and currency_text, the array slots 3 and 4, so the
     * constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.level_text, 3);
        sViewsWithIds.put(ResourceIds.currency_text, 4);
    }

    private final ConstraintLayout container;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x4 is the full rebind set by invalidateAll, and the mask 0x5 tests it together with bit
     * 0x1. The higher bits are only recorded on the local copy in executeBindings.
     */
    private long dirtyFlags = -1;
    public OrderDetailBinding3(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 5, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        AccountDetails2 val = mItem;
        CallItemListener listener = mSummary;
        // With no listener set, result stays false and the item is never passed on.
        boolean result = false;
        if (listener != null) {
            result = listener.onItemLongClick(val);
        }
        return result;
    }

    @Override
    public final void onItemClick(int position, View view) {
        AccountDetails2 val = mItem;
        CallItemListener listener = mSummary;
        if (listener != null)
            listener.onItemClick(val);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountDetails2 val = mItem;
        int colorFromResource = 0;
        int fourthColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item counts as a zero balance, and zero counts as non-negative. For example,
            // a balance of 0 or 12.5 picks ColorRes.positive, while -3 picks ColorRes.negative.
            boolean larger = (val != null ? val.getTotalBalance() : 0d) >= 0d;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= larger ? 0x10L : 0x8L;
                dirtyFlags |= larger ? 0x40L : 0x20L;


            }
            // Each colour is resolved through its own text view, and both use the same resource
            // for a given sign.
            fourthColor = getColorFromResource(fourthText, larger ? ColorRes.positive : ColorRes.negative);
            colorFromResource = getColorFromResource(secondText, larger ? ColorRes.positive : ColorRes.negative);

        }
        // The listeners are attached only on a full rebind, so they are not reset each time the
        // item changes.
        if((dirtyFlags & 0x4L) !=0){
            this.container.setOnClickListener(clickListener);
            this.container.setOnLongClickListener(longClickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.secondText.setTextColor(colorFromResource);
            this.fourthText.setTextColor(fourthColor);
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
     * Slot 0 is the root container, and the four text views, including the two found by id, go to
     * the base class. Both listeners are created before invalidateAll, so they exist when the
     * first pass attaches them.
     */
    private OrderDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, 0, (TextView) b[4], (TextView) b[2], (TextView) b[3], (TextView) b[1]);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.container = (ConstraintLayout) b[0];
        this.container.setTag(null);
        setRootTag(view);
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
