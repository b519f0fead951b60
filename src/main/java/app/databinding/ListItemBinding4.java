/*
 * Abstract data-binding base for a category list row, exposing eight views and holding the
 * CategoryItemView and OverviewCallback that a subclass works with.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.overview.OverviewCallback;
import app.view.CategoryItemView;

public abstract class ListItemBinding4 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final ImageView iconImage;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final ImageView arrowImage;
    public final TextView timeText;

    /**
     * No setters are declared here; being protected, these fields can be written by subclasses or
     * by code in this package.
     */
    protected CategoryItemView dataItem;
    protected OverviewCallback itemCallback;

    /**
     * Stores the views in the order given; target goes to ViewDataBinding as the observable local
     * field count.
     */
    protected ListItemBinding4(Object component, View root, int target, TextView titleText,
                                TextView subtitleText, TextView statusText, ImageView iconImage,
                                View dividerView, ConstraintLayout contentLayout, ImageView arrowImage,
                                TextView timeText) {
        super(component, root, target);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.timeText = timeText;
    }
}
