/*
 * Binds a keypad layout that has no data variables. The constructor finds the number input, the
 * button, the label, the keyboard and two texts, then hands them to the superclass. The binding
 * cycle keeps a single dirty bit for a full invalidate. executeBindings has no view to update, so
 * each pass only clears the flags, which makes hasPendingBindings report false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public class KeypadBinding extends KeyboardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All six views are found by id through this map, in slots 1 to 6; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.secondText, 1);
                sViewsWithIds.put(ViewIds.firstText, 2);
                sViewsWithIds.put(ViewIds.numberInput, 3);
                sViewsWithIds.put(ViewIds.labelText, 4);
                sViewsWithIds.put(ViewIds.keyboard, 5);
                sViewsWithIds.put(ViewIds.firstButton, 6);
    }
    // views
    private final ConstraintLayout mRoot;

    public KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: input (slot 3), button (6), label (4),
        // keyboard (5), then the texts in slots 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (net.pelrelin.money.presentation.ui.components.DecimalNumberKeyboard) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
