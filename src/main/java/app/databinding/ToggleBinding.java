/*
 * Drives the visibility of a filter panel from two booleans. setFilterEnabled stores into
 * mDirtyState and sets bit 0x1; setFilterVisible stores into mDirtyToggle and sets bit 0x2;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It shows the
 * title only when enabled and not visible, and the results list only when not enabled and not
 * visible, refreshing both when any of the three bits is set. The count view follows filterVisible
 * and is refreshed only on 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.BindingIds;
import app.res.ViewIds;
import app.ui4.ViewBindingAdapters;

public class ToggleBinding extends FilterPanelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the action button is found by id, in slot 4; the other three views come from binding
     * tags in slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.actionButton, 4);
    }
    // views
    private final ConstraintLayout mRoot;

    public ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root plus slots 1 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setFilterEnabled(boolean filterEnabled) {
        // The enabled value is kept in mDirtyState, and executeBindings reads it back from there.
        this.mDirtyState = filterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.filterEnabled);
        super.requestRebind();
    }
    @Override
    public void setFilterVisible(boolean filterVisible) {
        // The visible value is kept in mDirtyToggle, and executeBindings reads it back from there.
        this.mDirtyToggle = filterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.filterVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterEnabled = false;
        boolean filterVisible = false;
        boolean filterVisibleFalse = false;

        // Both booleans are read whenever any of the three bits is set, so every pass works from
        // the current pair.
        if ((dirtyFlags & 0x7L) != 0) {
            filterEnabled = this.mDirtyState;
            filterVisible = this.mDirtyToggle;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= filterEnabled ?
                        0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if(filterVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }

            // read filterVisible ? false : true
            filterVisibleFalse = (filterVisible) ? false : true;
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked cases: enabled true with visible false shows the title and hides the list;
            // enabled false with visible false does the reverse; visible true hides both.
            ViewBindingAdapters.setVisible(this.titleView, (((filterEnabled) && (filterVisibleFalse)) ? true : false));
            ViewBindingAdapters.setVisible(this.resultsList, (((!filterEnabled) && (filterVisibleFalse)) ? true : false));
        }
        // Skipped when only 0x1 is set (0x1 & 0x6 = 0), since the count view depends on
        // filterVisible alone.
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui4.ViewBindingAdapters.setVisible(this.countView, filterVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterEnabled
        flag 1 (0x2L): filterVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
