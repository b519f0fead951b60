/*
 * Holds references to the views of a numeric keypad layout: an EditText display, a
 * DecimalNumberKeyboard, a button and three text views. It declares no variables and no setters,
 * so nothing is bound from data. Callers work with the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.pelrelin.money.presentation.ui.components.DecimalNumberKeyboard;

public abstract class KeyboardBinding extends ViewDataBinding {

    public final EditText display;
    public final MaterialButton button;
    public final TextView caption;
    public final DecimalNumberKeyboard keyboard;
    public final TextView subtitle;
    public final TextView footer;

    /**
     * Each argument goes into its final field in the order given; the three TextView arguments are
     * told apart only by position.
     */
    protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText display
        , MaterialButton button
        , TextView caption
        , DecimalNumberKeyboard keyboard
        , TextView subtitle
        , TextView footer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.display = display;
        this.button = button;
        this.caption = caption;
        this.keyboard = keyboard;
        this.subtitle = subtitle;
        this.footer = footer;
    }

}
