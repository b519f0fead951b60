/*
 * Binds a list screen to a single loading flag. While loading, ViewUtils.setVisible gets false for
 * the RecyclerView and true for emptyText, and the reverse when not loading. setLoading marks bit
 * 0x1 and requests a rebind, and executeBindings applies the flag on that bit or on the
 * full-rebind bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.BR;
import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class RecyclerLayoutBinding extends RecyclerFabBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The header and the fab are located by id as slots 3 and 4, while slots 1 and 2 are the
        // TextView and the RecyclerView cast below.
        viewIds.put(ResourceIds.listHeader, 3);
        viewIds.put(ResourceIds.listFab, 4);
    }
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // The full rebind is bit 0x2 here, with 0x1 taken by loading, and the 0x3 mask below
            // reacts to either.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Repeated calls before the pass coalesce: the bits OR together, and a single
        // executeBindings uses the latest value.
        this.mLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setLoading call made during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Loading = this.mLoading;
        boolean notLoading = false;

        // Example: Loading true gives notLoading false, so setVisible gets false for the
        // RecyclerView and true for emptyText; Loading false swaps them.
        if ((dirtyFlags & 0x3L) != 0) {
            notLoading = !Loading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.recyclerView, notLoading);
            ViewUtils.setVisible(this.emptyText, Loading);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): Loading
    //   flag 1 (0x2L): full rebind
}
