/*
 * Abstract base for a deal detail binding that holds an AmountItem variable and exposes the title
 * and amount TextViews; a subclass supplies setDeal.
 */
package app.databinding;

import app.items.AmountItem;

public abstract class DealDetailBinding extends androidx.databinding.ViewDataBinding {

    protected AmountItem mDeal;

    protected DealDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView, android.widget.TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = titleView;
        this.mAmountView = amountView;
        // mAmountView and amountView are assigned the same view, so the two fields always refer to
        // one TextView.
        this.amountView = amountView;
    }

  public abstract void setDeal(AmountItem deal);

    public final android.widget.TextView mTitleView;
    public final android.widget.TextView mAmountView;
    public final android.widget.TextView amountView;
}
