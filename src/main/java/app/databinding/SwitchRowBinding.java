/*
 * Binds a row holding a title, a list and a switch so that the checked flag switches visibility
 * between the title and the list. Checked shows the title and hides the list, and unchecked does
 * the reverse. setChecked sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings applies
 * visibility when either bit is present. The switch is only referenced; nothing here binds its
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingIds;
import app.res.ViewIds;
import app.ui4.ViewBindingAdapters;

public class SwitchRowBinding extends SwitchListBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsArray;

    static {
        viewIdsArray = new SparseIntArray();
        // The switch in slot 3 is found by id, so the constructor does not clear its tag.
        viewIdsArray.put(ViewIds.listSwitch, 3);
    }

    // views
    private final LinearLayout rootRow;

    // combine dirty flags from expression into single long constant
    private long dirtyFlags = -1L;

    public SwitchRowBinding(final DataBindingComponent bindingComponent,
                            final View root) {
        // Four slots: the root row, two tagged views and the id-mapped switch.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsArray));
    }

    // initializes all dirty flags to invalidate all variables used in bindings
    private SwitchRowBinding(final DataBindingComponent bindingComponent,
                             final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, taking slots 1, 2 and 3.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (SwitchCompat) bindings[3]);
        super.title.setTag(null);

        this.rootRow = (LinearLayout) bindings[0];
        rootRow.setTag(null);

        super.list.setTag(null);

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
        // Stored before the flag is set, so the pass requested below reads the new value.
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
        // Example: checked false with bit 0x1 set gives androidTrue0 true, so the title is hidden
        // and the list shown; this pairing is the opposite of the expandable list binding.
        final boolean androidTrue0 = (dirtyFlags & 0x3L) != 0 ? !androidConstantExpected : false;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.title, androidConstantExpected);

            ViewBindingAdapters.setVisible(this.list, androidTrue0);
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
            // Bit 0x2 lies within mask 0x3, so a full rebind applies the current checked value.
            this.dirtyFlags = 0x2L;
        }

        requestRebind(); // invalidate UI
    }

}
