package app.measurement.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import androidx.compose.ui.text.TextRangeKt;

import net.pelrelin.vp.model.MeasurementItem;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import compose.TextFieldValueJava;
import kotlin.jvm.internal.Lambda;

/**
 * Input callback for the area field; unlike the length and width handlers it does not recompute
 * dimensions.
 */
// The field state is read and written through EstimateEditScreenKt.readArea/writeArea (called here under other names).
final class AreaInputHandler extends Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<TextFieldValue> simpleLengthField$delegate;

    AreaInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<TextFieldValue> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        simpleLengthField$delegate = mutableState;
    }

    public final void applyAreaInput(TextFieldValue input) {
        Intrinsics.checkNotNullParameter(input, "it");
        // Empty input is kept; non-numeric input falls back to the current field text. Spaces are removed.
        String text = StringsKt.replace(input.getText().length() == 0 ? input.getText() : StringsKt.toDoubleOrNull(input.getText()) == null ? EstimateEditScreenKt.readArea(simpleLengthField$delegate).getText() : input.getText(), " ", "", false);
        Double number = StringsKt.toDoubleOrNull(text);
        // The entered value is scaled by 100 before rounding, so 1.25 is stored as 125.
        measurement.setArea(MathKt.roundToInt((number != null ? number.doubleValue() : 0.0d) * 100));
        EstimateEditScreenKt.writeArea(simpleLengthField$delegate, TextFieldValueJava.create(text, TextRangeKt.TextRange(text.length()), null, 4));
        // Passes false, unlike the length and width handlers, which pass true.
        onUpdated.invoke(measurement, Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        applyAreaInput((TextFieldValue) obj);
        return Unit.INSTANCE;
    }
}
