/*
 * Declares the abstract binding for a keypad dialog. The constructor stores the call, clear and
 * send buttons, the number input with its layout, and a DecimalNumberKeyboard in public final
 * fields, so callers reach each view directly. A protected viewModel field of type
 * app.keypad.Controller is left for subclasses to set; nothing here assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.money.presentation.ui.components.DecimalNumberKeyboard;

import app.drawing.events.EventHandler;

public abstract class KeypadDialogBinding extends ViewDataBinding {

    // views
    public final MaterialButton callButton;
    public final MaterialButton clearButton;
    public final TextInputEditText numberInput;
    public final TextInputLayout numberInputLayout;
    public final DecimalNumberKeyboard keyboard;
    public final MaterialButton sendButton;
    // variables
    protected app.keypad.Controller viewModel; // EventHandler before: the keypad's clicks call app.keypad.Controller (onCallClick, onSecondaryClick, onSendClick)

    /**
     * Each view argument is stored exactly as passed. The component, root and local field count go
     * to ViewDataBinding.
     */
    protected KeypadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton callButton, MaterialButton clearButton, TextInputEditText numberInput
        , TextInputLayout numberInputLayout, DecimalNumberKeyboard keyboard, MaterialButton sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.clearButton = clearButton;
        this.numberInput = numberInput;
        this.numberInputLayout = numberInputLayout;
        this.keyboard = keyboard;
        this.sendButton = sendButton;
    }

}
