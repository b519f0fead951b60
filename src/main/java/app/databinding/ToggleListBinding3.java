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

/**
 * The same switch as SwitchListBinding2, but on ListBinding, where the RecyclerView is the first
 * view argument and messageText the second.
 */
public class ToggleListBinding3 extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_TO_INDEX = null;
    // views
    private final LinearLayout rootLayout;

    public ToggleListBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private ToggleListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order here is reversed compared with SwitchListBinding2, so the indices
        // must match ListBinding's parameters.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(view);
        z();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        f(BindingIds.selected);
        super.H();
    }
    @Override
    protected void n() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        boolean selectedEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                selectedEmpty = !selected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list is shown when selected is false and the message when it is true.
            ViewBindingAdapters.setVisible(this.recyclerView, selectedEmpty);
            ViewBindingAdapters.setVisible(this.messageText, selected);
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void z() {
        synchronized(this) {
            // A full rebind sets bit 0x2, which falls within the 0x3 mask that n() checks.
            mDirtyFlags = 0x2L;
        }
        H();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
