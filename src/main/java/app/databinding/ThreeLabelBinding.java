/*
 * Holds three label views and two variables, a PaymentItem and a CardActionListener. There are no
 * setters, so the variables can only be set from a subclass or this package.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cards.CardActionListener;
import app.items.PaymentItem;

public abstract class ThreeLabelBinding extends ViewDataBinding {


    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    protected PaymentItem model;
    protected CardActionListener styleModel;

    /**
     * The three TextView arguments are positional: first, second and third label, in that order.
     */
    protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}
