/*
 * Holds direct references to the views of a budget list item card, plus the listener and the
 * BudgetView item the card stands for. A subclass passes in views already located in the inflated
 * layout through the constructor, and reads the listener and item when a tap arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.budget.adapter.BudgetItemListener;
import net.pelrelin.money.presentation.ui.budget.BudgetView;

public abstract class BudgetItemBinding2 extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final FrameLayout container;

    public final View divider;

    public final TextView amountView;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * The implementing binding reads this and item only when a tap arrives; while it is null, taps
     * are ignored.
     */
    protected BudgetItemListener listener;

    protected BudgetView item;

    protected BudgetItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, MaterialCardView cardView, TextView amountView, ImageView iconView,
            View divider, FrameLayout container, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.amountView = amountView;
        this.iconView = iconView;
        this.divider = divider;
        this.container = container;
        this.valueView = valueView;
    }
}
