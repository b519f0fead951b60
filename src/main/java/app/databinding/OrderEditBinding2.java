/*
 * Declares the views of an order edit form: six text inputs for date, number, amount, note,
 * customer and status, each with a TextInputLayout of matching name, plus one OrderView variable.
 * The constructor stores the twelve views it is handed. Binding the order into them is left to a
 * subclass through setOrder.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.view.OrderView;

public abstract class OrderEditBinding2 extends ViewDataBinding {

    public final TextInputEditText dateInput;
    public final TextInputEditText numberInput;
    public final TextInputEditText amountInput;
    public final TextInputEditText noteInput;
    public final TextInputEditText customerInput;
    public final TextInputEditText statusInput;
    public final TextInputLayout dateLayout;
    public final TextInputLayout numberLayout;
    public final TextInputLayout amountLayout;
    public final TextInputLayout noteLayout;
    public final TextInputLayout customerLayout;
    public final TextInputLayout statusLayout;

    protected OrderView order;

    /**
     * Inputs and layouts are positional and share one type per group, so arguments in the wrong
     * order compile but land in the wrong field.
     */
    protected OrderEditBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText dateInput
        , TextInputEditText numberInput
        , TextInputEditText amountInput
        , TextInputEditText noteInput
        , TextInputEditText customerInput
        , TextInputEditText statusInput
        , TextInputLayout dateLayout
        , TextInputLayout numberLayout
        , TextInputLayout amountLayout
        , TextInputLayout noteLayout
        , TextInputLayout customerLayout
        , TextInputLayout statusLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateInput = dateInput;
        this.numberInput = numberInput;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.customerInput = customerInput;
        this.statusInput = statusInput;
        this.dateLayout = dateLayout;
        this.numberLayout = numberLayout;
        this.amountLayout = amountLayout;
        this.noteLayout = noteLayout;
        this.customerLayout = customerLayout;
        this.statusLayout = statusLayout;
    }

    /**
     * Takes the OrderView held in order, the only variable this binding declares.
     */
    public abstract void setOrder(OrderView Order);
}
