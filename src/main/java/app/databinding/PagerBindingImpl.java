/*
 * Binds a layout with two buttons and a view pager and declares no data variables, so its only
 * work is to locate the views once and report when the initial pass has run. The id map places the
 * two buttons and the pager at slots 1 to 3 of the four slots mapBindings fills, and the
 * constructor reads slot 0 as the LinearLayout root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;

public class PagerBindingImpl extends ViewPagerBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pagerFirstButton, 1);
        sViewsWithIds.put(ResourceIds.pagerSecondButton, 2);
        sViewsWithIds.put(ResourceIds.viewPager, 3);
    }

    // views
    @NonNull
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1;

    public PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * dirtyFlags starts at -1, so this is true until the first executeBindings; invalidateAll
     * narrows it to bit 1, which still counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
