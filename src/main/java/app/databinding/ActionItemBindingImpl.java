/*
 * Binds a CategoryItem row. mapBindings finds the row's views, and the constructor wires click and
 * long-click listeners that route back into this object. executeBindings puts the item's name into
 * titleText. invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the lock and applies only the parts they cover. Both click
 * callbacks read the current item and listener at click time, so either can change after wiring
 * without registering new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public class ActionItemBindingImpl extends ActionItemBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views without binding expressions to their slot in the bindings array; slots 0
     * and 1 are found by layout tags, so these ids start at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to bit
     * 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.itemLabel, 2);
        sViewsWithIds.put(ViewIds.itemDivider, 3);
        sViewsWithIds.put(ViewIds.itemIcon, 4);
        sViewsWithIds.put(ViewIds.itemArrow, 5);
        sViewsWithIds.put(ViewIds.itemValue, 6);
    }

    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: container at 0, titleText at 1, and the five ids registered above at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, View v) {
        CategoryItem item = this.item;
        ItemCallback listener = this.listener;
        boolean res;
        // With no listener set, the long click reports false.
        if (listener != null) {
            res = listener.onItemLongClick(item);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public final void onItemClick(int position, View v) {
        CategoryItem item = this.item;
        ItemCallback listener = this.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryItem item = this.item;

        String title = null;
        // Mask 5 covers bit 0x1 and the full-invalidate bit 0x4; after invalidateAll, flags 0x4 &
        // 5 = 4, so the title is written.
        long bindFlags = flags & 5L;
        if (bindFlags != 0) {
            if (item != null) {
                title = item.getName();
            }
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change after construction.
        if ((flags & 4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
            this.container.setOnLongClickListener(this.longClickListener);
        }
            if (bindFlags != 0) {
            // A null item leaves title null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean res;
            if (this.dirtyFlags != 0) {
                res = true;
            } else {
                res = false;
            }
            return res;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; bit 0x4 alone covers both the listener wiring and the
            // title.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.longClickListener = new app.listeners.PositionLongClickListener(this, 2);
        this.clickListener = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

}
