/*
 * Abstract base for a ConstraintLayout row binding. It stores the row's views as public fields,
 * set once in the constructor, and keeps a CategoryItem and an ItemCallback in protected fields
 * for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.summary.ItemCallback;
import app.view.CategoryItem;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ImageView arrow;

    public final View divider;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView label;

    public final TextView name;

    /**
     * A subclass reads this field and namedItem when binding; nothing here sets them.
     */
    protected ItemCallback namedHandler;

    protected CategoryItem namedItem;

    public final TextView value;

    protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView name, ImageView icon, View divider, ConstraintLayout container,
            ImageView arrow, TextView value, TextView label) {
        // The parameter order differs from the field order, so subclasses must pass views as name,
        // icon, divider, container, arrow, value, label.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.arrow = arrow;
        this.value = value;
        this.label = label;
    }
}
