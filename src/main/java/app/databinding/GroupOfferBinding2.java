/*
 * Binds a group-offer row. The offer's name fills a text view, and a tap on the root layout passes
 * the offer to the inherited handler. No views are mapped by ID, so mapBindings finds both slots
 * (the root layout and the name view) by their tags. mDirtyFlags uses bit 1 for a new offer and
 * bit 4 for a full rebind, and executeBindings applies and clears those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.GroupOfferModel;

import app.listeners.PositionClickListener;
import app.res.BindingIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.offers.ListViewModel;

public class GroupOfferBinding2 extends GroupOfferBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag rather than by ID.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public GroupOfferBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GroupOfferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mNameView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);

        GroupOfferBinding2.this.invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setGroupOffer(GroupOfferModel groupOffer) {
        mGroupOffer = groupOffer;
        synchronized (this) {
            // Bit 1 is inside mask 0x5, so the name is redrawn on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        GroupOfferModel groupOffer = mGroupOffer;
        ListViewModel handler = mHandler;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        // Only the handler is checked for null. The offer is passed on as it is, even when it is
        // null.
        if (handlerJavaLangObjectNull) {

            handler.onGroupOfferClick(groupOffer);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringGroupOfferName = null;

        GroupOfferModel groupOffer = mGroupOffer;


        // A null offer leaves the name null, and that null is applied to the text view rather than
        // keeping the old text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (groupOffer != null) {
                    javaLangStringGroupOfferName = groupOffer.getName();
                }
        }
        // Only invalidateAll sets bit 4, so the listener is attached at construction and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mNameView, javaLangStringGroupOfferName);
        }
    }
}
