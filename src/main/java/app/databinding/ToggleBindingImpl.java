/*
 * Sets the visibility of a list footer's title, message and RecyclerView from two booleans.
 * setLoading and setEmpty store into the superclass fields selected and enabled, set dirty bits
 * 0x1 and 0x2, and request a rebind. executeBindings shows the message when empty, shows the list
 * when not empty, and shows the title only when loading and not empty. Bits 0x8 and 0x10 never
 * come from outside; executeBindings sets them to record which branch of loading it took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingIds;

public class ToggleBindingImpl extends ListFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ToggleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found through tags: the root at 0, then the two text views and the list
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading value is kept in the selected field.
        this.selected = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean empty) {
        // The empty value is kept in the enabled field.
        this.enabled = empty;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.empty);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = this.selected;
        boolean empty = this.enabled;
        // Mask 0x7 covers the loading bit, the empty bit and the full-invalidate bit.
        long loadingFlags = flags & 0x7L;
        if (loadingFlags != 0) {
            if (loadingFlags != 0) {
                if (loading) {
                    // 0x10 records loading true and 0x8 records false; only 0x10 is tested below,
                    // where it forces notEmpty to be computed.
                    flags |= 0x10L;
                } else {
                    flags |= 0x8L;
                }
            }
        }

        boolean titleVisible = false;
        boolean notEmpty;
        // Mask 0x6 covers the empty bit and the full-invalidate bit.
        long bind7Flags = flags & 0x6L;
        if (bind7Flags != 0) {
            notEmpty = !empty;
        } else {
            notEmpty = false;
        }
        // Example: setLoading(true) alone gives flags 0x1, so bind7Flags is 0 and notEmpty starts
        // false; 0x10 is then set, so notEmpty becomes !empty and the title can still show.
        if ((flags & 0x10L) != 0) {
            notEmpty = !empty;
        }
        long finalTitleVisible = flags & 0x7L;
        if (finalTitleVisible != 0) {
            // loading true with empty false makes the title visible; loading false hides it
            // whatever empty is.
            if (loading) {
                titleVisible = notEmpty;
            }
        }
        if (finalTitleVisible != 0) {
            app.ui4.ViewBindingAdapters.setVisible(this.titleText, titleVisible);
        }
        if (bind7Flags != 0) {
            // Applied only for the empty bit or a full invalidate; setLoading alone leaves the
            // message and list as they were.
            app.ui4.ViewBindingAdapters.setVisible(this.messageText, empty);
            app.ui4.ViewBindingAdapters.setVisible(this.listView, notEmpty);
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
            // Replaces the flags rather than ORing them; bit 0x4 falls in both masks, so every
            // visibility is recomputed.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private ToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 alone, so the first pass computes every visibility.
        invalidateAll();
    }

}
