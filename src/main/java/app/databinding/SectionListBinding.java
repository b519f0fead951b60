/*
 * Binds a section with a comment view and two lists, driven by one boolean flag: the comment view
 * receives the flag and both lists receive its negation. setFlag marks bit 1 and invalidateAll
 * marks bit 2. executeBindings copies and clears those bits under the lock and updates all three
 * views when either bit is set.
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
import app.res.ViewIds;
import app.ui4.ViewBindingAdapters;

public class SectionListBinding extends TwoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is a label found by ID and bound to no value. Slots 1 to 3 hold the tagged
        // comment view and the two lists, and slot 0 holds the root.
        sViewsWithIds.put(ViewIds.sectionListLabel, 4);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.accountsList.setTag(null);
        this.commentView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the label found by ID keeps its tag.
        this.widgetsList.setTag(null);

        setRootTag(root);

        SectionListBinding.this.invalidateAll();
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
        // The value is stored before the bit is set, so the pass requested here reads the new
        // flag.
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
            // Because the bits are read and cleared under one lock, a setFlag during a pass sets
            // bit 1 again and causes another pass.
            mDirtyFlags = 0;
        }
        boolean flag = mFlag;
        boolean flagJavaLangBooleanFalse = false;


        if ((dirtyFlags & 0x3L) != 0) {

                    // For example, flag true sends true to the comment view and false to both
                    // lists; flag false does the reverse.
                    flagJavaLangBooleanFalse = !flag;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisible(this.accountsList, flagJavaLangBooleanFalse);
            ViewBindingAdapters.setVisible(this.commentView, flag);
            ViewBindingAdapters.setVisible(this.widgetsList, flagJavaLangBooleanFalse);
        }
    }
}
