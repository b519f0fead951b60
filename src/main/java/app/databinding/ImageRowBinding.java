/*
 * Binds a list row whose container forwards clicks and long clicks to a presenter together with
 * the row's view model. Both presenter and view model live in the superclass; this class only
 * reads them when an event arrives. invalidateAll sets bit 0x4, and the next executeBindings pass
 * attaches both listeners to the container. No other bit is set anywhere here, so later passes do
 * nothing until another invalidateAll.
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
import app.overview.OverviewCallback;
import app.res.ViewIds;
import app.view.CategoryItemView;

public class ImageRowBinding extends ItemHeaderBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsArray;
    static {
        viewIdsArray = new SparseIntArray();
        // Slots 1 to 5 are found by id, so only the container in slot 0 has its tag cleared.
        viewIdsArray.put(ViewIds.rowTitle, 1);
        viewIdsArray.put(ViewIds.rowDivider, 2);
        viewIdsArray.put(ViewIds.rowIcon, 3);
        viewIdsArray.put(ViewIds.rowEndIcon, 4);
        viewIdsArray.put(ViewIds.rowSubtitle, 5);
    }

    // listeners
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;

    // combine dirty flags from expression into single long constant
    private long dirtyFlags = -1L;

    public ImageRowBinding(final DataBindingComponent bindingComponent,
                           final View root) {
        // Six slots: 0 is the container, which is also the root, and 1 to 5 are the id-mapped
        // views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsArray));
    }

    // initializes all dirty flags to invalidate all variables used in bindings
    private ImageRowBinding(final DataBindingComponent bindingComponent,
                            final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, which takes slots 3, 2, 0, 4, 1, 5; a
        // swap of two same-typed views still compiles.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        super.container.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Click and long click get distinct numbers, though neither callback reads the position.
        longClickListener = new PositionLongClickListener(this, 2);
        invalidateAll();
    }

    // Reacts to changes of observed local fields; this layout observes none.
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean onItemLongClick(final int position, final View v) {
        // localize variables for thread safety
        // viewModel
        final CategoryItemView viewModel = super.viewModel;
        // presenter
        final OverviewCallback presenter = super.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Both fields were copied into locals first, so the null check and the call below use the
        // same presenter even if the field changes meanwhile.
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            // The presenter decides whether the long click is handled; without a presenter the
            // method returns false.
            return presenter.onItemLongClick(viewModel);
        }

        return false;
    }

    @Override
    public final void onItemClick(final int position, final View v) {
        // localize variables for thread safety
        // presenter
        final OverviewCallback presenter = super.presenter;
        // viewModel
        final CategoryItemView viewModel = super.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            // With no presenter the click is dropped; the view model is passed as is, even when
            // null.
            presenter.onItemClick(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Only invalidateAll sets 0x4, so both listeners are attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
            this.container.setOnLongClickListener(this.longClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit, including the initial -1.
            this.dirtyFlags = 0x4L;
        }

        requestRebind(); // invalidate UI
    }

}
