/*
 * Binds an AccountListItem to a list row and colors the subtitle text by the sign of the item's
 * amount. setItem stores the item, marks dirty bit 1 and requests a rebind, while invalidateAll
 * replaces the flags with the full-rebind bit 4. executeBindings then takes and clears the flags
 * under the instance lock, recolors the subtitle when bit 1 or 4 is set, and attaches the click
 * and long-click listeners only on bit 4. Both click callbacks do nothing here, so a long click is
 * never consumed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BindingIds;
import app.res.ColorRes;
import app.res.ViewIds;
import ui.model.AccountListItem;

public class ColorTextBinding extends ItemBinding2 implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The item name view is looked up by id and lands in slot 2 of the array that mapBindings
        // fills.
        sViewsWithIds.put(ViewIds.itemName, 2);
    }

    private final ConstraintLayout mRootView;
    private final View.OnLongClickListener mOnLongClickListener;
    private final View.OnClickListener mOnClickListener;
    private long mDirtyFlags = -1L;

    public ColorTextBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 3 slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ColorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the name view and slot 1 as the subtitle view, which executeBindings
        // later recolors.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.subtitleView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.mOnLongClickListener = new PositionLongClickListener(this, 2);
        this.mOnClickListener = new PositionClickListener(this, 1);
        // This replaces the initial -1 flags with bit 4 only, so the first executeBindings both
        // colors the subtitle and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setItem(AccountListItem item) {
        this.item = item;
        synchronized (this) {
            // The bit is set under the same monitor that executeBindings uses to read and clear
            // the flags, so a change made during a binding pass is kept for the next pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.item);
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
        int amountColor = 0;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            dirtyFlags = dirtyFlags2;
            this.mDirtyFlags = 0L;
        }
        AccountListItem accountListItem = this.item;
        // The mask 5 is bits 1 and 4, so the color is recomputed after setItem or a full rebind.
        long dirtyCheck = dirtyFlags & 5L;
        double amount = 0.0d;
        if (dirtyCheck != 0L) {
            // A null item leaves amount at 0.0, which counts as non-negative and gets the positive
            // color.
            if (accountListItem != null) {
                amount = accountListItem.getAmount();
            }

            // Zero counts as positive: -0.01 picks negativeAmount, while 0.0 and 12.5 pick
            // positiveAmount.
            boolean passed = amount >= 0.0d;
            if ((dirtyFlags & 5L) != 0) {
                long value;
                if (passed) {
                    value = 16L;
                } else {
                    value = 8L;
                }
                dirtyFlags |= value;
            }

            if (passed) {
                amountColor = ColorRes.positiveAmount;
            } else {
                amountColor = ColorRes.negativeAmount;
            }
            // The color resource id is turned into a color value through the subtitle view's
            // context.
            amountColor = ViewDataBinding.getColorFromResource(this.subtitleView, amountColor);
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.subtitleView.setTextColor(amountColor);
        }

        // Only a full rebind attaches the listeners, so setItem alone never reattaches them.
        if ((dirtyFlags & 4L) != 0) {
            this.mRootView.setOnClickListener(this.mOnClickListener);
            this.mRootView.setOnLongClickListener(this.mOnLongClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including bits set by setItem after the last pass, means a rebind
            // is still pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
