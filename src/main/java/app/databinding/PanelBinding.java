/*
 * Holds the views of a panel (icon, title, divider, three buttons and a RecyclerView) and declares
 * no bindable variables. The constructor passes the binding basics to ViewDataBinding and keeps
 * each view. Callers must pass the views in the constructor's parameter order, which is not the
 * order in which the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class PanelBinding extends ViewDataBinding {
    public final View dividerView;

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    public final RecyclerView itemList;
    public final ImageView iconView;

    public final TextView titleView;

    protected PanelBinding(Object _bindingComponent, View _root,
                           int _localFieldCount,
                           MaterialButton firstButton, MaterialButton secondButton, ImageView iconView,
                           View dividerView, MaterialButton thirdButton, TextView titleView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.thirdButton = thirdButton;
        this.titleView = titleView;
        this.itemList = itemList;
    }
}
