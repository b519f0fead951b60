/*
 * Binds a clickable card with an icon and a title, turning clicks and long clicks on the container
 * into calls on an IconSelectListener with the current count. setCount marks dirty bit 0x1,
 * setInfo marks 0x2 and invalidateAll sets 0x4; executeBindings clears the bits and attaches the
 * two listeners only when 0x4 is present. onItemClick and onItemLongClick read info and count at
 * the moment of the click, so changing either value needs no rebinding of views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.icon2.IconSelectListener;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BR;
import app.res.ResourceIds;

public class ClickableCardBinding extends CallItemBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the title and icon view ids to slots 1 and 2 of the array that mapBindings fills; slot
     * 0 holds the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.item_title, 1);
        sViewsWithIds.put(ResourceIds.item_icon, 2);
    }

    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's final invalidateAll narrows it to 0x4, so the
     * first executeBindings attaches the listeners.
     */
    private long dirtyFlags = -1L;
    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] boundBindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) boundBindings[2],
                (FrameLayout) boundBindings[0],
                (TextView) boundBindings[1]);
        container.setTag(null);
        setRootTag(root);
        longClickListener = new PositionLongClickListener(this, 2);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setInfo(IconSelectListener info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns the listener's isSelectable answer for the current count, which may be null, or
     * false when no listener is set.
     */
    @Override
    public final boolean onItemLongClick(int position, View view) {
        final Integer count = this.count;
        final IconSelectListener info = this.info;
        boolean callbackJavaLangObjectNull = (info != null);
        if (callbackJavaLangObjectNull) {
            return info.isSelectable(count);
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        final Integer count = this.count;
        final IconSelectListener info = this.info;
        boolean callbackJavaLangObjectNull = (info != null);
        if (callbackJavaLangObjectNull) {
            info.select(count);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a setter running during binding
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-invalidate bit triggers work: after setCount(5) the flags are 0x1, 0x1 &
        // 0x4 is 0, and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
            this.container.setOnLongClickListener(this.longClickListener);
        }
    }
}
