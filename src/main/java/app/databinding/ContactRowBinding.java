/*
 * Binds a list row to a NamedOption and a ConstraintPresenter. The label shows the option's name,
 * and taps and long presses on the row send the option's id to the presenter. Setters mark dirty
 * bits and request a rebind. executeBindings consumes the bits, sets the label, and on a full
 * rebind attaches both listeners to the row layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.res.BR;
import app.presenter.ConstraintPresenter;
import ui.model.NamedOption;

public class ContactRowBinding extends ConstraintListItemBinding
        implements PositionLongClickListener.LongCallback, PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    public ContactRowBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, matching the casts in the constructor below: 0 is the row layout and 1 the
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ContactRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        longClickListener = new PositionLongClickListener(this, 2);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
            // Overwrites the starting value of -1 with only the full-rebind bit, and that bit
            // makes the next pass both attach the listeners and set the label.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    public void setPresenter(ConstraintPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(NamedOption Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int viewId, View notUsedView) {
        NamedOption Item = this.mItem;
        ConstraintPresenter Presenter = this.mPresenter;
        // Returns the presenter's answer only when both the presenter and the item are set;
        // otherwise it returns false, which leaves the long press unconsumed.
        final boolean result = ((Presenter) != (null)) && (((Item) != (null)))
                ? Presenter.onContactLongClick(Item.getId())
                : false;
        return result;
    }
    @Override
    public final void onItemClick(int viewId, View notUsedView) {
        NamedOption Item = this.mItem;
        ConstraintPresenter Presenter = this.mPresenter;
        boolean PresenterJavaLangObjectNull = ((Presenter) != (null));
        boolean itemJavaLangObjectNull = ((Item) != (null));
        // A tap that arrives before both setItem and setPresenter have supplied values does
        // nothing.
        if ((PresenterJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            Presenter.onContactClick(Item.getId());
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter survive to the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NamedOption Item = this.mItem;
        String ItemName = null;

        // Bit 0x1 (the item) or 0x4 (a full rebind) refreshes the label, and a null item sets it
        // to null text; a presenter change alone updates no view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                ItemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.rootLayout.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, ItemName);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): Item
    //   flag 1 (0x2L): Presenter
    //   flag 2 (0x4L): full rebind
}
