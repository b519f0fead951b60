/*
 * Holds a contact row's name text and its call, message, mail, block and delete buttons, with a
 * MenuItemContacts and a ContactListener as bound variables. The constructor stores each view once
 * in a final field. Both abstract setters, and any use of the variables, are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu2.ContactListener; // the contacts row listener (app.menu2), which MenuAdapter hands in

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.model.MenuItemContacts;

public abstract class ContactActionsBinding extends ViewDataBinding {
  // views
  public final MaterialButton callButton;
  public final MaterialButton messageButton;
  public final MaterialButton mailButton;
  public final TextView nameText;
  public final MaterialButton blockButton;
  public final MaterialButton deleteButton;
  // variables
  protected MenuItemContacts contact;
  protected ContactListener listener;

  protected ContactActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton callButton
      , MaterialButton messageButton
      , MaterialButton mailButton
      , TextView nameText
      , MaterialButton blockButton
      , MaterialButton deleteButton
  ) {
    // The third argument is the number of observable fields ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.mailButton = mailButton;
    this.nameText = nameText;
    this.blockButton = blockButton;
    this.deleteButton = deleteButton;
  }

  public abstract void setContact(net.pelrelin.vp.model.MenuItemContacts Contact);
  /**
   * Declared without a body, so how the listener reaches the buttons depends entirely on the
   * concrete subclass.
   */
  public abstract void setListener(ContactListener Listener);
}
