/*
 * Holds the views of a contact menu: the name text and the call, message, email, edit and delete
 * buttons. It also keeps the ContactListener and MenuItemContacts fields for a subclass that binds
 * them, while the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import menu.ContactListener;
import net.pelrelin.vp.model.MenuItemContacts;

public abstract class ContactMenuBinding extends ViewDataBinding {
    public final MaterialButton callButton;

    public final MaterialButton messageButton;

    public final MaterialButton emailButton;

    public final TextView nameText;

    public final MaterialButton editButton;

    public final MaterialButton deleteButton;

    protected ContactListener contactHandler;

    protected MenuItemContacts contact;

    /**
     * The views arrive already resolved, and each is stored as it is, in parameter order.
     */
    protected ContactMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton callButton, MaterialButton messageButton, MaterialButton emailButton, TextView nameText, MaterialButton editButton, MaterialButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.messageButton = messageButton;
        this.emailButton = emailButton;
        this.nameText = nameText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
