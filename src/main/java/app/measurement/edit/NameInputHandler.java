package app.measurement.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Text callback that writes the input into the given state and then copies it to the measurement's
 * name.
 */
// The field state is read and written through EstimateEditScreenKt.readName/writeName (called here under other names).
final class NameInputHandler extends Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<String> nameField$delegate;

    NameInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<String> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        nameField$delegate = mutableState;
    }

    public final void applyNameInput(String name) {
        Intrinsics.checkNotNullParameter(name, "it");
        EstimateEditScreenKt.writeName(nameField$delegate, name);
        // Reads the value back from state after setting it, so the name matches what the state
        // holds.
        measurement.setName(EstimateEditScreenKt.readName(nameField$delegate));
        // Passes false, the same flag the area and perimeter handlers send.
        onUpdated.invoke(measurement, Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        applyNameInput((String) obj);
        return Unit.INSTANCE;
    }
}
