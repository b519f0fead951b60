/*
 * Binds a selectable row so that taps and long presses on its container reach an ItemCallback
 * together with the row's CategoryItem. setModel and setItem store their values, raise bits 0x2
 * and 0x1, and request a rebind. executeBindings acts only on the full-rebind bit 0x4, where it
 * attaches the two position listeners. Because the click callbacks read model and item when the
 * click arrives, new values take effect without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.CategoryItem;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import res.BindingIds;
import res.ViewIds;
import app.ui.summary.ItemCallback;

public class SelectableItemImpl extends SelectableItemBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by id. Slot 0, the root container, is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.title_text, 1);
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
        sViewsWithIds.put(ViewIds.badge, 4);
        sViewsWithIds.put(ViewIds.subtitle_text, 5);
    }

// listeners
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    public SelectableItemImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelectableItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A layout view of another
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // initialize
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        longClickListener = new PositionLongClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public  void setModel(ItemCallback Model) {
        this.model = Model;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        // The model is announced under BindingIds.handler, while setItem uses BindingIds.item.
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }
    @Override
    public  void setItem(CategoryItem Item) {
        this.item = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Only a full rebind does anything here. After setItem alone, dirtyFlags is 0x1; 0x1 & 0x4
        // is zero, so no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
            this.container.setOnLongClickListener(this.longClickListener);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int position, View viewArg){
        // item
        CategoryItem item = this.item;
        // model
        ItemCallback model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onItemLongClick(item)
        boolean modelOnItemLongClickItemInt1397639880 = false;



        // With no model, the long press returns false and the click is dropped. A null item is
        // still passed on when a model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnItemLongClickItemInt1397639880 = model.onItemLongClick(item);
        }
        return modelOnItemLongClickItemInt1397639880;
    }
    @Override
    public final void onItemClick(int position, View viewArg){
        // item
        CategoryItem item = this.item;
        // model
        ItemCallback model = this.model;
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
