/*
 * Abstract base binding for a measurement row. It exposes TextViews for the name, value, unit and
 * date, and declares setters through which a subclass stores a MeasurementItem and a
 * MeasurementCallback in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.MeasurementCallback;

import net.pelrelin.vp.model.MeasurementItem;

public abstract class MeasurementBinding extends ViewDataBinding {

    protected MeasurementCallback handler;

    protected MeasurementItem measurement;

    public final TextView dateText;

    public final TextView nameText;

    public final TextView unitText;

    public final TextView valueText;

    protected MeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView valueText, TextView unitText, TextView dateText) {
        // Subclasses pass views in this order: nameText, valueText, unitText, dateText.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.dateText = dateText;
    }

    public abstract void setHandler(MeasurementCallback handler);

    public abstract void setMeasurement(MeasurementItem measurement);

}
