/*
 * Data-binding class for a menu row with an icon and a text label. executeBindings reads the row's
 * MenuItemSimple to set the label and to hide the icon for simple items, and attaches two click
 * listeners whose source ids route back to onItemClick. There a click on the row asks the
 * ContactListener to remove the item's id and a click on the icon asks it to add it, provided both
 * an item and a presenter are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import menu.ContactListener;

import net.pelrelin.vp.model.MenuItemSimple;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuItemBinding extends ImageTextBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view this layout needs is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener2;

    private long dirtyFlags;

    public MenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 the root ConstraintLayout, 1 a TextView, 2 an ImageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Becomes true only when both the item and the presenter are non-null; otherwise the click
        // is ignored.
        boolean z = false;
        if (sourceId == 1) {
            MenuItemSimple extFile = mItem;
            ContactListener simple = mPresenter;
            boolean javaListener = (simple != null);
            boolean javaNull = (extFile != null);
            if (javaListener&&javaNull) {
                z = true;
            }
            if (z) {
                // Row click (source 1) removes the item by its id.
                simple.remove(extFile.getId());
            }
        } else if (sourceId == 2) {
            MenuItemSimple extFile = mItem;
            ContactListener xmlWriter = mPresenter;
            boolean javaNull = (extFile != null);
            boolean javaListener = (xmlWriter != null);
            if (javaListener&&javaNull) {
                z = true;
            }
            if (z) {
                // Icon click (source 2) adds the item by its id.
                xmlWriter.add(extFile.getId());
            }
        }
    }

    
    @Override
    protected void executeBindings() {
        long previousDirtyFlags = 0;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // mItem comes from the superclass; a null item leaves the label null and the icon visible.
        MenuItemSimple drawableTag = this.mItem;
        // 0 is View.VISIBLE, the value kept when the item is missing or not simple.
        int iconVisibility = 0;
        String textValue = null;
        boolean booleanValue;

        // With 0x4 from invalidateAll, 0x4 & 5 is 4, so an item whose getSimple() is true yields
        // GONE for the icon and its name as the label.
        if ((previousDirtyFlags & 5) != 0) {
            if (drawableTag != null) {
                booleanValue = drawableTag.getSimple();
                textValue = drawableTag.getName();
            } else {
                booleanValue = false;
            }
            if ((previousDirtyFlags & 5) != 0) {
                if (booleanValue) {
                    previousDirtyFlags |= 0x10;
                } else {
                    previousDirtyFlags |= 0x8;
                }
            }
            // simple items hide the icon
            if (booleanValue) {
                // Gone, so the icon also gives up its layout space.
                iconVisibility = View.GONE;
            }
        }
        // Source 2 goes to the icon and source 1 to the whole row, matching the branches in
        // onItemClick.
        if ((previousDirtyFlags & 4) != 0) {
            this.icon.setOnClickListener(clickListener2);
            this.rootLayout.setOnClickListener(clickListener1);
        }
        if ((previousDirtyFlags & 5) != 0) {
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.text, textValue);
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
        synchronized (this) {
            // Full-rebind bit; it replaces any pending bits rather than adding to them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[1]);
        // invalidateAll at the end of the constructor replaces this -1 with 0x4.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
