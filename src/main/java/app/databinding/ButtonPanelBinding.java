/*
 * Binds a panel of five buttons, a title and a root container. It finds the views once, gives each
 * clickable view its own listener and clears the button texts. Construction maps seven view slots,
 * hands six of them to the superclass and calls invalidateAll. That sets bit 0x4 and requests a
 * rebind, and the next executeBindings pass consumes the bit to install listeners and reset texts.
 * No variables are observed, so only another invalidateAll marks the binding dirty again. The
 * listeners take this binding as their callback, and its onItemClick returns without acting for
 * any position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.res.ViewIds;

public class ButtonPanelBinding extends ButtonBarBinding implements PositionClickListener.Callback {

    /**
     * No included layouts, so every slot is filled with a plain view.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsArray;
    static {
        viewIdsArray = new SparseIntArray();
        // Slot 6 is found by view id rather than by tag, which is why the constructor never clears
        // the title's tag.
        viewIdsArray.put(ViewIds.panelTitle, 6);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener5;

    // combine dirty flags from expression into single long constant
    private long dirtyFlags = -1L;

    public ButtonPanelBinding(final DataBindingComponent bindingComponent,
                              final View root) {
        // Seven slots: 0 is the root layout, 1 to 5 the tagged buttons and 6 the title mapped by
        // id.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsArray));
    }

    // initializes all dirty flags to invalidate all variables used in bindings
    private ButtonPanelBinding(final DataBindingComponent bindingComponent,
                               final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot number: slot 4 goes first and
        // slot 1 second, so reordering either side binds the wrong button.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (TextView) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared only after every slot has been read, removing the binding markers from
        // the tagged views; slot 6 is skipped because it was found by id.
        rootLayout.setTag(null);

        super.second.setTag(null);

        super.third.setTag(null);

        super.first.setTag(null);

        super.closeButton.setTag(null);

        super.editButton.setTag(null);

        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener3 = new PositionClickListener(this, 3);
        // Each view gets a listener with its own number; executeBindings decides the pairing, for
        // example the root gets 1 and the close button 6.
        clickListener4 = new PositionClickListener(this, 4);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener5 = new PositionClickListener(this, 5);
        // Overwrites the initial -1 with 0x4 alone, so the first pass installs listeners and
        // resets texts.
        invalidateAll();
    }

    // Reacts to changes of observed local fields; this layout observes none.
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding was created with zero local fields, so no case exists and false reports that
        // nothing changed.
        switch (localFieldId) {
            default:
                break;
        }

        return false;
    }

    @Override
    public final void onItemClick(final int position, final View v) {
        // Every position falls to default and returns without action.
        switch (position) {
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a bit set by another thread after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }



        // Bit 0x4 is set only by invalidateAll, so listeners are attached on a full rebind and not
        // on other passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener1);
            this.second.setOnClickListener(this.clickListener5);
            this.third.setOnClickListener(this.clickListener2);
            this.first.setOnClickListener(this.clickListener3);
            this.closeButton.setOnClickListener(this.clickListener6);
            this.editButton.setOnClickListener(this.clickListener4);
        }
        // Mask 0x5 matches bit 0x4, so a full rebind sets all five button texts to null, leaving
        // them empty.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.second, null);
            TextViewBindingAdapter.setText(this.third, null);
            TextViewBindingAdapter.setText(this.first, null);
            TextViewBindingAdapter.setText(this.closeButton, null);
            TextViewBindingAdapter.setText(this.editButton, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the initial -1 before invalidateAll overwrites
            // it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are replaced by the full-rebind
            // bit.
            this.dirtyFlags = 0x4L;
        }

        requestRebind(); // invalidate UI
    }

}
