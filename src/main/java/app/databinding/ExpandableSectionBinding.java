/*
 * Shows one of three states of a section: a loading text, an empty text or the item list.
 * setLoading and setEmpty each store a flag, set their own dirty bit and request a rebind.
 * executeBindings later combines the flags and updates only the views whose inputs changed. Bit
 * 0x1 means loading changed, 0x2 means empty changed and 0x4 is the invalidateAll bit. Bits 0x8
 * and 0x10 are used only inside a pass, to record which branch of the loading test was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.ui4.ViewUtils;

public class ExpandableSectionBinding extends BaseDealerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * No view is found by id; all four slots come from the root and the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public ExpandableSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpandableSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 0x4, the invalidateAll bit, which covers both flags.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Loading = loading;
        boolean Empty = empty;
        boolean loadingEmptyVisible = false;
        boolean notEmpty = false;
        if ((dirtyFlags & 0x7L) != 0) {
                if (Loading) {
                        // 0x10 marks the loading branch, in which notEmpty is needed even when
                        // only loading changed.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            notEmpty = !Empty;
        }
        // Example: only loading changed, to true, with empty false. Mask 0x6 is clear but 0x10 is
        // set, so notEmpty becomes true and firstText is shown.
        if ((dirtyFlags & 0x10L) != 0) {
            notEmpty = !Empty;
        }
        // the first text is shown only while loading and not empty
        if ((dirtyFlags & 0x7L) != 0 && Loading) {
            loadingEmptyVisible = notEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setVisible(this.firstText, loadingEmptyVisible);
        }
        // Only an empty change or invalidateAll touches these two views; a loading change alone
        // leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.secondText, Empty);
            ViewUtils.setVisible(this.itemList, notEmpty);
        }
    }
}
