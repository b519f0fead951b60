/*
 * Binds a collapsing-header screen whose only bound state is a loading flag: while it is true,
 * both lists are hidden. The constructor maps seventeen views, fourteen of them by id and the
 * other three, including the root, by binding tag, and hands them to the base class. setLoading
 * and invalidateAll set separate dirty bits, and executeBindings applies the visibility when
 * either is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.BindingIds;
import app.res.ViewIds;
import app.ui4.ViewUtils;

public class MainScreenBinding extends MainScreenBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.appBar, 3);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.headerLayout, 6);
        sViewsWithIds.put(ViewIds.headerTitle, 7);
        sViewsWithIds.put(ViewIds.headerValue, 8);
        sViewsWithIds.put(ViewIds.headerCaption, 9);
        sViewsWithIds.put(ViewIds.infoRow, 10);
        sViewsWithIds.put(ViewIds.infoValue, 11);
        sViewsWithIds.put(ViewIds.infoLabel, 12);
        sViewsWithIds.put(ViewIds.extraRow, 13);
        sViewsWithIds.put(ViewIds.extraValue, 14);
        sViewsWithIds.put(ViewIds.extraLabel, 15);
        sViewsWithIds.put(ViewIds.addButton, 16);
    }

    public MainScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots, indices 0 to 16, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[9],
                (ConstraintLayout) bindings[6], (RecyclerView) bindings[1], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[11], (TextView) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[10], (CoordinatorLayout) bindings[0],
                (FloatingActionButton) bindings[16],
                (MaterialToolbar) bindings[5], (CollapsingToolbarLayout) bindings[4],
                (RecyclerView) bindings[2]);
        // Only the three views found by tag have those tags cleared.
        this.recyclerView.setTag(null);
        this.coordinator.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }


    /**
     * Does a data binding inside an executePendingBindings() call.
     */
    @Override
    protected void executeBindings() {
        // flags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vars
        boolean loading = this.loading;

        boolean loadingNotTrue;

        // 0x1 is set by setLoading and 0x2 by invalidateAll, so mask 0x3 catches either source.
        long branch0 = dirtyFlags & 0x3L;

        if (branch0 != 0) {
            // For example, loading true gives false here, and both the recycler view and the list
            // view are passed false to ViewUtils.setVisible.
            loadingNotTrue = !loading;
        } else {
            loadingNotTrue = false;
        }

        // the lists are shown only while not loading
        if (branch0 != 0) {
            ViewUtils.setVisible(recyclerView, loadingNotTrue);
            ViewUtils.setVisible(listView, loadingNotTrue);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any other pending bits, and 0x2 alone is enough for the next pass to
            // apply the current loading value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }
}
