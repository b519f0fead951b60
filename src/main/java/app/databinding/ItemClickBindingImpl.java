/*
 * Binds a TransactionView row whose root forwards clicks and long clicks to an OverviewCallback.
 * setModel and setFooterListener store their value in superclass fields, set a dirty bit, announce
 * the change and request a rebind. executeBindings only attaches the two listeners on a full
 * invalidate, because no view content depends on the model. Both click callbacks read model and
 * footerListener at click time, so a later setter call takes effect on the next click without new
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingIds;
import app.res.ViewIds;
import app.overview.OverviewCallback;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.view.TransactionView;

public class ItemClickBindingImpl extends ItemClickBindingBase implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    /**
     * The root ConstraintLayout at slot 0, which carries both listeners.
     */
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.sectionTitle, 1);
        sViewsWithIds.put(ViewIds.sectionValue, 2);
    }

    public ItemClickBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, sectionTitle at 1, sectionValue at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setFooterListener(OverviewCallback footerListener) {
        this.footerListener = footerListener;
        synchronized (this) {
            // executeBindings never tests bit 0x2, so this only makes the binding pending.
            this.dirtyFlags |= 0x2L;
        }
        // Observers hear this change under the handler property id.
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    @Override
    public void setModel(TransactionView model) {
        this.model = model;
        synchronized (this) {
            // Like 0x2, bit 0x1 is never tested in executeBindings, so the rebind it causes
            // changes no view.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int position, View v) {
        TransactionView model = this.model;
        OverviewCallback listener = this.footerListener;
        boolean res;
        // Returns the callback's answer from onSectionLongClick, or false when no listener is set.
        if (listener != null) {
            res = listener.onSectionLongClick(model);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public final void onItemClick(int position, View v) {
        TransactionView model = this.model;
        OverviewCallback listener = this.footerListener;
        if (listener != null) {
            // The model is passed even when null; only the listener is checked.
            listener.onSectionClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x4, so the listeners are attached once and not again on
        // setter rebinds.
        if ((flags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean res;
            if (this.dirtyFlags != 0) {
                res = true;
            } else {
                res = false;
            }
            return res;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 0x4 is all executeBindings needs for
            // a full pass.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private ItemClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.listeners.PositionClickListener(this, 1);
        this.longClickListener = new app.listeners.PositionLongClickListener(this, 2);
        invalidateAll();
    }

}
