/*
 * Binds a contact's channels (mail, phone, Telegram, VK, WhatsApp) to five buttons and turns taps
 * into ContactListener calls carrying the contact's id. Each clickable view gets a
 * PositionClickListener with a fixed position, and onItemClick maps that position to a listener
 * method. setContact and setListener set dirty bits, but only a contact change or a full
 * invalidation rewrites the button texts; the listener is read at tap time, so replacing it needs
 * no view update.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import app.menu2.ContactListener;
import app.res.BindingIds;
import app.res.ViewIds;
import net.pelrelin.vp.model.MenuItemContacts;

public class MenuContactsBinding extends ContactActionsBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 for the contact, 0x2 for the listener, 0x4 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final OnClickListener telegramListener;
    @Nullable
    private final OnClickListener whatsappListener;
    @Nullable
    private final OnClickListener mailListener;
    @Nullable
    private final OnClickListener vkListener;
    @Nullable
    private final OnClickListener callListener;
    @Nullable
    private final OnClickListener messageListener;


    public MenuContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 5 are the buttons found by binding tag and 6 is
        // the title found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ViewIds.title, 6);
    }


    private MenuContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4],
                (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (TextView) bindings[6], (MaterialButton) bindings[5],
                (MaterialButton) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the five buttons; the id-mapped title carries
        // none.
        this.rootLayout.setTag(null);
        this.callButton.setTag(null);
        this.messageButton.setTag(null);
        this.mailButton.setTag(null);
        this.blockButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        telegramListener = new PositionClickListener(this, 5);
        // These position numbers are what onItemClick switches on: 1 call, 2 message, 3 email, 4
        // VK, 5 Telegram, 6 WhatsApp.
        whatsappListener = new PositionClickListener(this, 6);
        mailListener = new PositionClickListener(this, 3);
        vkListener = new PositionClickListener(this, 4);
        callListener = new PositionClickListener(this, 1);
        messageListener = new PositionClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * Does a data binding inside an executePendingBindings() call.
     */
    @Override
    protected void executeBindings() {
        // flags
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItemContacts contact = this.contact;
        // Mask 0x5 means a contact change or a full invalidation; a listener change alone (0x2)
        // leaves the views untouched.
        long contactDirty = dirtyFlags & 0x5L;

        // vars
        String contactTelegram;
        String contactPhone;
        String contactWhatsapp;
        String contactMail;
        String contactVk;

        // A null contact, or a pass without those bits, leaves every value null; for example,
        // invalidateAll with no contact sets all five button texts to null.
        if (contactDirty != 0 && contact != null) {
            contactTelegram = contact.getTelegramChannel();
            contactPhone = contact.getPhone();
            contactWhatsapp = contact.getWhatsapp();
            contactMail = contact.getMail();
            contactVk = contact.getVk();
        } else {
            contactTelegram = null;
            contactVk = null;
            contactPhone = null;
            contactWhatsapp = null;
            contactMail = null;
        }

        // The listener objects never change, so they are attached only when invalidateAll has set
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            // A tap anywhere on the row maps to position 1, the call action.
            rootLayout.setOnClickListener(callListener);
            callButton.setOnClickListener(telegramListener);
            messageButton.setOnClickListener(messageListener);
            mailButton.setOnClickListener(mailListener);
            blockButton.setOnClickListener(whatsappListener);
            deleteButton.setOnClickListener(vkListener);
        }

        if (contactDirty != 0) {
            TextViewBindingAdapter.setText(callButton, contactMail);
            TextViewBindingAdapter.setText(messageButton, contactPhone);
            TextViewBindingAdapter.setText(mailButton, contactTelegram);
            TextViewBindingAdapter.setText(blockButton, contactVk);
            TextViewBindingAdapter.setText(deleteButton, contactWhatsapp);
        }
    }


    @Override
    public void setListener(@Nullable ContactListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No view depends on the listener, so this bit only schedules a pass; taps read the
            // field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setContact(@Nullable MenuItemContacts contact) {
        this.contact = contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    /**
     * Each case reads the fields afresh, so taps use the current contact and listener, and a tap
     * before both are set does nothing.
     */
    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // each position calls the listener with the contact's id
        switch (position) {
            case 1: {
                MenuItemContacts contact = this.contact;
                ContactListener listener = this.listener;
                if (listener != null && contact != null) {
                    listener.onCall(contact.getId());
                }
                break;
            }
            case 2: {
                MenuItemContacts contact = this.contact;
                ContactListener listener = this.listener;
                if (listener != null && contact != null) {
                    listener.onMessage(contact.getId());
                }
                break;
            }
            case 3: {
                MenuItemContacts contact = this.contact;
                ContactListener listener = this.listener;
                if (listener != null && contact != null) {
                    listener.onEmail(contact.getId());
                }
                break;
            }
            case 4: {
                MenuItemContacts contact = this.contact;
                ContactListener listener = this.listener;
                if (listener != null && contact != null) {
                    listener.onVk(contact.getId());
                }
                break;
            }
            case 5: {
                MenuItemContacts contact = this.contact;
                ContactListener listener = this.listener;
                if (listener != null && contact != null) {
                    listener.onTelegram(contact.getId());
                }
                break;
            }
            case 6: {
                MenuItemContacts contact = this.contact;
                ContactListener listener = this.listener;
                if (listener != null && contact != null) {
                    listener.onWhatsapp(contact.getId());
                }
                break;
            }
            // Positions outside 1 to 6 are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which falls inside both masks, so the next pass
            // reattaches the listeners and rewrites the texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }
}
