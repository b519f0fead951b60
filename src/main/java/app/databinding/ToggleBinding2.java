/*
 * Data binding that switches between an empty-state text and a RecyclerView. setShowEmpty stores
 * the flag, marks bit 1 and requests a rebind. executeBindings then passes the flag to
 * ViewUtils.setVisible for the text and its negation for the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.ui4.ViewUtils;

public class ToggleBinding2 extends EmptyStateListBinding {

    // Views
    private final LinearLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 means the flag was set and 2 a full invalidate; both are inside mask 3.
     */
    private long mDirtyFlags = -1L;

    public ToggleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the empty text at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToggleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );

        // Views
        this.emptyText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);

        // Root
        setRootTag(root);

        // Invalidates knowledge that the variable has changed
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }
    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both views are bound from this single read of the flag, so they always receive opposite
        // values.
        boolean empty = this.mShowEmpty;

        // Variables
        boolean noShowEmpty = false;

        // Dirty Flag Check
        long dirtyFlagsL3 = dirtyFlags & 3;
        // Example: setShowEmpty(true) sets bit 1, and 1 & 3 = 1, so the text gets true and the
        // list false. After invalidateAll, 2 & 3 = 2 rebinds both views from the stored flag.
        if (dirtyFlagsL3 != 0) {
            // Values (prop)
            noShowEmpty = !empty;
        }

        if (dirtyFlagsL3 != 0) {
            // View Utils Calls
            ViewUtils.setVisible(emptyText, empty);
            ViewUtils.setVisible(list, noShowEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views may still show an older flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3, so a full invalidate rebinds both views from whatever
            // flag is currently stored.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
