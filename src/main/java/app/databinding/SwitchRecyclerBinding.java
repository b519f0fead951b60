/*
 * Switches between two views from one expanded flag, passing expanded to ViewUtils.setVisible for
 * titleText and its negation for list. setExpanded marks dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings clears them and applies both calls whenever either bit is set. The secondary
 * list in slot 3 is found by id and is left untouched by the bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.ResourceIds;
import app.ui4.ViewUtils;

public class SwitchRecyclerBinding extends RecyclerPanelBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.secondary_list, 3);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SwitchRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwitchRecyclerBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] boundBindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) boundBindings[2],
                (TextView) boundBindings[1],
                (RecyclerView) boundBindings[3]);
        list.setTag(null);
        titleText.setTag(null);
        rootLayout = (LinearLayout) boundBindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; together with the expanded bit 0x1 it forms the 0x3
            // mask checked in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setExpanded(true) the flags are 0x1, diffExpanded becomes false, so list
        // gets false and titleText gets true; invalidateAll alone (0x2) reapplies the current
        // value the same way.
        boolean diffExpanded = false;
        boolean expanded = this.expanded;
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                diffExpanded = !expanded;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.list, diffExpanded);
            ViewUtils.setVisible(titleText, expanded);
        }
    }
}
