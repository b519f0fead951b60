/*
 * Switches a collapsible list between its loading and loaded look. setLoading stores the flag,
 * marks a dirty bit and requests a rebind. The later executeBindings pass reads the flag and shows
 * or hides the button, list and empty text through ViewUtils.setVisible. The dirty bits are shared
 * between setter and pass and guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.res.BR;
import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class CollapsibleListBindingImpl extends CollapsibleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the button container is found by id; slots 0 to 3 come from the root and the tagged
        // views.
        sViewsWithIds.put(ResourceIds.button_container, 4);
    }

    @NonNull
    private final ConstraintLayout container;

    private long mDirtyFlags = -1L;

    public CollapsibleListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollapsibleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );

        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; 0x1 marks a loading change.
                mDirtyFlags = 0x2L;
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
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // OR-ing adds the loading bit while keeping any invalidateAll bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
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
        // The field is read after the flags are cleared, so a value set afterwards also sets a new
        // bit and is applied again on the next pass.
        boolean Loading = loading;
        boolean notLoading = false;

        // Either bit leads to the same update. Example: loading true hides the button and list and
        // shows emptyView; loading false reverses all three.
        if ((dirtyFlags & 0x3L) != 0) {
            notLoading = !Loading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.button, notLoading);
            ViewUtils.setVisible(this.recyclerView, notLoading);
            ViewUtils.setVisible(this.emptyView, Loading);
        }
    }
}
