/*
 * Holds the title, subtitle and value texts of a summary item, plus the ItemCallback and
 * CategoryItem fields that a subclass fills and binds. The constructor only stores the three
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    protected ItemCallback itemModel;
    protected CategoryItem viewModel;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
