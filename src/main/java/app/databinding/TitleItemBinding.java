/*
 * Shows the name of an InfoItem in a single text view inside a constraint layout. setItem stores
 * the item, sets bit 0x1, notifies BR.item and requests a rebind. executeBindings copies and
 * clears the bits under the lock, and writes the text only when bit 0x1 or the full-rebind bit is
 * set. Unlike the other bindings here, the full-rebind bit in this class is 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.billing.InfoItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.BR;

public class TitleItemBinding extends TextItemBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    /**
     * Only two bits are used: 0x1 for a new item and 0x2 for the full rebind. The value -1 lasts
     * until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;
    public TitleItemBinding(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 2, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(InfoItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoItem val = mItem;
        String value = null;
        // A null item leaves value null, so the text view receives null instead of keeping the
        // previous row's name.
        if ((dirtyFlags & 0x3L) != 0 && val != null) {
            value = val.getName();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, value);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Slot 0 is the root container and slot 1 the text view. invalidateAll runs last, so the first
     * pass sees both views with their tags already cleared.
     */
    private TitleItemBinding(DataBindingComponent bindingComponent, View view, Object[] b) {
        super(bindingComponent, view, 0, (TextView) b[1]);
        this.container = (ConstraintLayout) b[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
