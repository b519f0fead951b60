package app.callbacks;

import net.pelrelin.vp.model.MeasurementItem;

/**
 * Acciones de clic y clic largo sobre una medida.
 */
public interface MeasurementCallback {
    /**
     * Receives the measurement of the row that was clicked.
     */
    void onItemClick(MeasurementItem item);

    boolean onItemLongClick(MeasurementItem item);
}
