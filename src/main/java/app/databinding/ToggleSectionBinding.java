/*
 * Binds a collapsible section whose only input is the expanded flag. setExpanded stores the flag
 * and marks bit 0x1, invalidateAll marks 0x2, and executeBindings shows or hides the toggle
 * button, the list and the title from that flag. No listeners are attached here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.res.BindingIds;
import app.res.ViewIds;
import app.ui4.ViewBindingAdapters;

public class ToggleSectionBinding extends BaseCollapsibleListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();
    /**
     * Bits: 0x1 expanded set, 0x2 full invalidation.
     */
    private long mDirtyFlags;
    /**
     * The root ConstraintLayout from slot 0 is kept here because the base class takes no parameter
     * for it.
     */
    private final ConstraintLayout rootLayout;

    static {
        VIEW_ID_MAP.put(ViewIds.collapsibleContent, 4);
    }

    public ToggleSectionBinding(DataBindingComponent bindingComponent, View rootView) {
        // Five slots: 0 is the root, 1 the title, 2 the list and 3 the toggle button, while 4 is
        // the content layout resolved through VIEW_ID_MAP.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ToggleSectionBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: button, list, content
        // layout, title.
        super(bindingComponent, rootView, 0
                        , (MaterialButton) bindings[3]
                        , (RecyclerView) bindings[2]
                        , (LinearLayout) bindings[4]
                        , (TextView) bindings[1]
        );
        // Replaced by the 0x2 that invalidateAll assigns at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.toggleButton.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void setExpanded(boolean value) {
        // The field is written before the bit is set, so the rebind the bit triggers reads the new
        // value.
        this.expanded = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The flag is read outside the lock, after the bits were taken. The inverse starts false
        // and is set only when a relevant bit is dirty.
        boolean expandedValue = expanded;
        boolean expandedValueInverse = false;

        // 0x3 is 0x1 (setExpanded) | 0x2 (invalidateAll). For example, with expanded false the
        // inverse becomes true, so the toggle button and the list are shown and the title is
        // hidden; with expanded true the reverse holds.
        if ((dirtyFlags & 0x3L) != 0) {
            if (expandedValue) {
                expandedValueInverse = false;
            } else {
                expandedValueInverse = true;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the title shows when expanded, the button and list when collapsed
            ViewBindingAdapters.setVisible(this.toggleButton, expandedValueInverse);
            ViewBindingAdapters.setVisible(this.recyclerView, expandedValueInverse);
            ViewBindingAdapters.setVisible(this.title, expandedValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from setExpanded or invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation reapplies visibility from
            // the current flag, which defaults to false until setExpanded runs.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
