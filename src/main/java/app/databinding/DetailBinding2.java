/*
 * Abstract data-binding base for a layout with two text views, holding an ItemDetails and a
 * WidgetView whose setters a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.model.WidgetView;

import app.details.ItemDetails;

public abstract class DetailBinding2 extends ViewDataBinding {
    public final TextView textFirst;
    public final TextView textSecond;

    protected ItemDetails itemDetails;
    protected WidgetView item;

    /**
     * target goes to ViewDataBinding as its observable local field count.
     */
    protected DetailBinding2(Object component, View root, int target, TextView textFirst, TextView textSecond) {
        super(component, root, target);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public abstract void setItemDetails(@Nullable ItemDetails itemDetails);
    public abstract void setItem(@Nullable WidgetView item);
}
