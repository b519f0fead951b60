/*
 * Binds a TipsOfDay card: the tip's name goes into the text view, and a click on the card hands
 * the current tip to the handler. The setters store a field, set a dirty bit, announce the change
 * and request a rebind. executeBindings reads and clears the bits under the lock and reapplies
 * only what they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.pelrelin.vp.model.TipsOfDay;

import app.res.BindingIds;
import app.tips.TipsOfDayHandler;
import app.listeners.PositionClickListener;

public class TipsOfDayBindingImpl extends TipsOfDayBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener clickListener;

    private final MaterialCardView cardView;

    private long dirtyFlags = -1L;

    public TipsOfDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, both found through tags: the card at 0 and the text at 1, so no id map is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setHandler(TipsOfDayHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler is read only at click time, so bit 0x2 changes no view.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setTip(TipsOfDay tip) {
        this.tip = tip;
        synchronized (this) {
            // Bit 0x1 drives the text update in executeBindings.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        TipsOfDay tip = this.tip;
        TipsOfDayHandler handler = this.handler;
        if (handler != null) {
            // The tip is passed even when null; only the handler is checked.
            handler.onTipSelected(tip);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TipsOfDay tip = this.tip;

        String title = null;
        // Mask 5 covers bit 0x1 (tip set) and bit 0x4 (full invalidate). After setTip, 0x1 & 5 = 1
        // and the text is rewritten; after setHandler alone, 0x2 & 5 = 0 and the text is left as
        // it is.
        long bindFlags = flags & 5L;
        if (bindFlags != 0) {
            if (tip != null) {
                title = tip.getName();
            }
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached once.
        if ((flags & 4L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
            if (bindFlags != 0) {
            // A null tip leaves the title null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, title);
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
            // Replaces the flags rather than ORing them; bit 0x4 falls in both masks, so the
            // listener and the text are both applied.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private TipsOfDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

}
