/*
 * Binds a list screen whose one bound value, a boolean stored by setExpanded, decides whether the
 * item list or the empty-state text is visible. The constructor maps fourteen views into the base
 * ListFragmentBinding and then calls invalidateAll, so the first executeBindings pass applies
 * visibility even before setExpanded is called. setExpanded marks bit 0x1 and requests a rebind,
 * and executeBindings then passes opposite values to ViewBindingAdapters.setVisible for the two
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingIds;
import res.ViewIds;
import app.ui4.ViewBindingAdapters;

public class MainScreenBinding2 extends ListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids cover the views that have no binding expression; slots 0, 1 and 2 are found
     * through layout tags, and their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.listContentLayout, 3);
        sViewsWithIds.put(ViewIds.listTimeText, 4);
        sViewsWithIds.put(ViewIds.listTitleText, 5);
        sViewsWithIds.put(ViewIds.listSubtitleText, 6);
        sViewsWithIds.put(ViewIds.listFooterRow, 7);
        sViewsWithIds.put(ViewIds.listStatusText, 8);
        sViewsWithIds.put(ViewIds.listLabelText, 9);
        sViewsWithIds.put(ViewIds.listActionRow, 10);
        sViewsWithIds.put(ViewIds.listDateText, 11);
        sViewsWithIds.put(ViewIds.listCountText, 12);
        sViewsWithIds.put(ViewIds.listAddButton, 13);
    }

    public MainScreenBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Fourteen slots: index 0 for the root, 1 and 2 for the two bound views, and 3 to 13 from
        // sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    private MainScreenBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (android.widget.TextView) _bindings[5],
                (android.widget.TextView) _bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[3],
                (androidx.recyclerview.widget.RecyclerView) _bindings[2],
                (android.widget.TextView) _bindings[4],
                (android.widget.TextView) _bindings[11],
                (android.widget.TextView) _bindings[12],
                (android.widget.TextView) _bindings[8],
                (android.widget.TextView) _bindings[9],
                (android.widget.LinearLayout) _bindings[10],
                (android.widget.LinearLayout) _bindings[7],
                (android.widget.TextView) _bindings[1],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) _bindings[13]);

        // Only the three tag-mapped views have their binding tags cleared here.
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
        this.coordinatorLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial-bind bit and falls inside the 0x3 mask, so the pass after
            // invalidateAll applies the current value of editable.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The boolean is kept in the base class's editable field and read back in executeBindings.
        this.editable = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean value = false;
        // Read outside the lock, so the pass uses whatever value the latest setExpanded stored.
        boolean value1 = editable;

        // Example: with editable false, value becomes true, so itemList receives true and
        // emptyText receives false; with editable true, both values reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            value = !value1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the list and the empty text are shown alternately
            ViewBindingAdapters.setVisible(this.itemList, value);
            ViewBindingAdapters.setVisible(this.emptyText, value1);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): null
    flag mapping end*/
}
