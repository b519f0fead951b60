package callbacks;

import net.pelrelin.vp.model.NewMeasurement;

/** What the bindings call on their MeasurementListener variable (the type is defined nowhere in the first commit). */
public interface MeasurementListener {
    void onSave(NewMeasurement newMeasurement);
}
