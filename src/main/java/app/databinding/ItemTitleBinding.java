/*
 * Binds a card that shows a numeric item and forwards its clicks to a details handler. setItem and
 * setItemDetails store their value, set a dirty bit and request a rebind. executeBindings then
 * colours the second text by the sign of the item's value, and on the pass queued by invalidateAll
 * it installs the card's click and long-click listeners. Those listeners read item and itemDetails
 * when clicked, so they always act on the latest values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.details.ItemDetails;
import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BR;
import app.res.ColorRes;
import app.res.ResourceIds;
import ui.model.WidgetView;
import com.google.android.material.card.MaterialCardView;

public class ItemTitleBinding extends DetailBinding2 implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cardClickListener;
    private final View.OnLongClickListener cardLongClickListener;
    /**
     * Bit 0x1 marks a new item, 0x2 new details and 0x4 the listener pass; 0x8 and 0x10 are only
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView cardView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id; in this three-slot array, slot 0 is the card root and slot 1
        // is a text view.
        sViewsWithIds.put(ResourceIds.text_first, 2);
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setItemDetails(ItemDetails itemDetails) {
        this.itemDetails = itemDetails;
        synchronized (this) {
            // executeBindings never tests 0x2 on its own, because the listeners read itemDetails
            // at click time; the bit only keeps hasPendingBindings true until the next pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(WidgetView item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int position, View view) {
        WidgetView item = this.item;
        ItemDetails itemDetails = this.itemDetails;
        boolean javaLangObjectNull = itemDetails != null;
        // With no handler set, the long press is not consumed; the item is passed on even when it
        // is null.
        return javaLangObjectNull ? itemDetails.onLongClick(item) : false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        WidgetView item = this.item;
        ItemDetails itemDetails = this.itemDetails;
        boolean javaLangObjectNull = itemDetails != null;
        if (javaLangObjectNull) {
            itemDetails.onClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WidgetView item = this.item;

        double valueDouble = 0.0;
        int textSecondColor = 0;
        boolean valuePositive = false;

        // Mask 0x5 covers a new item or the listener pass, so the colour is also set on the first
        // pass. A null item counts as 0.0 and gets the positive colour, while -2.5 gets the
        // negative one. NaN fails the >= test and is also coloured negative.
        if ((dirtyFlags & 0x5L) != 0) {
            valueDouble = item != null ? item.getValue() : 0.0;
            valuePositive = valueDouble >= 0.0;

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= valuePositive ? 0x10L : 0x8L;
            }

            textSecondColor = valuePositive ? getColorFromResource(this.textSecond, ColorRes.positive)
                    : getColorFromResource(this.textSecond, ColorRes.negative);
        }

        // Listeners are installed only on the listener pass requested by invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.cardClickListener);
            this.cardView.setOnLongClickListener(this.cardLongClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.textSecond.setTextColor(textSecondColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 0x4 loses nothing, because 0x4 is inside the 0x5 mask
            // and so this pass also re-reads the item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        this.cardLongClickListener = new PositionLongClickListener(this, 2);
        this.cardClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
