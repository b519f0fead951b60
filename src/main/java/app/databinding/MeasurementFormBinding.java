/*
 * Abstract base for a measurement form binding. It keeps seven form views supplied by the subclass
 * constructor and stores a MeasurementCallback and a MeasurementItem in protected fields.
 * Subclasses must implement setMeasurement.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.MeasurementCallback;
import net.pelrelin.vp.model.MeasurementItem;

public abstract class MeasurementFormBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView unitView;
    public final TextView valueView;
    public final AutoCompleteTextView unitInput;
    public final TextInputLayout unitLayout;
    public final TextInputLayout valueLayout;
    public final AutoCompleteTextView typeInput;
    /**
     * Both fields start null. Only subclasses assign or read them, and this class declares no
     * setter for the callback.
     */
    protected MeasurementCallback mMeasurementType;
    protected MeasurementItem mMeasurement;

    protected MeasurementFormBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView unitView, TextView valueView, AutoCompleteTextView unitInput, TextInputLayout unitLayout, TextInputLayout valueLayout, AutoCompleteTextView typeInput) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.unitView = unitView;
        this.valueView = valueView;
        this.unitInput = unitInput;
        this.unitLayout = unitLayout;
        this.valueLayout = valueLayout;
        this.typeInput = typeInput;
    }

    public abstract void setMeasurement(MeasurementItem measurement);
}
