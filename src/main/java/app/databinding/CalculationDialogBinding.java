/*
 * Declares the views of a calculation dialog (a title, a divider and positive and negative
 * buttons) together with a CalculationListener handler and the MenuItemCalculation shown. The
 * constructor only stores the views it is given, and subclasses implement the two setters that
 * store the values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.menu2.CalculationListener;
import net.pelrelin.vp.model.MenuItemCalculation;

public abstract class CalculationDialogBinding extends ViewDataBinding {

    public final View divider;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    public final TextView titleView;

    protected CalculationListener handler;

    protected MenuItemCalculation calculation;

    protected CalculationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton positiveButton, MaterialButton negativeButton, View divider, TextView
        titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.divider = divider;
        this.titleView = titleView;
    }

    /**
     * Both setters accept null, so an implementation must cope with an absent handler or
     * calculation.
     */
    public abstract void setHandler(
            @Nullable
            CalculationListener handler);

    public abstract void setCalculation(
            @Nullable
            MenuItemCalculation calculation);
}
