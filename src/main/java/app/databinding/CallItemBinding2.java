/*
 * Binds one call list row to an AccountDetails2 item and a CallItemListener. The setters store the
 * value, set a dirty bit and request a rebind, and executeBindings later updates only the views
 * whose bits are set. The sign of the balance picks the colour of the value text. Clicks and long
 * clicks on the root layout pass through two position listeners into onItemClick and
 * onItemLongClick, which forward the current item to the listener. The dirty bits are 0x1 for the
 * item, 0x2 for the listener and 0x4 for a full invalidation, and every access to them
 * synchronizes on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.CallItemListener;
import app.finance2.AccountDetails2;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BindingIds;
import app.res.ColorRes;
import app.res.ResourceIds;

public class CallItemBinding2 extends ContentBinding implements PositionClickListener.Callback,
        PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views with these IDs fill slots 2 to 7 of the bindings array. Slots 0 and 1 are absent from
     * the map and come from binding tags, which is why only those two views have their tags
     * cleared in the constructor.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX;
    static {
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put(ResourceIds.markerView, 2);
        VIEW_ID_TO_INDEX.put(ResourceIds.iconImage, 3);
        VIEW_ID_TO_INDEX.put(ResourceIds.subtitleText, 4);
        VIEW_ID_TO_INDEX.put(ResourceIds.nameText, 5);
        VIEW_ID_TO_INDEX.put(ResourceIds.typeImage, 6);
        VIEW_ID_TO_INDEX.put(ResourceIds.moreImage, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnLongClickListener mCallback2;

    public CallItemBinding2(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count, one more than the highest index in VIEW_ID_TO_INDEX.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private CallItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[6]
            , (View) bindings[2], (ImageView) bindings[3], (ImageView) bindings[7]
            , (TextView) bindings[4], (TextView) bindings[1]);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionLongClickListener(this, 2);
        // The field initializer's all-ones value lasts only until this call replaces it with 0x4,
        // so the first pass sets the colour and attaches both listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setDetail(CallItemListener detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setItem(AccountDetails2 item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg) {
        AccountDetails2 item = this.mItem;
        CallItemListener detail = this.mDetail;
        boolean detailListener = (detail != null);
        if (detailListener) {
            return mDetail.onItemLongClick(item);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        AccountDetails2 item = this.mItem;
        CallItemListener detail = this.mDetail;
        boolean detailListener = (detail != null);
        if (detailListener) {
            mDetail.onItemClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized block, so a setter that runs during
        // the pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        int valueTextColor = 0;
        double itemAmount = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetails2 item = this.mItem;
        boolean itemAmountNotNegative = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no item the amount stays 0.0, which counts as non-negative and gets
                // positiveAmount. A balance of -12.5 gets negativeAmount, and NaN also fails the
                // >= test.
                if (item != null) {
                        itemAmount = mItem.getTotalBalance();
                }
            itemAmountNotNegative = (itemAmount) >= (0.0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemAmountNotNegative) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            valueTextColor = ViewDataBinding.getColorFromResource(this.valueText, ((itemAmountNotNegative) ? (ColorRes.positiveAmount) : (ColorRes.negativeAmount)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.valueText.setTextColor(valueTextColor);
        }
        // Bit 0x4 comes only from invalidateAll. The handlers read the item and listener at click
        // time, so they never need reattaching after a setter.
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(mCallback1);
                this.rootLayout.setOnLongClickListener(mCallback2);
        }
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
    public void invalidateAll() {
        // This assigns rather than ORs. 0x4 falls inside the 0x5 mask, so a dropped item bit is
        // still covered by the full pass.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
