/*
 * Binds a panel layout whose root is a LinearLayout and that has no binding variables or
 * expressions. The public constructor asks mapBindings to find the root and seven views listed by
 * id. The private constructor hands those seven to the PanelBinding superclass and keeps the root
 * itself. invalidateAll sets the single dirty flag and asks for a rebind, and executeBindings only
 * clears it. Both steps run under this object's lock, so hasPendingBindings reports true from
 * construction until the first binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class ActionButtonsBindingImpl extends PanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // the root, so slots 0 to 7 match the size 8 passed in the constructor.
        sViewsWithIds.put(ViewIds.panelDivider, 1);
        sViewsWithIds.put(ViewIds.panelIcon, 2);
        sViewsWithIds.put(ViewIds.panelTitle, 3);
        sViewsWithIds.put(ViewIds.panelButton1, 4);
        sViewsWithIds.put(ViewIds.panelButton2, 5);
        sViewsWithIds.put(ViewIds.panelButton3, 6);
        sViewsWithIds.put(ViewIds.panelList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private ActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so nothing is observed and no change
        // is ever reported.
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
