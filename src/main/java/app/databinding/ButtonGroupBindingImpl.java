/*
 * Holds references to a button group layout's title, text and button, with no expressions bound:
 * executeBindings only clears the dirty flag. mapBindings fills four slots, with the root
 * ConstraintLayout at 0 and the three registered ids at 1 to 3, and the private constructor passes
 * the typed views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.ViewIds;

public class ButtonGroupBindingImpl extends ButtonGroupBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.groupTitle, 1);
        sViewsWithIds.put(ViewIds.groupText, 2);
        sViewsWithIds.put(ViewIds.groupButton, 3);
    }

    public ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a rebind only clears the pending state, after which
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean res;
            if (this.dirtyFlags != 0) {
                res = true;
            } else {
                res = false;
            }
            return res;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value only marks the binding as pending; no code here tests which bit is
            // set.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    private ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
