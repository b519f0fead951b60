/*
 * Binds a MenuItemTipsOfDay to a card that shows the tip's name and reports clicks to a
 * MenuListener. The constructor maps three views, the card root and the title by tag and the
 * description by id, creates one click callback and calls invalidateAll. setTip and setListener
 * store the value, set a dirty bit and request a rebind. executeBindings then sets the title text
 * and, on a full rebind, the card's click listener. onItemClick reads the tip and listener current
 * at call time and passes the tip's id on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import res.BindingIds;
import res.ViewIds;

public class TipsOfDayItemBinding extends BaseTipsOfDayBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the description is found by id; it is passed to the superclass, but nothing here
        // sets its text.
        sViewsWithIds.put(ViewIds.tipDescriptionText, 2);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public TipsOfDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the card at slot 0, the title at 1 and the description at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TipsOfDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings, 0x5 for the title and 0x4 for
                // the click listener, so a full rebind does both.
                mDirtyFlags = 0x4L;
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
    public void setListener(app.menu3.MenuListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings tests no mask containing bit 0x2; the listener matters only when
            // onItemClick reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }
    @Override
    public void setTip(net.pelrelin.vp.model.MenuItemTipsOfDay Tip) {
        this.tip = Tip;
        synchronized(this) {
            // Example: 0x1 & 0x5 = 0x1 refreshes the title, while 0x1 & 0x4 = 0, so the card keeps
            // its existing click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every id is reported as unhandled.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int viewModelPosition, View view) {
        // localize variables for thread safety
        // tip
        net.pelrelin.vp.model.MenuItemTipsOfDay tip = this.tip;
        // listener
        app.menu3.MenuListener listener = this.listener;
        // listener != null && tip != null
        boolean listenerDataJavaLangObjectNull = false;



        // Both must be set, so a click before setTip or setListener does nothing instead of
        // reading an id from a null tip.
        listenerDataJavaLangObjectNull = ((listener) != (null)) && ((tip) != (null));
        if (listenerDataJavaLangObjectNull) {

            listener.onItemClick((tip).getId());
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter called after this
        // point sets its bit again and triggers another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipName = null;
        // tip
        net.pelrelin.vp.model.MenuItemTipsOfDay tip = this.tip;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null tip the name stays null and the title is set to null.
            if (tip != null) {
                // read tip.name
                tipName = tip.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
