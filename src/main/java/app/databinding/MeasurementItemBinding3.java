/*
 * Declares the views and two variables for a measurement row: name, value, hint and wall-type
 * texts, plus type and unit pickers inside input layouts. The constructor passes the binding
 * basics to ViewDataBinding and stores each view. Setting the item is left to a subclass, and
 * getMeasurementItem returns whatever value the field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.MeasurementCallback;
import net.pelrelin.vp.model.MeasurementItem;

public abstract class MeasurementItemBinding3 extends ViewDataBinding {

    /**
     * Callback for row actions. No setter for it is declared at this level.
     */
    protected MeasurementCallback viewModel;

    protected MeasurementItem measurementItem;

    public final MaterialAutoCompleteTextView typeInput;
    public final AutoCompleteTextView unitInput;

    public final TextInputLayout typeLayout;
    public final TextInputLayout unitLayout;

    public final TextView hintView;
    public final TextView nameView;
    public final TextView valueView;
    /** The measurement's wall type (EstimateListFragment's footer shows it). */
    public final TextView wallTypeView;

    protected MeasurementItemBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nameView, AutoCompleteTextView unitInput, TextView valueView, TextView hintView, MaterialAutoCompleteTextView typeInput,
            TextInputLayout typeLayout, TextInputLayout unitLayout, TextView wallTypeView) {
        // The superclass is initialized before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.unitInput = unitInput;
        this.valueView = valueView;
        this.hintView = hintView;
        this.typeInput = typeInput;
        this.typeLayout = typeLayout;
        this.unitLayout = unitLayout;
        this.wallTypeView = wallTypeView;
    }
    public abstract void setMeasurementItem(MeasurementItem measurementItem);

    public MeasurementItem getMeasurementItem() {
        // Returns null until measurementItem is assigned.
        return this.measurementItem;
    }
}
