/*
 * Switches between a header text and a list inside a ConstraintLayout based on the inherited
 * selected flag. When the flag is true the header text is set visible and the list hidden, and
 * when it is false the reverse. The only bit this class sets is 0x2 from invalidateAll, which the
 * 0x3 mask in executeBindings accepts, so each full invalidation reapplies both visibilities from
 * the current flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.ViewBindingAdapters;

public class RecordingListBinding extends ListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no ID map, all three slots come from views tagged for binding, and each has its tag
     * cleared in the constructor.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX = null;
    // views
    private final ConstraintLayout rootLayout;

    public RecordingListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_ID_TO_INDEX));
    }
    private RecordingListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (RecyclerView) bindings[2]
        );
        this.headerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read outside the lock, so the pass uses whatever value is current when it
        // runs.
        boolean selected = this.selected;
        boolean selectedEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                selectedEmpty = !selected;
        }
        // The two views always receive opposite values, so one is set visible and the other not.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.headerText, selected);
            ViewBindingAdapters.setVisible(this.listView, selectedEmpty);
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
            // Every call assigns the same single bit, so repeated invalidations before a pass
            // cause just one update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
