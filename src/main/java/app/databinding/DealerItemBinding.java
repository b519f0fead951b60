/*
 * Data binding for one dealer row. setDealer and setDealerInfo store their values and mark dirty
 * bits under a lock on this. executeBindings later copies the dealer's fields into the views and
 * hides a text view when its string is empty. The two click listeners come back through
 * onItemClick with their callback id, and it reads the current dealer and handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.model.Dealer;

import app.ui.adapter.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dealers.DealerActionListener;
import app.listeners.PositionClickListener;
import app.res.BR;

public class DealerItemBinding extends DealerBinding implements PositionClickListener.Callback {

    // IDs for views implementing click callback interface
    private static final int CALLBACK_ITEM = 1;
    /**
     * These ids let one onItemClick tell a click on the root layout from a click on the action
     * button.
     */
    private static final int CALLBACK_ACTION = 2;

    // Views
    private final ConstraintLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 means the dealer changed, 2 the handler changed, and 4 a full invalidate that
     * also installs the click listeners. The constructor's invalidateAll replaces the initial
     * all-ones value with 4.
     */
    private long mDirtyFlags = -1L;

    // Click Callbacks
    private final OnClickListener clickCallback1;
    private final OnClickListener clickCallback2;

    public DealerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four row views at 1 to 4. There are no included
        // layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DealerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[4]
        );

        // Views
        this.rootLayout = (ConstraintLayout) bindings[0];
        // These tags only let mapBindings find the views, so they are cleared once the references
        // are held.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.actionButton.setTag(null);

        // Root
        setRootTag(root);

        // Click Callbacks
        this.clickCallback1 = new PositionClickListener(this, CALLBACK_ITEM);
        this.clickCallback2 = new PositionClickListener(this, CALLBACK_ACTION);

        // Invalidates knowledge that the variable has changed
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setDealerInfo(@Nullable DealerActionListener DealerActionListener) {
        this.dealerInfo = DealerActionListener;
        synchronized(this) {
            // Bit 2 is outside mask 5, which executeBindings tests, so a new handler alone
            // refreshes no view; clicks read dealerInfo when they happen.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setDealer(@Nullable Dealer Dealer) {
        this.dealer = Dealer;
        synchronized(this) {
            // Bit 1 is inside mask 5, so the next pass rereads every dealer field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.dealer);
        super.requestRebind();
    }

    // Click Listener callback handlers
    @Override
    public final void onItemClick(int callbackId, View view) {
        // An unknown callback id matches no case and does nothing.
        switch(callbackId) {
            case CALLBACK_ITEM: {
                // ItemClickListener
                Dealer dealer_ = this.dealer;
                ItemClickListener handler = this.dealerInfo;
                boolean handlerNotNull = handler != null;
                // With no handler the row click is dropped; a null dealer is still passed on.
                if (handlerNotNull) {
                    handler.onItemClick(dealer_);
                }
                break;
            }
            case CALLBACK_ACTION: {
                // DealerActionListener
                Dealer dealer_ = this.dealer;
                DealerActionListener handler = this.dealerInfo;
                boolean handlerNotNull = handler != null;
                boolean dealerNotNull = dealer_ != null;
                // The action needs both a handler and a dealer, because it passes the dealer's
                // number.
                if (handlerNotNull && dealerNotNull) {
                    handler.onNumberClick(dealer_.getNumber());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Properties
        String nameTextAndroidTextDealerName = null;
        // With a null dealer all four strings stay null, so the views get null text and stay
        // visible.
        Dealer dealer_ = this.dealer;
        String emailTextAndroidTextDealerMail = null;
        String addressTextAndroidTextDealerAddress = null;
        int addressTextBindingAdapterIntVisibilityDealerAddress = 0;
        int emailTextBindingAdapterIntVisibilityDealerMail = 0;
        String actionButtonAndroidTextDealerNumber = null;

        // Dirty Flag Check
        long dirtyFlagsL5 = dirtyFlags & 5;
        // Mask 5 is bit 1 (dealer set) plus bit 4 (invalidateAll). Example: after construction
        // mDirtyFlags is 4, and 4 & 5 = 4, so the texts are bound even before any dealer is set.
        if (dirtyFlagsL5 != 0) {
            // Properties
            if (dealer_ != null) {
                // read dealer.mail
                emailTextAndroidTextDealerMail = dealer_.getMail();
                // read dealer.name
                nameTextAndroidTextDealerName = dealer_.getName();
                // read dealer.number
                actionButtonAndroidTextDealerNumber = dealer_.getNumber();
                // read dealer.fullAddress
                addressTextAndroidTextDealerAddress = dealer_.getFullAddress();
            }

            // Variables (prop)
            boolean dealerMailEqualEmpty = false;
            boolean dealerAddressEqualEmpty = false;

            // Values (prop)
            if (emailTextAndroidTextDealerMail != null) { dealerMailEqualEmpty = emailTextAndroidTextDealerMail.equals(""); }
            if (addressTextAndroidTextDealerAddress != null) { dealerAddressEqualEmpty = addressTextAndroidTextDealerAddress.equals(""); }

            // Dirty Flag Augmentation (prop)
            if(dirtyFlagsL5 != 0) { if (dealerMailEqualEmpty) { dirtyFlags |= 64; } else { dirtyFlags |= 32;} }
            if(dirtyFlagsL5 != 0) { if (dealerAddressEqualEmpty) { dirtyFlags |= 16; } else { dirtyFlags |= 8;} }

            // Values
            emailTextBindingAdapterIntVisibilityDealerMail = dealerMailEqualEmpty ? View.GONE : View.VISIBLE;
            addressTextBindingAdapterIntVisibilityDealerAddress = dealerAddressEqualEmpty ? View.GONE : View.VISIBLE;
        }

        // Platform Setters
        // Listener Setter
        if ((dirtyFlags & 4) != 0) {
            // Bit 4 is set only by invalidateAll, so the listeners are attached once and not on
            // every dealer change.
            rootLayout.setOnClickListener(clickCallback1);
            actionButton.setOnClickListener(clickCallback2);
        }

        if (dirtyFlagsL5 != 0) {
            TextViewBindingAdapter.setText(nameText, nameTextAndroidTextDealerName);
            TextViewBindingAdapter.setText(phoneText, addressTextAndroidTextDealerAddress);
            phoneText.setVisibility(addressTextBindingAdapterIntVisibilityDealerAddress);
            TextViewBindingAdapter.setText(emailText, emailTextAndroidTextDealerMail);
            emailText.setVisibility(emailTextBindingAdapterIntVisibilityDealerMail);
            TextViewBindingAdapter.setText(actionButton, actionButtonAndroidTextDealerNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 2 from setDealerInfo, even though that
            // bit changes no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops other pending bits, which is harmless because bit
            // 4 passes both mask 5 and the listener check.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
