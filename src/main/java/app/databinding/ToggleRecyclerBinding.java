/*
 * Binds a layout with a button, a label and a RecyclerView, showing the button or the label
 * according to a boolean checked state. setChecked stores the value, sets dirty bit 1 and requests
 * a rebind; invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock.
 * When either bit is set, it passes checked to the button and its inverse to the label through
 * ViewBindingAdapters.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui4.ViewBindingAdapters;
import app.res.BindingIds;
import app.res.ViewIds;

public class ToggleRecyclerBinding extends ToggleListBinding4 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        // The button is found by id in slot 3. The other slots hold the root (0), the label (1)
        // and the list (2).
        sViewsWithIds.put(ViewIds.listButton, 3);
    }

    public ToggleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToggleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (MaterialButton)bindings[3],
                (TextView)bindings[1],
                (RecyclerView)bindings[2]);
        this.toggleButton.setTag(null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Bit 1 marks the new value for executeBindings; the property notification is separate and
        // tells observers of BindingIds.checked.
        notifyPropertyChanged(BindingIds.checked);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean checked = this.checked;
        boolean checkedInverse = false;
        // Mask 3 joins bit 1 from setChecked and bit 2 from invalidateAll. Example:
        // setChecked(true) leaves dirtyFlags at 1 and 1 & 3 = 1, so the button gets true and the
        // label false. The first pass after construction runs on bit 2 with whatever checked holds
        // at that moment.
        final long checkedVal = dirtyFlags & 3L;
        if(checkedVal != 0L) {
            checkedInverse = !checked;
        }

        // Exactly one of the two views is visible, depending on the checked state.
        if(checkedVal != 0L) {
            ViewBindingAdapters.setVisible(this.toggleButton, checked);
            ViewBindingAdapters.setVisible(this.label, checkedInverse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }


}
