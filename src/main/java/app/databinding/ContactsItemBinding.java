/*
 * Binds one contact menu row. The constructor takes the row's root, five buttons and a title from
 * the inflated layout, hands them to the ContactMenuBinding base, and builds six numbered click
 * listeners that call back into this object. Views are updated later: invalidateAll marks the row
 * dirty and requests a rebind, and executeBindings copies five strings from the current contact
 * onto the buttons and attaches the listeners. A click reaches onItemClick with its listener's
 * number, which picks one ContactListener method and passes it the contact's id. The contact and
 * contactHandler fields are read when the click happens, not when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import menu.ContactListener;
import net.pelrelin.vp.model.MenuItemContacts;
import app.res.ResourceIds;

public class ContactsItemBinding extends ContactMenuBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title is located by view id, into slot 6 of the seven-slot bindings array.
        // mapBindings fills the other slots from the layout.
        sViewsWithIds.put(ResourceIds.contactsTitle, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries the number in its name. executeBindings decides which view gets which
     * listener, and onItemClick maps the number to a handler method.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x4 means full invalidation, which also covers attaching the listeners, and 0x1
     * is the other bit in the 0x5 mask that refreshes the button texts. The field starts at -1,
     * with every bit set, so the row counts as pending until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    /**
     * Maps the inflated view into a seven-slot array, slots 0 to 6, using the id table above, then
     * passes that array to the private constructor.
     */
    public ContactsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    private ContactsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the views in its own parameter order, not in slot order: slot 4 comes
        // first and the title at slot 6 comes fourth. If a slot holds a view of another type, the
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the five button fields once the array is built. The
        // title, which was found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.callButton.setTag(null);
        this.messageButton.setTag(null);
        this.emailButton.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Sets full invalidation so the first executeBindings pass sets both the texts and the
        // listeners. Without this call the flags would stay at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. 0x4 alone already selects every block in
            // executeBindings, because 0x4 & 0x5 is nonzero.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, which is from an invalidation until the
            // next executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field is tracked and no
        // change is reported.
        return false;
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View viewArg) {
        {
            // The switch value is the listener's number, not a view id. Per executeBindings, 1 is
            // the root row, 5 is callButton, 2 is messageButton, 3 is emailButton, 6 is editButton
            // and 4 is deleteButton. Each case copies both fields to locals and calls its handler
            // only when both are non-null; otherwise the click is dropped. A number with no case
            // does nothing.
            switch (sourceViewId) {
                case 1: {
                    // contact != null
                    boolean contactJavaLangObjectNull = false;
                    // contact
                    MenuItemContacts contact = this.contact;
                    // contactHandler != null
                    boolean contactHandlerJavaLangObjectNull = false;
                    // contactHandler
                    ContactListener contactHandler = this.contactHandler;


                    contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                    contactJavaLangObjectNull = (contact) != (null);
                    if (contactHandlerJavaLangObjectNull&&contactJavaLangObjectNull) {


                        // A tap on the root row reports a plain contact click with the contact's
                        // id.
                        contactHandler.onContactClick(contact.getId());
                    }
                    break;
                }
                case 6: {
                    // contact != null
                    boolean contactJavaLangObjectNull = false;
                    // contact
                    MenuItemContacts contact = this.contact;
                    // contactHandler != null
                    boolean contactHandlerJavaLangObjectNull = false;
                    // contactHandler
                    ContactListener contactHandler = this.contactHandler;


                    contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                    contactJavaLangObjectNull = (contact) != (null);
                    if (contactHandlerJavaLangObjectNull&&contactJavaLangObjectNull) {


                        // Number 6 belongs to editButton, which shows the vk string, so the click
                        // goes to onVkClick.
                        contactHandler.onVkClick(contact.getId());
                    }
                    break;
                }
                case 4: {
                    // contact != null
                    boolean contactJavaLangObjectNull = false;
                    // contact
                    MenuItemContacts contact = this.contact;
                    // contactHandler != null
                    boolean contactHandlerJavaLangObjectNull = false;
                    // contactHandler
                    ContactListener contactHandler = this.contactHandler;


                    contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                    contactJavaLangObjectNull = (contact) != (null);
                    if (contactHandlerJavaLangObjectNull&&contactJavaLangObjectNull) {


                        // Number 4 belongs to deleteButton, which shows the whatsapp string, so
                        // the click goes to onWhatsappClick.
                        contactHandler.onWhatsappClick(contact.getId());
                    }
                    break;
                }
                case 5: {
                    // contact != null
                    boolean contactJavaLangObjectNull = false;
                    // contact
                    MenuItemContacts contact = this.contact;
                    // contactHandler != null
                    boolean contactHandlerJavaLangObjectNull = false;
                    // contactHandler
                    ContactListener contactHandler = this.contactHandler;


                    contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                    contactJavaLangObjectNull = (contact) != (null);
                    if (contactHandlerJavaLangObjectNull&&contactJavaLangObjectNull) {


                        // Number 5 belongs to callButton, which shows the mail string, so the
                        // click goes to onMailClick.
                        contactHandler.onMailClick(contact.getId());
                    }
                    break;
                }
                case 2: {
                    // contact != null
                    boolean contactJavaLangObjectNull = false;
                    // contact
                    MenuItemContacts contact = this.contact;
                    // contactHandler != null
                    boolean contactHandlerJavaLangObjectNull = false;
                    // contactHandler
                    ContactListener contactHandler = this.contactHandler;


                    contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                    contactJavaLangObjectNull = (contact) != (null);
                    if (contactHandlerJavaLangObjectNull&&contactJavaLangObjectNull) {


                        // Number 2 belongs to messageButton, which shows the phone string, so the
                        // click goes to onPhoneClick.
                        contactHandler.onPhoneClick(contact.getId());
                    }
                    break;
                }
                case 3: {
                    // contact != null
                    boolean contactJavaLangObjectNull = false;
                    // contact
                    MenuItemContacts contact = this.contact;
                    // contactHandler != null
                    boolean contactHandlerJavaLangObjectNull = false;
                    // contactHandler
                    ContactListener contactHandler = this.contactHandler;


                    contactHandlerJavaLangObjectNull = (contactHandler) != (null);
                    contactJavaLangObjectNull = (contact) != (null);
                    if (contactHandlerJavaLangObjectNull&&contactJavaLangObjectNull) {


                        // Number 3 belongs to emailButton, which shows the telegram channel, so
                        // the click goes to onTelegramClick.
                        contactHandler.onTelegramClick(contact.getId());
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Any change that arrives while the
            // views are being updated then sets fresh bits, which the next pass will see.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String telegramText = null;
        String cityText = null;
        String levelText = null;
        String currencyText = null;
        String stringText = null;
        // The contact is read once. If it is null, all five strings stay null and are still pushed
        // to the buttons.
        MenuItemContacts cityIgnoreCase = this.contact;

        // 0x5 covers the content bit 0x1 and the full-invalidation bit 0x4. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the getters run.
        if ((dirtyFlags & 0x5L) != 0) {

            // The locals hold these values: telegramText the telegram channel, cityText the mail,
            // levelText the phone, currencyText the vk value and stringText the whatsapp value.
            if (cityIgnoreCase != null) {
                // read cityIgnoreCase.telegramChannel
                telegramText = cityIgnoreCase.getTelegramChannel();
                // read cityIgnoreCase.mail
                cityText = cityIgnoreCase.getMail();
                // read cityIgnoreCase.phone
                levelText = cityIgnoreCase.getPhone();
                // read cityIgnoreCase.vk
                currencyText = cityIgnoreCase.getVk();
                // read cityIgnoreCase.whatsapp
                stringText = cityIgnoreCase.getWhatsapp();
            }
        }
        // Listeners are attached only on full invalidation. They read the fields at click time, so
        // a content change does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.callButton.setOnClickListener(mCallback5);
            this.messageButton.setOnClickListener(mCallback2);
            this.emailButton.setOnClickListener(mCallback3);
            this.editButton.setOnClickListener(mCallback6);
            this.deleteButton.setOnClickListener(mCallback4);
        }
        // Each button shows the same value that its click reports: callButton the mail,
        // messageButton the phone, emailButton the telegram channel, editButton the vk value and
        // deleteButton the whatsapp value.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.callButton, cityText);
            TextViewBindingAdapter.setText(this.messageButton, levelText);
            TextViewBindingAdapter.setText(this.emailButton, telegramText);
            TextViewBindingAdapter.setText(this.editButton, currencyText);
            TextViewBindingAdapter.setText(this.deleteButton, stringText);
        }
    }
}
