/*
 * Holds the views of an estimate editor: an amount input with its unit, a seek bar with min and
 * max labels, and a read-only amount text. A subclass binds these views to the
 * EstimateEditListener and Estimate it receives through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.warkiz.widget.IndicatorSeekBar;

import estimate.EstimateEditListener;
import net.pelrelin.vp.model.Estimate;

public abstract class EstimateEditBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read the handler and the estimate when it updates the
     * views.
     */
    protected EstimateEditListener estimateHandler;
    protected Estimate estimate;

    public final TextInputEditText amountInput;
    public final AppCompatTextView unitText;
    public final IndicatorSeekBar progressSeekBar;
    public final TextView minText;
    public final TextView maxText;
    /** The amount shown read-only where the calculation derives it (EstimateAdapter shows it in place of amountInput). */
    public final TextView amountDisplay;

    /**
     * Each view is stored in the field at the matching parameter position; the caller decides
     * which concrete views are passed.
     */
    protected EstimateEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText amountInput, AppCompatTextView unitText, IndicatorSeekBar progressSeekBar, TextView minText, TextView maxText, TextView amountDisplay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.unitText = unitText;
        this.progressSeekBar = progressSeekBar;
        this.minText = minText;
        this.maxText = maxText;
        this.amountDisplay = amountDisplay;
    }

    /**
     * Abstract, so a subclass stores the value and decides how its views react to it.
     */
    public abstract void setHandler(EstimateEditListener handler);

    public abstract void setEstimate(Estimate estimate);

}
