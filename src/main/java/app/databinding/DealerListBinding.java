/*
 * Data binding for a dealer list screen with a header, a title, a RecyclerView and a close button.
 * It binds no data variables. The only work in executeBindings is attaching the close button's
 * click listener after an invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import app.res.ResourceIds;

public class DealerListBinding extends RecyclerBinding implements PositionClickListener.Callback {

    // IDs for views implementing click callback interface
    private static final int CALLBACK_INFO = 1;

    // Views
    private final ConstraintLayout rootLayout3;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding tag are placed by id into slots: header 2, title 3,
        // list 4. Slot 0 is the root and slot 1 is the close button.
        sViewsWithIds.put(ResourceIds.headerLayout, 2);
        sViewsWithIds.put(ResourceIds.listTitle, 3);
        sViewsWithIds.put(ResourceIds.dealerList, 4);
    }

    /**
     * Only bit 2 is ever tested. The constructor's invalidateAll sets it, so the first pass
     * attaches the close listener.
     */
    private long mDirtyFlags = -1L;

    // Click Callbacks
    private final OnClickListener clickCallback;

    public DealerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index used, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DealerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (ImageButton) bindings[1]
        );

        // Views
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.closeButton.setTag(null);

        // Root
        setRootTag(root);

        // Click Callbacks
        this.clickCallback = new PositionClickListener(this, CALLBACK_INFO);

        // Invalidates knowledge that the variable has changed
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never requests a rebind.
        return false;
    }

    // Click Listener callback handlers
    @Override
    public final void onItemClick(int callbackId, View view) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidateAll during binding
            // schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        // Dirty Flag Check
        long dirtyFlagsL2 = dirtyFlags & 2;
        // The listener was built with CALLBACK_INFO, which is the id later passed to onItemClick.
        if (dirtyFlagsL2 != 0) {
            // Listener Setter
            this.closeButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits; 2 is the only bit executeBindings reads.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
