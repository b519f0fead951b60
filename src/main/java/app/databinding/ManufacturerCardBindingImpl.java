/*
 * Fills a manufacturer card with name, full address, comment and mail, hiding each of the last
 * three when it is exactly the empty string, and puts the number on a button. A blank number is
 * replaced by a stored string. Setters store the handler or manufacturer, set a dirty bit and
 * request a rebind; executeBindings copies and clears the bits under the lock, then recomputes
 * texts and visibility when the manufacturer bit or the full-refresh bit is set. Taps on the card,
 * the inner layout and the button reach onItemClick, which reads the current handler and
 * manufacturer at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import manufacturer.ManufacturerHandler;
import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.StringRes;
import app.ui.adapter.ItemClickListener;
import net.pelrelin.vp.model.Manufacturer;

public class ManufacturerCardBindingImpl extends ManufacturerItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; the constructor reads slot 0 as the card, slot 1 as the inner
     * ConstraintLayout and slots 2 to 6 as the texts and the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback3;
    @Nullable
    private final View.OnClickListener clickCallback1;
    @Nullable
    private final View.OnClickListener clickCallback2;

    /**
     * dirtyFlags starts at -1, so the card reports pending bindings until its first pass; 0x1
     * marks the handler, 0x2 the manufacturer and 0x4 a full refresh.
     */
    public ManufacturerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ManufacturerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback3 = new PositionClickListener(this, 3);
        // These numbers line up with the cases in onItemClick: the wrapper built with 1 goes on
        // the card, 2 on the inner layout and 3 on the select button.
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps the 0x6 mask, so a full refresh recomputes every text and visibility as
            // well as reattaching the three click listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Every local field id returns false, so no observed field change ever triggers a rebind
        // by itself.
        switch (localFieldId) {
            case 0:
                return false;
            case 1:
                return false;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ManufacturerHandler Handler) {
        this.manufacturerHandler = Handler;
        synchronized (this) {
            // Bit 0x1 lies outside both masks tested in executeBindings; the handler is used only
            // at click time, so setting it leaves the displayed views unchanged.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setManufacturer(@Nullable Manufacturer Manufacturer) {
        this.manufacturer = Manufacturer;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manufacturer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        Manufacturer manufacturer = this.manufacturer;
        // derived variables
        String mail = null;
        String fullAddress = null;
        String comment = null;
        String number = null;
        String name = null;
        int mailVisibility = 0;
        int fullAddressVisibility = 0;
        int commentVisibility = 0;
        boolean numberEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null manufacturer leaves all five strings null, which clears the texts while the
            // three optional rows stay visible.
            if (manufacturer != null) {
                // read manufacturer.mail
                mail = manufacturer.getMail();
                // read manufacturer.fullAddress
                fullAddress = manufacturer.getFullAddress();
                // read manufacturer.comment
                comment = manufacturer.getComment();
                // read manufacturer.number
                number = manufacturer.getNumber();
                // read manufacturer.name
                name = manufacturer.getName();
            }

            boolean mailEmpty = false;
            // Only the exact empty string counts as empty: "" hides the row, while null or "   "
            // leaves it visible.
            if (mail != null) {
                // read manufacturer.mail == ""
                mailEmpty = mail.equals("");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= mailEmpty ? 0x100L : 0x80L;
            }

            boolean fullAddressEmpty = false;
            if (fullAddress != null) {
                // read manufacturer.fullAddress == ""
                fullAddressEmpty = fullAddress.equals("");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= fullAddressEmpty ? 0x10L : 0x8L;
            }

            boolean commentEmpty = false;
            if (comment != null) {
                // read manufacturer.comment == ""
                commentEmpty = comment.equals("");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= commentEmpty ? 0x400L : 0x200L;
            }

            String trimmedNumber = null;
            if (number != null) {
                // Only the number is trimmed before its emptiness test; mail, address and comment
                // are compared untrimmed.
                trimmedNumber = number.trim();
            }

            // an empty field is hidden, a filled one shown
            mailVisibility = mailEmpty ? View.GONE : View.VISIBLE;
            fullAddressVisibility = fullAddressEmpty ? View.GONE : View.VISIBLE;
            commentVisibility = commentEmpty ? View.GONE : View.VISIBLE;

            if (trimmedNumber != null) {
                // read manufacturer.number.trim() == ""
                numberEmpty = trimmedNumber.equals("");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= numberEmpty ? 0x40L : 0x20L;
            }
        }

        // A number of "  " trims to "", so the button shows the noNumber string; "555 " is shown
        // unchanged because the untrimmed value is displayed; a null number gives null text.
        String numberText = (dirtyFlags & 0x6L) != 0
                ? (numberEmpty ? selectButton.getResources().getString(StringRes.noNumber) : number)
                : null;
        // Listeners are attached only on a full refresh, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback2);
            this.cardView.setOnClickListener(clickCallback1);
            this.selectButton.setOnClickListener(clickCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            // countText receives the full address, codeText the comment and dateText the mail,
            // each paired with the visibility derived from that same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, fullAddress);
            this.countText.setVisibility(fullAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, comment);
            this.codeText.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, mail);
            this.dateText.setVisibility(mailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, numberText);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int val, View view) {

        switch (val) {
            // Cases 1 and 2 act alike: a tap on the card or on its inner layout passes the
            // manufacturer, possibly null, to onManufacturerClick when a handler is set.
            case 1: {
                // field variables
                Manufacturer manufacturer = this.manufacturer;
                ManufacturerHandler ManufacturerHandler = this.manufacturerHandler;

                boolean handlerNonnull = (ManufacturerHandler) != null;

                if (handlerNonnull) {
                    ManufacturerHandler.onManufacturerClick(manufacturer);
                }
                break;
            }
            case 2: {
                // field variables
                Manufacturer manufacturer = this.manufacturer;
                ManufacturerHandler ManufacturerHandler = this.manufacturerHandler;

                boolean handlerNonnull = (ManufacturerHandler) != null;

                if (handlerNonnull) {
                    ManufacturerHandler.onManufacturerClick(manufacturer);
                }
                break;
            }
            case 3: {
                // field variables
                Manufacturer manufacturer = this.manufacturer;
                ManufacturerHandler ManufacturerHandler = this.manufacturerHandler;

                boolean handlerNonnull = (ManufacturerHandler) != null;
                boolean manufacturerNonnull = (manufacturer) != null;

                // The button tap needs both a handler and a manufacturer and passes the raw
                // number, which can be blank or null even while the button shows the noNumber
                // text.
                if (handlerNonnull && manufacturerNonnull) {
                    ManufacturerHandler.onNumberClick(manufacturer.getNumber());
                }
                break;
            }
        }
    }

}
