/*
 * Binds a picker dialog layout whose views are located by id and exposed through the superclass,
 * with no data variables to bind. The constructor maps nine slots, passes eight of them to the
 * superclass, keeps the root LinearLayout itself and marks the binding dirty. executeBindings then
 * only clears the flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class PickerDialogBinding extends RecyclerButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from ids. Slot 0, the root, is the only view found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.now_button, 1);
        sViewsWithIds.put(ViewIds.clear_button, 2);
        sViewsWithIds.put(ViewIds.picker_date, 3);
        sViewsWithIds.put(ViewIds.done_button, 4);
        sViewsWithIds.put(ViewIds.prev_button, 5);
        sViewsWithIds.put(ViewIds.next_button, 6);
        sViewsWithIds.put(ViewIds.cancel_button, 7);
        sViewsWithIds.put(ViewIds.list, 8);
    }

// views
    private final LinearLayout rootLayout;

    public PickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to match the superclass parameters. A cast that
        // does not match the inflated view throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // initialize
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag. It keeps hasPendingBindings true until the
            // next executeBindings.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No flag is read because there is nothing to bind; clearing the flags is all that ends
        // the pending state.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
