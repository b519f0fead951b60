/*
 * Cancellation listener whose onCancel calls HandwritingGestureHandler.cancel with null; it keeps
 * no state.
 */
package app.ime;

import android.os.CancellationSignal;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {

    public HandwritingCancelListener(BaseMeasurementBinding basemeasurementbinding) {}

    @Override
    public final void onCancel() {
        HandwritingGestureHandler.cancel(null);
    }
}
