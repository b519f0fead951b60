/*
 * Switches a linear layout between a list and a subtitle according to the boolean mExpanded. When
 * expanded, the subtitle is shown and the RecyclerView hidden, and the reverse when not.
 * executeBindings applies this on a full rebind or when bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class ListBinding2 extends RecyclerTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 3 is found by this id, while slots 1 and 2 are the subtitle and the RecyclerView
        // cast in the constructor.
        viewIds.put(ResourceIds.listTitle, 3);
    }
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies the current mExpanded.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full rebind is bit 0x2, and the 0x3 mask below covers both it and bit 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Expanded = this.mExpanded;
        boolean notExpanded = false;

        // Example: Expanded true gives notExpanded false, so ViewUtils.setVisible gets false for
        // the RecyclerView and true for the subtitle; Expanded false swaps the two.
        if ((dirtyFlags & 0x3L) != 0) {
            notExpanded = !Expanded;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.recyclerView, notExpanded);
            ViewUtils.setVisible(this.subtitle, Expanded);
        }
    }
}
