/*
 * Connects a pager layout's back and next buttons, floating action button and ViewPager to
 * PagerBindingBase without binding any data to them. The constructor maps the four views by id
 * into a five-slot array, with slot 0 holding the root ConstraintLayout, then passes them on, tags
 * the root with this binding and calls invalidateAll. The single flag bit only marks that a bind
 * is due: executeBindings clears it, after which hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class PagerScreenBinding extends PagerBindingBase {

    /**
     * There are no included layouts; slots 1 to 4 come from the id table below and slot 0 from the
     * tagged root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.pagerBackButton, 1);
        sViewsWithIds.put(ViewIds.pagerNextButton, 2);
        sViewsWithIds.put(ViewIds.pagerViewPager, 3);
        sViewsWithIds.put(ViewIds.pagerFab, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, covering the root at slot 0 and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fab is bindings[4] and the ViewPager bindings[3], because arguments follow the
        // superclass's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the four other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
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
        // No observed fields are registered, so every id is reported as unhandled.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here, only the flags are cleared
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
