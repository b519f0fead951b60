/*
 * Declares setters for an OverviewCallback and a TransactionView, which subclasses implement, with
 * protected fields to hold them. It also keeps a title and a value TextView as final references
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.overview.OverviewCallback;
import app.view.TransactionView;

public abstract class ItemClickBindingBase extends ViewDataBinding {

    public abstract void setFooterListener(OverviewCallback value);

    public abstract void setModel(TransactionView value);

    protected OverviewCallback footerListener;

    protected TransactionView model;

    public final TextView titleText;

    public final TextView valueText;


    protected ItemClickBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;

        this.valueText = valueText;

    }

}
