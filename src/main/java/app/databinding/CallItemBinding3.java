/*
 * Binds a list row so that taps and long presses on its container reach an ItemCallback together
 * with the current CategoryItem. The constructor maps the inflated views into slots and hands them
 * to the superclass. It then builds two position listeners that call back into this binding and
 * marks everything dirty, so the first executeBindings attaches those listeners to the container.
 * The item and handler come from the superclass fields namedItem and namedHandler, read only when
 * a click arrives, so changing them needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.CategoryItem;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import res.ViewIds;
import app.ui.summary.ItemCallback;

public class CallItemBinding3 extends ConstraintItemBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 1 to 6. Slot 0, the tagged root container, is not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.badge, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
        sViewsWithIds.put(ViewIds.title_text, 4);
        sViewsWithIds.put(ViewIds.subtitle_text, 5);
        sViewsWithIds.put(ViewIds.details_text, 6);
    }

// listeners
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    public CallItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in slot 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CallItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the superclass parameter order, not slot order. Each
        // cast must match the inflated view's type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // initialize
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        longClickListener = new PositionLongClickListener(this, 2);
        // Both listeners call back into this binding. The callbacks below never read their int or
        // View arguments.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only flag this binding uses, so a full invalidate only rewires the
            // container's listeners.
            pendingFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Copying and clearing under the lock keeps any flag raised during binding for the
            // next pass instead of losing it.
            pendingFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
            this.container.setOnLongClickListener(this.longClickListener);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int Position, View view){
        // item
        CategoryItem item = namedItem;
        // model
        ItemCallback model = namedHandler;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onItemLongClick(item)
        boolean modelOnItemLongClickAndroidViewViewNamedItem = false;



        // With no handler, the click is dropped and the long click returns false. A null item is
        // passed through as is.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnItemLongClickAndroidViewViewNamedItem = model.onItemLongClick(item);
        }
        return modelOnItemLongClickAndroidViewViewNamedItem;
    }
    @Override
    public final void onItemClick(int Position, View view){
        // item
        CategoryItem item = namedItem;
        // model
        ItemCallback model = namedHandler;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onItemClick(item);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
