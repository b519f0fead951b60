/*
 * Shows either an empty-state text or a RecyclerView inside a LinearLayout, chosen by the
 * mSelected flag. setSelected stores the flag, sets bit 0x1, notifies the selected property and
 * requests a rebind. executeBindings then makes emptyText visible and hides the list when the flag
 * is true, and does the reverse when it is false. invalidateAll sets bit 0x2, which the same 0x3
 * mask accepts.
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

public class SwitchListBinding2 extends ToggleListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no ID map, all three slots come from binding tags, and each of those views has its tag
     * cleared.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX = null;
    // views
    private final LinearLayout rootLayout;

    public SwitchListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private SwitchListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]
        );
        this.emptyText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // This overwrites the all-ones initial flags with 0x2, so the first pass applies whatever
        // mSelected holds at that point.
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
            // Bit 0x1 marks selected as changed; bit 0x2 is set by invalidateAll(). The 0x3 mask in n() covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.selected);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setSelected call during the
        // pass is applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        boolean selectedEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                selectedEmpty = !selected;
        }
        // For example, setSelected(true) shows emptyText and hides recyclerView, and false does
        // the opposite.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.emptyText, selected);
            ViewBindingAdapters.setVisible(this.recyclerView, selectedEmpty);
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
            // Assigning rather than ORing is harmless here because both bits select the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
