/*
 * Holds a confirm button and title and message text views as final references for subclasses. The
 * constructor stores them and passes the root and the observable-slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupBindingBase extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final TextView titleText;

    public final TextView messageText;


    protected ButtonGroupBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton confirmButton, TextView titleText,
                                     TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;

        this.titleText = titleText;

        this.messageText = messageText;

    }

}
