/*
 * Wires click and long-click on a category row's container to an ItemCallback, passing along the
 * row's CategoryItem. Both listeners are made once in the constructor and attached on the first
 * executeBindings after invalidateAll. The handlers read the item and the callback from the
 * base-class fields only when an event arrives, so changing those fields needs no rebind. No view
 * content is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public class CategoryListItemV3Binding extends ItemCardBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private final View.OnLongClickListener longClickListener;

    private final View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to slots 1 to 7. Slot 0 is the container, which mapBindings finds by its
     * layout tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.categoryMarker, 1);
        viewsWithIds.put(ViewIds.categoryIcon, 2);
        viewsWithIds.put(ViewIds.categoryTitle, 3);
        viewsWithIds.put(ViewIds.categoryCount, 4);
        viewsWithIds.put(ViewIds.categoryValue, 5);
        viewsWithIds.put(ViewIds.categoryImage, 6);
        viewsWithIds.put(ViewIds.categoryMenu, 7);
    }

    public CategoryListItemV3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    /**
     * The argument order must match ItemCardBinding's constructor; bindings[0] is the root
     * container.
     */
    private CategoryListItemV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[2], (View) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]
        );
        this.container.setTag(null);
        setRootTag(root);
        // The long click reports position 2 and the click position 1, although both handlers
        // ignore the position.
        longClickListener = new PositionLongClickListener(this, 2);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Returns the callback's answer, or false when no callback is set, which leaves the long press
     * unconsumed. A null item is passed through unchanged.
     */
    @Override
    public final boolean onItemLongClick(int position, View view) {

        CategoryItem categoryItem = this.mMain;

        ItemCallback callModel = this.mSecondary;


        boolean callModelJavaLangObjectNull = (callModel) != (null);
        if (callModelJavaLangObjectNull) {


            return callModel.onItemLongClick(categoryItem);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {

        CategoryItem categoryItem = this.mMain;

        ItemCallback callModel = this.mSecondary;


        boolean callModelJavaLangObjectNull = (callModel) != (null);
        if (callModelJavaLangObjectNull) {


            callModel.onItemClick(categoryItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Only the full-invalidation bit 0x4 attaches listeners. invalidateAll is the only place
        // this class sets a bit, so each full invalidation reattaches the same two listeners.
        if ((dirtyFlags & 4) != 0) {

            this.container.setOnClickListener(clickListener);
            this.container.setOnLongClickListener(longClickListener);
        }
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
        // Replaces the flags with 0x4, so the next pass attaches the listeners.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * The constructor's invalidateAll overwrites this initial value before any binding runs.
     */
    private long dirtyFlags = -1L;
}
