/*
 * Binds a list panel whose view visibility depends on one boolean. The empty view follows the
 * flag, while the action button and the list follow its negation. setExpanded stores the flag in
 * the RecyclerListBinding superclass, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes the flags under the lock and passes expanded, or its negation, to
 * ViewUtils.setVisible for each of the three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.res.BR;
import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class ToggleListBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResourceIds.list_container, 4);
    }

    private long mDirtyFlags = -1L;

    public ToggleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToggleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton)bindings[3]
                , (LinearLayout)bindings[4]
                , (TextView)bindings[1]
                , (RecyclerView)bindings[2]
        );
        this.actionButton.setTag(null);
        this.emptyView.setTag(null);
        this.recycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The superclass field is set before the rebind request, so the pass it triggers reads the
        // new value.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        boolean ExpandedJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Computed only when the flag bit or the invalidate bit is pending. For example,
            // expanded true gives false here, so the action button and the list get false and the
            // empty view gets true.
            ExpandedJavaLangObjectNull = !expanded;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.actionButton, ExpandedJavaLangObjectNull);
            ViewUtils.setVisible(this.emptyView, expanded);
            ViewUtils.setVisible(this.recycler, ExpandedJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 0x2 lies in the same 0x3 mask as setExpanded's bit, so either
            // one refreshes all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
