/*
 * Binds two boolean flags, expanded and selected, to whether a title, a subtitle and a list inside
 * a linear layout are visible. Each setter stores its value, sets its own dirty bit, announces the
 * property change and asks for a rebind. executeBindings later copies and clears the dirty bits
 * under the lock, and then updates only the views whose inputs changed. invalidateAll, called from
 * the private constructor, marks a full rebind, so the first pass sets all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.ui4.ViewUtils;

public class ExpandableListBinding2 extends FlagTextListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    /**
     * Bit 0x1 marks a new expanded value, 0x2 a new selected value and 0x4 a full rebind. Bits 0x8
     * to 0x40 are only ever set on the local copy inside executeBindings. The value -1 lasts until
     * the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;
    public ExpandableListBinding2(DataBindingComponent e, View view) {
        // mapBindings fills a four-slot array of the layout's views, and the private constructor
        // hands those slots to the base class.
        this(e, view, mapBindings(e, view, 4, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost while executeBindings is
            // swapping the flags to zero.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean exp = mExpanded;
        boolean valNot = false;
        boolean aFalse = mSelected;
        boolean itemNot = false;
        // This records in the local copy which branch each flag took: 0x10 or 0x8 for exp, and
        // 0x40 or 0x20 for valNot.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                dirtyFlags |= exp ? 0x10L : 0x8L;
            }
            valNot = !aFalse;

            if ((dirtyFlags & 0x7L) != 0) {

                dirtyFlags |= valNot ? 0x40L : 0x20L;
            }

        }
        boolean arrowShow = false;
        boolean item = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // The title shows only when the item is expanded and not selected, and when collapsed
            // itemNot keeps it hidden. For example, exp true with aFalse false gives arrowShow
            // true, while exp true with aFalse true gives false.
            arrowShow = exp ? valNot : itemNot;
            // Bit 0x40 is set above when valNot holds, so the list shows only when exp is true and
            // aFalse is false, together with the title.
            item = (dirtyFlags & 0x40L) != 0 && exp;
            if ((dirtyFlags & 0x7L) != 0) {
                item = valNot ? item : itemNot;
            }

        }
        if((dirtyFlags & 0x7L) !=0){
            ViewUtils.setVisible(titleView, arrowShow);
            ViewUtils.setVisible(itemList, item);
        }
        // The subtitle reacts only to the selected bit or a full rebind, so a change to expanded
        // alone leaves it as it is. It is visible exactly when the selected value is true.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(subtitleView, aFalse);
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
     * Slot 0 is the root LinearLayout and the other slots go to the base class. Tags are cleared
     * and the root tag is set before invalidateAll, so the first pass binds a fully prepared view
     * tree.
     */
    private ExpandableListBinding2(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, 0, (TextView) b[2], (TextView) b[1], (RecyclerView) b[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (LinearLayout) b[0];
        this.container.setTag(null);
        this.itemList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
