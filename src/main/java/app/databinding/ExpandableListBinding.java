/*
 * Binds a layout with a title, a text view and a list so that the checked flag switches visibility
 * between the title and the text view. setChecked stores the value, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings applies visibility when either bit is
 * present. All three views are found by tag, so each one has its tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingIds;
import app.ui4.ViewBindingAdapters;

public class ExpandableListBinding extends RecyclerTextBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsArray = null;

    // views
    private final ConstraintLayout rootLayout;

    // combine dirty flags from expression into single long constant
    private long dirtyFlags = -1L;

    public ExpandableListBinding(final DataBindingComponent bindingComponent,
                                 final View root) {
        // Three slots: 0 the root layout and 1 and 2 the tagged views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsArray));
    }

    // initializes all dirty flags to invalidate all variables used in bindings
    private ExpandableListBinding(final DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        super.title.setTag(null);

        super.textView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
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
    public void setChecked(final boolean _checked) {
        // The value is stored before the flag is set, so the pass triggered below reads the new
        // value.
        this.checked = _checked;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.checked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final boolean androidConstantExpected = this.checked;
        // Mask 0x3 covers both setChecked and invalidateAll. For example, checked true gives
        // androidTrue0 false, hiding the title and showing the text view; checked false gives the
        // reverse.
        final boolean androidTrue0 = (dirtyFlags & 0x3L) != 0 ? !androidConstantExpected : false;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.title, androidTrue0);

            ViewBindingAdapters.setVisible(this.textView, androidConstantExpected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until a pass consumes the flags; the initial -1 counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies mask 0x3, so a full rebind applies the current checked
            // value.
            this.dirtyFlags = 0x2L;
        }

        requestRebind(); // invalidate UI
    }

}
