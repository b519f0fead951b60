/*
 * Holds direct references to a button bar's five material buttons and its label, so callers reach
 * them without lookups. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view. No data variables are declared, so nothing in this
 * class can trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton buttonOne;
    @NonNull
    public final MaterialButton buttonTwo;
    @NonNull
    public final MaterialButton buttonThree;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final MaterialButton buttonFour;
    @NonNull
    public final MaterialButton buttonFive;

    /**
     * Arguments are matched by position, so swapping two MaterialButton arguments at the call site
     * would compile and attach the wrong button to each field.
     */
    protected ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount
            , MaterialButton buttonOne
            , MaterialButton buttonTwo
            , MaterialButton buttonThree
            , TextView labelView
            , MaterialButton buttonFour
            , MaterialButton buttonFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.labelView = labelView;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
    }
}
