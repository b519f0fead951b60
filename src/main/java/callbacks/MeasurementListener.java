package callbacks;

import net.pelrelin.vp.model.NewMeasurement;

/** What the bindings call on their MeasurementListener variable. */
public interface MeasurementListener {
    void onSave(NewMeasurement newMeasurement);
}
