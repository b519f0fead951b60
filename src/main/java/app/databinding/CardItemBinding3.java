/*
 * Binds a card row to a MenuItem2 model and a MenuListener. The model's subtitle and name fill two
 * labels, and a tap on the card sends the model's ID to the listener. Each setter records what
 * changed in mDirtyFlags (1 for the model, 2 for the listener, 4 for a full rebind) and requests a
 * rebind. executeBindings then reads and clears those bits and updates only the views tied to
 * them. The listener is read only when a tap arrives, so its bit leads to no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

// import app.contacts.ContactListener; (unused here since the field is read as a MenuListener)
import app.listeners.PositionClickListener;
import app.menu3.MenuListener;
import app.menu4.MenuItem2;
import app.res.BindingIds;
import app.res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardItemBinding3 extends TwoActionBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the content layout, found by ID. Slots 0 to 2 hold the card and the two tagged
        // labels.
        sViewsWithIds.put(ViewIds.cardContent, 3);
    }
    // views
    private final MaterialCardView cardView;
    // listeners
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;
    public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mFirstLabel.setTag(null);
        this.mSecondLabel.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);

        CardItemBinding3.this.invalidateAll();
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
    public void setSecondVm(MenuListener secondVm) {
        mSecondVm = secondVm;
        synchronized (this) {
            // executeBindings tests only masks 0x5 and 0x4, never bit 2. The new listener takes
            // effect at the next tap.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setFirstVm(MenuItem2 firstVm) {
        mFirstVm = firstVm;
        synchronized (this) {
            // Bit 1 is inside mask 0x5, so both labels are refreshed on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        MenuItem2 firstVm = mFirstVm;

        MenuListener secondVm = mSecondVm;


        boolean presenterClickListenerJavaLangObjectNull = false;
        boolean presenterModelJavaLangObjectNull = false;
        // Both the listener and the model must be non-null; a tap with either one missing is
        // dropped.
        presenterClickListenerJavaLangObjectNull = (secondVm) != (null);
        if (presenterClickListenerJavaLangObjectNull) {


            presenterModelJavaLangObjectNull = (firstVm) != (null);
            if (presenterModelJavaLangObjectNull) {


                secondVm.onItemClick(firstVm.getId());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterModelJavaLangStringName = null;

        MenuItem2 firstVm = mFirstVm;
        java.lang.String presenterModelJavaLangStringSubTitle = null;


        // Mask 0x5 covers bit 1 (model changed) and bit 4 (full rebind). With a null model, both
        // strings stay null and are applied as such.
        if ((dirtyFlags & 0x5L) != 0) {



                if (firstVm != null) {
                    presenterModelJavaLangStringName = firstVm.getName();
                    presenterModelJavaLangStringSubTitle = firstVm.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The first label gets the subtitle and the second label gets the name.
            TextViewBindingAdapter.setText(this.mFirstLabel, presenterModelJavaLangStringSubTitle);
            TextViewBindingAdapter.setText(this.mSecondLabel, presenterModelJavaLangStringName);
        }
    }
}
