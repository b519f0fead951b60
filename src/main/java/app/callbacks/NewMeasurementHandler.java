package app.callbacks;

import net.pelrelin.vp.model.NewMeasurement;

/**
 * Recibe una nueva medida.
 */
public interface NewMeasurementHandler {
    /**
     * Receives each new measurement as it is produced.
     */
    void onNewMeasurement(NewMeasurement measurement);
}
