/*
 * Binds an OrdersManufacturer row: its name goes into a text view, and a click on the root
 * container goes to a ManufacturerListener along with that order. setItem and setOrder each store
 * their value, set a dirty bit and request a rebind. executeBindings then copies the bits and
 * either updates the text or attaches the click listener. That listener is a PositionClickListener
 * built in the constructor with this binding as its callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.pelrelin.vp.model.OrdersManufacturer;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.res.BR;
import app.ui.adapter.ItemClickListener;
import app.manufacturer.ManufacturerListener;

public class ManufacturerItemBinding2 extends ManufacturerBaseBinding implements PositionClickListener.Callback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new listener, 0x2 a new order and 0x4 a full rebind; -1 leaves every bit set
     * until invalidateAll() first resets it.
     */
    private long dirtyFlags = -1;
    public ManufacturerItemBinding2(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 2, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ManufacturerListener item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setOrder(OrdersManufacturer order) {
        this.mOrder = order;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time, so the listener receives the order that was set last
        // even if no rebind has run since then. When no listener is set, the click is ignored.
        ItemClickListener listener = mItem;
        OrdersManufacturer val = mOrder;
        if (listener != null) {
            listener.onItemClick(val);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        OrdersManufacturer val = mOrder;
        // The name is read only on a new order or a full rebind. It stays null when no order is
        // set, so setText receives null instead of the previous row's name.
        if ((dirtyFlags & 0x6L) != 0 && val != null) {
            name = val.getName();
        }

        // The click listener only needs attaching once, so only the full-rebind bit from
        // invalidateAll triggers it.
        if((dirtyFlags & 0x4L) !=0){
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(textView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Slot 0 of the two-slot array is the root container and slot 1 the text view. The click
     * listener is created before invalidateAll, so it is ready when the first binding pass
     * attaches it.
     */
    private ManufacturerItemBinding2(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, 0, (TextView) b[1]);
        container = (ConstraintLayout) b[0];
        container.setTag(null);
        textView.setTag(null);

        setRootTag(view);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
