package app.ime;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.ui.platform.j4_2;

import f0.a0_2;
import gm.Function1;
import l0.h0_2;
import r2.i_2;
import tl.Unit;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Forwards handwriting gestures to the gesture handler and reports the result.
 */
final class HandwritingDelegate {
    
    public static final HandwritingDelegate instance = new HandwritingDelegate();

    private HandwritingDelegate() {
    }

    /**
     * Performs the gesture and passes the result code to the consumer, on the executor if one is given.
     * Without a field state the result is 3.
     */
    public void handleGesture(
            a0_2 basemeasurementbinding,
            h0_2 textFieldValue,
            HandwritingGesture gesture,
            j4_2 view,
            Executor executor,
            IntConsumer intConsumer,
            Function1<? super i_2, Unit> offsetMapping) {
        // Stays 3 when there is no field state; the gesture is then not performed.
        int result = 3;
        if (basemeasurementbinding != null) {
            result = HandwritingGestureHandler.instance.performGesture(
                    basemeasurementbinding,
                    gesture,
                    textFieldValue,
                    view,
                    offsetMapping
            );
        }
        // The gesture still runs when there is no consumer; only its result is dropped.
        if (intConsumer == null) return;
        if (executor != null) {
            // Copied into a final local because the lambda may only capture effectively final
            // values.
            int finalResult = result;
            // With an executor the result is delivered on it, so the consumer may run after this
            // method returns.
            executor.execute(() -> acceptResult(intConsumer, finalResult));
        } else {
            intConsumer.accept(result);
        }
    }

    private static void acceptResult(IntConsumer intConsumer, int result) {
        intConsumer.accept(result);
    }

    /**
     * Previews the gesture; returns false when there is no field state.
     */
    public boolean performPreviewGesture(
            a0_2 basemeasurementbinding,
            h0_2 textFieldValue,
            PreviewableHandwritingGesture previewableGesture,
            CancellationSignal cancellationSignal) {
        if (basemeasurementbinding != null) {
            return HandwritingGestureHandler.instance.performPreviewGesture(
                    basemeasurementbinding,
                    previewableGesture,
                    textFieldValue,
                    cancellationSignal
            );
        }
        return false;
    }
}
