/*
 * Binds a section in which one boolean flag switches between a title view and a list: the title
 * receives the flag and the list receives its negation. setFlag stores the value, marks bit 1 and
 * requests a rebind, while invalidateAll marks bit 2. executeBindings reads and clears both bits
 * and applies visibility when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingIds;
import app.ui4.ViewBindingAdapters;

public class SectionBinding extends FlagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root, title and list are all found by their tags, filling the three slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mTitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mList.setTag(null);

        setRootTag(root);

        SectionBinding.this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the visibility pass even if setFlag was never called; the flag then has
            // its default value, false.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {
        mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.flag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flag = mFlag;
        boolean flagJavaLangBooleanFalse = false;


        // Mask 0x3 covers both bits. For example, setFlag(true) passes true to the title and false
        // to the list, and the default false does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                    flagJavaLangBooleanFalse = !flag;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisible(this.mTitleView, flag);
            ViewBindingAdapters.setVisible(this.mList, flagJavaLangBooleanFalse);
        }
    }
}
