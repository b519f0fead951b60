/*
 * Data binding for a menu item card. setItem and setState store their values and mark dirty bits.
 * executeBindings shows the item's name and subtitle, hides the view holding the subtitle when it
 * is empty, and hides the action button for simple items. Card and action-button clicks come back
 * through onItemClick with their callback id, and pass the item's id to the listener's onItemClick
 * or add.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.pelrelin.vp.model.MenuItemSimple;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.menu2.CalculationListener;
import app.res.BR;
import app.res.ResourceIds;

public class MenuItemBinding2 extends MenuItemCardBinding implements PositionClickListener.Callback {

    // IDs for views implementing click callback interface
    private static final int CALLBACK_ITEM = 1;
    /**
     * These ids let one onItemClick tell a card click from an action-button click.
     */
    private static final int CALLBACK_ACTION = 2;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // itemIcon has an id but no binding tag, so it is mapped by id into slot 4. Slot 0 is the
        // card, 1 and 2 are the two texts, and 3 is the action button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.itemIcon, 4);
    }

    /**
     * Dirty bits: 1 means the item was set, 2 the listener was set, and 4 a full invalidate that
     * attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    // Click Callbacks
    private final OnClickListener actionClickCallback;
    private final OnClickListener itemClickCallback;

    public MenuItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[4]
                , (ImageButton) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        // Views
        this.cardView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Root
        setRootTag(root);

        // Click Callbacks
        this.actionClickCallback = new PositionClickListener(this, CALLBACK_ACTION);
        // Both listeners are created once here and attached only on a pass where bit 4 is set.
        this.itemClickCallback = new PositionClickListener(this, CALLBACK_ITEM);

        // Invalidates knowledge that the variable has changed
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setState(@Nullable CalculationListener CalculationListener) {
        this.mState = CalculationListener;
        synchronized(this) {
            // Bit 2 is outside mask 5, so changing the listener alone refreshes no view; clicks
            // read this.mState when they happen.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MenuItemSimple MenuItemSimple) {
        this.mItem = MenuItemSimple;
        synchronized(this) {
            // Bit 1 is inside mask 5, so the next pass rereads the item's simple flag, name and
            // subtitle.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // Click Listener callback handlers
    @Override
    public final void onItemClick(int callbackId, View view) {
        // An unknown callback id falls through with no action.
        switch(callbackId) {
            case CALLBACK_ITEM: {
                // CalculationListener
                MenuItemSimple item_ = this.mItem;
                CalculationListener handler = this.mState;
                boolean handlerNotNull = handler != null;
                boolean itemNotNull = item_ != null;
                // Both clicks need a listener and an item, because each passes the item's id;
                // otherwise the click is dropped.
                if (handlerNotNull && itemNotNull) {
                    handler.onItemClick(item_.getId());
                }
                break;
            }
            case CALLBACK_ACTION: {
                // CalculationListener
                MenuItemSimple item_ = this.mItem;
                CalculationListener handler = this.mState;
                boolean handlerNotNull = handler != null;
                boolean itemNotNull = item_ != null;
                if (handlerNotNull && itemNotNull) {
                    handler.add(item_.getId());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and gets its own pass.
            this.mDirtyFlags = 0L;
        }

        // Properties
        MenuItemSimple item = this.mItem;
        int actionButtonBindingAdapterIntVisibilityItemSimple = 0;
        String titleTextAndroidTextItemSubTitle = null;
        boolean itemSimple = false;
        int titleTextBindingAdapterIntVisibilityItemSubTitle = 0;
        String subtitleTextAndroidTextItemName = null;
        String itemSubTitle = null;
        boolean itemSubTitleEmpty = false;
        String itemName = null;

        // Dirty Flag Check
        long dirtyFlagsL5 = dirtyFlags & 5L;
        // Mask 5 is bit 1 (item) plus bit 4 (invalidateAll). Example: after construction
        // mDirtyFlags is 4, and 4 & 5 = 4, so the views are bound before any item is set.
        if (dirtyFlagsL5 != 0) {
            // Properties
            if (item != null) {
                // read item.simple
                itemSimple = item.getSimple();
                // read item.name
                itemName = item.getName();
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }

            // Values (prop)
            if(itemSubTitle != null) { itemSubTitleEmpty = itemSubTitle.isEmpty(); }

            // Dirty Flag Augmentation (prop)
            if(dirtyFlagsL5 != 0) { if (itemSimple) { dirtyFlags |= 16; } else { dirtyFlags |= 8;} }
            if(dirtyFlagsL5 != 0) { if (itemSubTitleEmpty) { dirtyFlags |= 64; } else { dirtyFlags |= 32;} }

            // Values
            actionButtonBindingAdapterIntVisibilityItemSimple = itemSimple ? View.GONE : View.VISIBLE;
            titleTextAndroidTextItemSubTitle = itemSubTitle;
            // Example: an item whose simple is true and whose subtitle has length zero gets a GONE
            // action button and a GONE subtitle view.
            titleTextBindingAdapterIntVisibilityItemSubTitle = itemSubTitleEmpty ? View.GONE : View.VISIBLE;
            subtitleTextAndroidTextItemName = itemName;
        }

        // Platform Setters
        // Listener Setter
        if ((dirtyFlags & 4) != 0) {
            // Bit 4 is set only by invalidateAll, so the listeners are attached once and not on
            // every item change.
            cardView.setOnClickListener(itemClickCallback);
            actionButton.setOnClickListener(actionClickCallback);
        }

        if (dirtyFlagsL5 != 0) {
            // Setters
            actionButton.setVisibility(actionButtonBindingAdapterIntVisibilityItemSimple);
            TextViewBindingAdapter.setText(titleText, titleTextAndroidTextItemSubTitle);
            titleText.setVisibility(titleTextBindingAdapterIntVisibilityItemSubTitle);
            TextViewBindingAdapter.setText(subtitleText, subtitleTextAndroidTextItemName);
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
            // Assigning discards pending item or listener bits, but bit 4 still passes mask 5, so
            // the next pass rebinds every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
