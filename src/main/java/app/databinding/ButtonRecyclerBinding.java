/*
 * Binds a header-and-list layout whose button, when clicked, calls onDismiss on the current
 * filterState listener. The constructor resolves five views through mapBindings and hands four of
 * them to the FilterListBinding base. It also wires one PositionClickListener back to this class.
 * State is a single dirty-bit word guarded by this object's lock: invalidateAll sets bit 2,
 * executeBindings clears all bits and attaches the click listener if bit 2 was set, and
 * hasPendingBindings reports any remaining bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.ViewIds;
import app.ui2.MenuBottomSheet.DismissListener;

public class ButtonRecyclerBinding extends FilterListBinding implements PositionClickListener.Callback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. The header, title and list take slots 2
     * to 4; slots 0 and 1 (root and button) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    private final View.OnClickListener mClickListener;

    static {
        sViewsWithIds.put(ViewIds.filterHeader, 2);
        sViewsWithIds.put(ViewIds.filterTitle, 3);
        sViewsWithIds.put(ViewIds.filterList, 4);
    }
    
    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 
                (ImageButton)bindings[1], 
                (ConstraintLayout)bindings[2], 
                (TextView)bindings[3], 
                (RecyclerView)bindings[4]);
        this.filterButton.setTag(null);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Index 1 labels this listener; onItemClick ignores the index because this is the only
        // listener.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public void setFilterState(DismissListener filterState) {
        this.filterState = filterState;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    

    @Override
    public final void onItemClick(int index, View view) {
        // Reads filterState at click time, so a newly set listener takes effect without waiting
        // for a rebind. With a null listener the click does nothing.
        DismissListener filterState = this.filterState;
        boolean filterStateNotNull = filterState != null;
        if(filterStateNotNull) {
            filterState.onDismiss();
        }
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        // Only invalidateAll sets bit 2, so the listener is reattached after each full
        // invalidation and not on a filterState change.
        if((dirtyFlags & 2L) != 0L) {
            this.filterButton.setOnClickListener(this.mClickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
    

}
