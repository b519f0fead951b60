/*
 * Declares a selectable list row: an icon, a badge, a divider, and title and subtitle text, inside
 * a LinearLayout container. It also declares an ItemCallback and a CategoryItem to bind. The
 * constructor stores the views it is given, and the two abstract setters are how a subclass
 * receives the callback and the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.view.CategoryItem;
import app.ui.summary.ItemCallback;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View divider;
    public final LinearLayout container;
    public final ImageView badge;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ItemCallback model;
    protected CategoryItem item;

    /**
     * The two ImageView and two TextView arguments are told apart only by position.
     */
    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , View divider
        , LinearLayout container
        , ImageView badge
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(ItemCallback Model);

    public abstract void setItem(CategoryItem Item);
}
