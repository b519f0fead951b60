/*
 * Switches a LinearLayout between a RecyclerView and an empty-state text on the mSelected flag.
 * setSelected stores the flag, sets bit 0x1 and requests a rebind. executeBindings hides the list
 * and shows emptyText when the flag is true, or does the reverse when it is false. Bit 0x2 from
 * invalidateAll shares the 0x3 mask, so a full invalidation reapplies both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingIds;
import app.ui4.ViewBindingAdapters;

public class ToggleListBinding3 extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no ID map, all three slots come from views tagged for binding, and each has its tag
     * cleared below.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX = null;
    // views
    private final LinearLayout rootLayout;

    public ToggleListBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private ToggleListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This replaces the all-ones field initializer with 0x2 so that the first pass sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so each call, even with an unchanged value,
            // reapplies both visibilities on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter racing with the pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        boolean selectedEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                selectedEmpty = !selected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, true hides recyclerView and shows emptyText, and false does the
            // reverse.
            ViewBindingAdapters.setVisible(this.recyclerView, selectedEmpty);
            ViewBindingAdapters.setVisible(this.emptyText, selected);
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
        synchronized(this) {
            // Assigning 0x2 may drop a pending 0x1 bit, which is harmless because either bit
            // triggers the same updates.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
