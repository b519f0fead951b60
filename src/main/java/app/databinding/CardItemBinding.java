/*
 * Declares the views and variables of an overview card layout. The constructor stores eight views
 * handed in by a concrete binding, and two abstract setters let callers supply the model and item
 * that such a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.view.CategoryItemView;
import app.overview.OverviewCallback;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final TextView title;
    public final ImageView icon;
    public final View divider;
    public final ConstraintLayout container;
    public final ImageView arrow;
    public final TextView value;
    public final TextView label;

    /**
     * setItem takes the CategoryItemView type stored here in model, and setModel takes the
     * OverviewCallback type stored in item.
     */
    protected CategoryItemView model;
    protected OverviewCallback item;

    /**
     * Each view argument goes straight into its final field. Views of the same type are told apart
     * only by position.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , TextView title
        , ImageView icon
        , View divider
        , ConstraintLayout container
        , ImageView arrow
        , TextView value
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.title = title;
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.arrow = arrow;
        this.value = value;
        this.label = label;
    }

    public abstract void setModel(OverviewCallback Model);

    public abstract void setItem(CategoryItemView Item);
}
