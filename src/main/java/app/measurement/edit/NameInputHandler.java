package app.measurement.edit;

import gm.Function1;
import gm.Function2;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import s0.MutableState;

import tl.Unit;

/**
 * Text callback that writes the input into the given state and then copies it to the measurement's
 * name.
 */
final class NameInputHandler extends hm.Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<String> nameField$delegate;

    NameInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<String> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        nameField$delegate = mutableState;
    }

    public final void applyNameInput(String str) {
        Intrinsics.h(str, "it");
        EstimateEditScreenKt.setCommentField(nameField$delegate, str);
        // Reads the value back from state after setting it, so the name matches what the state
        // holds.
        measurement.setName(EstimateEditScreenKt.getCommentField(nameField$delegate));
        // Passes false, the same flag the area and perimeter handlers send.
        onUpdated.invoke(measurement, Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        applyNameInput((String) obj);
        return Unit.a;
    }
}
