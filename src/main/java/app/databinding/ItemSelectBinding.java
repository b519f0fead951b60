/*
 * Binds a TransactionItem (primary) and an ItemCallback (secondary) to a list row, forwarding a
 * click to onSummaryClick and a long click to onSummaryLongClick with the current item. The
 * setters store their value, mark a dirty bit and request a rebind. However, executeBindings acts
 * only on the full-rebind bit 4, which attaches the two listeners. The item and the callback are
 * never pushed into views and are read only when a click happens, so a setter's change applies to
 * the next click.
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
import app.res.ViewIds;
import app.ui.summary.ItemCallback;
import app.view.TransactionItem;

public class ItemSelectBinding extends PairItemBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemName, 1);
        // The name and value views are found by id and land in slots 1 and 2 of a 3-slot bindings
        // array, with the root in slot 0.
        sViewsWithIds.put(ViewIds.itemValue, 2);
    }

    private final ConstraintLayout mRootView;
    private final View.OnClickListener mOnClickListener;
    private final View.OnLongClickListener mOnLongClickListener;
    private long mDirtyFlags = -1L;

    public ItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the name view and slot 2 as the value view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.mOnClickListener = new PositionClickListener(this, 1);
        this.mOnLongClickListener = new PositionLongClickListener(this, 2);
        // After this call the flags hold only bit 4, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setSecondary(ItemCallback secondary) {
        this.secondary = secondary;
        synchronized (this) {
            // executeBindings does not test bit 2; the callback takes effect because onItemClick
            // reads the field directly.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setPrimary(TransactionItem primary) {
        this.primary = primary;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        // Both fields are read at click time, so the latest setPrimary and setSecondary values
        // apply, and a null item is passed on as it is.
        TransactionItem item = this.primary;
        ItemCallback itemCallback = this.secondary;

        boolean handle;
        if (itemCallback != null) {
            handle = true;
        } else {
            handle = false;
        }
        // With no callback the long click is not consumed and false is returned; otherwise the
        // callback's result decides.
        return handle ? itemCallback.onSummaryLongClick(item) : false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        TransactionItem item = this.primary;
        ItemCallback itemCallback = this.secondary;

        boolean handle;
        if(itemCallback != null) {
            handle = true;
        } else {
            handle = false;
        }
        if (handle) {
            // The position argument is not used; the stored item alone tells the callback which
            // row was tapped.
            itemCallback.onSummaryClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            dirtyFlags = dirtyFlags2;
            // The flags are cleared while the lock is held, so a setter that runs during this pass
            // sets its bit again and hasPendingBindings reports it.
            this.mDirtyFlags = 0L;
        }

        // bit 4 marks a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            this.mRootView.setOnClickListener(this.mOnClickListener);
            this.mRootView.setOnLongClickListener(this.mOnLongClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some setter or invalidateAll ran after the last pass.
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
