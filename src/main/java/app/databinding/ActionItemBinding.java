/*
 * Keeps the views of an action row (icon, divider, container, arrow, and title, value and subtitle
 * texts) as final references fixed at construction, with protected listener and item fields for
 * subclasses. The constructor only stores the views and passes the root and the observable-slot
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public abstract class ActionItemBinding extends ViewDataBinding {

    protected ItemCallback listener;

    protected CategoryItem item;

    public final   ImageView icon;

    public final View divider;

    public final LinearLayout container;

    public final ImageView arrow;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView subtitleText;


    /**
     * The subclass resolves the views before this runs. Because the fields are final, a view
     * cannot be swapped after construction.
     */
    protected ActionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, View divider,
                              LinearLayout container, ImageView arrow, TextView titleText, TextView valueText, TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;

        this.divider = divider;

        this.container = container;

        this.arrow = arrow;

        this.titleText = titleText;

        this.valueText = valueText;

        this.subtitleText = subtitleText;

    }

}
