/*
 * A zero-argument action that checks whether a measurement is empty and reports the result to a
 * two-argument callback. It counts as empty only when its shapes are null or empty and both simple
 * width and simple length are zero or less. Each invoke makes exactly one callback call, with true
 * or false.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Collection;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ShapeEmptinessCheckRunnable extends Lambda implements Function0 {
    final Function2<MeasurementItem, Boolean, Unit> onResult;
    final MeasurementItem measurement;

    ShapeEmptinessCheckRunnable(Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MeasurementItem measurementItem) {
        super(0);
        onResult = (Function2<MeasurementItem, Boolean, Unit>) function2;
        measurement = measurementItem;
    }

    public final void runIfShapesEmpty() {
        MeasurementItem measurementItem = measurement;
        Function2<MeasurementItem, Boolean, Unit> function2 = onResult;
        // getShapes may return null; the check below treats null the same as an empty collection.
        Collection<MyLine> shapes = (Collection<MyLine>) measurementItem.getShapes();
        // Reports whether the measurement has neither shapes nor simple dimensions
        if ((shapes == null || shapes.isEmpty()) && measurement.getSimpleWidth() <= 0 && measurement.getSimpleLength() <= 0) {
            // Example: shapes null, width 0, length 0 gives true.
            function2.invoke(measurementItem, true);
        } else {
            // Example: empty shapes, width 0, length 250 gives false; any shape at all gives false
            // whatever the dimensions are.
            function2.invoke(measurementItem, false);
        }
    }

    @Override
    public Object invoke() {
        runIfShapesEmpty();
        return Unit.INSTANCE;
    }
}
