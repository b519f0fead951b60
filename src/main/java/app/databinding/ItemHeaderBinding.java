/*
 * Holds the views of a header row, an icon, a title, a subtitle, an arrow, a divider and a
 * container, together with two protected variables, an OverviewCallback presenter and a
 * CategoryItemView view model, kept for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.overview.OverviewCallback;
import app.view.CategoryItemView;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final ImageView arrow;
    public final TextView title;
    public final TextView subtitle;
    public final View divider;
    // variables.
    protected OverviewCallback presenter;
    protected CategoryItemView viewModel;

    /**
     * divider is the second view argument although it is declared as the last field, so callers
     * passing views by position must follow this parameter order.
     */
    protected ItemHeaderBinding(Object component,
                                View view,
                                int itemLayout,
                                ImageView icon,
                                View divider,
                                LinearLayout container,
                                ImageView arrow,
                                TextView title,
                                TextView subtitle) {
        super(component, view, itemLayout);
        this.icon = icon;
        this.container = container;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }
}
