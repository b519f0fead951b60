/*
 * Shows an offer description's name in a single text view. setDescription stores the model, marks
 * bit 0x1 and requests a rebind. executeBindings reads the name, or null when no model is set, and
 * writes it into descriptionText. 0x2 is the invalidateAll bit, and both bits are guarded by this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.DescriptionOfferModel;
import app.res.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfferDescriptionBinding extends DescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public OfferDescriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root container and 1 the tagged description text; no view is looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OfferDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDescription(@Nullable DescriptionOfferModel Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that lands during the pass for the next pass.
            mDirtyFlags = 0;
        }
        DescriptionOfferModel description = this.description;
        java.lang.String descriptionName = null;
        // Either bit (mask 0x3) refreshes the text. Because no field of the model is observed, a
        // name changed inside the same model shows only after another setDescription or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (description != null) {
                descriptionName = description.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionName);
        }
    }
}
