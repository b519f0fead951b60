/*
 * Sends taps and long presses on a photo list item's container to an ItemCallback, passing along
 * the bound CategoryItem. No expression writes to any view. executeBindings only attaches the two
 * listeners when invalidateAll's full-rebind bit is set. All views apart from the container are
 * looked up by id through the slot table in the static block. Both callbacks read the item and
 * callback fields at the moment of the press, so changing either field needs no rebind to take
 * effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.ResourceIds;
import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public class PhotoItemBinding extends ImageListBaseBinding implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The five ids take slots 1 to 5. Slot 0 holds the LinearLayout that the constructor passes to
     * the base class as its container.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.loader2, 1);
        sViewsWithIds.put(ResourceIds.check2, 2);
        sViewsWithIds.put(ResourceIds.checkImage, 3);
        sViewsWithIds.put(ResourceIds.play, 4);
        sViewsWithIds.put(ResourceIds.size, 5);
    }

    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;
    public PhotoItemBinding(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 6, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        CategoryItem val = mItem;
        ItemCallback listener = mStatus;
        // With no callback set, nothing is called and false is returned.
        boolean result = false;
        if (listener != null) {
            result = listener.onItemLongClick(val);
        }
        return result;
    }

    @Override
    public final void onItemClick(int position, View view) {
        CategoryItem val = mItem;
        ItemCallback listener = mStatus;
        if (listener != null)
            listener.onItemClick(val);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This method checks no bit other than the full rebind, so a pass that only has other bits
        // set does nothing.
        if((dirtyFlags & 0x4L) !=0){
            this.container.setOnClickListener(clickListener);
            this.container.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * The views go to the base class by slot, and the base class owns container, so setTag can
     * only be called after super. Both listeners are built before invalidateAll, so the first pass
     * can attach them.
     */
    private PhotoItemBinding(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, 0, (ImageView) b[3], (View) b[2], (LinearLayout) b[0], (ImageView) b[4], (TextView) b[1], (TextView) b[5]);
        this.container.setTag(null);
        setRootTag(view);
        this.longClickListener = new PositionLongClickListener(this, 2);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
