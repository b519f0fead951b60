/*
 * Shows either a list or a hint in an expandable section, switching between them on one boolean.
 * setExpanded stores the value, raises bit 0x1 and requests a rebind, while invalidateAll raises
 * 0x2. executeBindings runs when either bit is set. It passes the negated flag to the list and the
 * flag itself to the hint through ViewBindingAdapters.setVisible. The other views of the layout
 * are only exposed through the superclass and are never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.ViewBindingAdapters;
import res.BindingIds;
import res.ViewIds;

public class ContentStatusBinding extends ExpandableListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 3 to 6. Slots 1 and 2 are tagged views, and slot 0 is the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.info_button, 3);
        sViewsWithIds.put(ViewIds.hint, 4);
        sViewsWithIds.put(ViewIds._expand_button, 5);
        sViewsWithIds.put(ViewIds.label, 6);
    }

// views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContentStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slots 1 and 2 are the tagged views
        // whose tags are cleared below as hint and list.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // initialize
        this.list.setTag(null);
        this.hint.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public  void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Observers of the expanded property are notified before the rebind is scheduled, so they
        // see the new value while the views update only when the rebind runs.
        notifyPropertyChanged(BindingIds.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Read once so both views are bound from the same value. For example, setExpanded(true)
        // leaves dirtyFlags at 0x1; 0x1 & 0x3 is non-zero, so the list gets false and the hint
        // gets true.
        boolean expanded = this.expanded;
        boolean expandedNot = false;
        if ((dirtyFlags & 0x3L) != 0) {



                expandedNot = !expanded;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // the list is shown while collapsed, the hint while expanded
            ViewBindingAdapters.setVisible(this.list, expandedNot);
            ViewBindingAdapters.setVisible(this.hint, expanded);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
