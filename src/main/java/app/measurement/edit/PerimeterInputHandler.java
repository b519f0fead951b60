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
 * Input callback for the perimeter field; stores a scaled value and does not recompute dimensions.
 */
// The field state is read and written through EstimateEditScreenKt.readPerimeter/writePerimeter (called here under other names).
final class PerimeterInputHandler extends Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<TextFieldValue> areaField$delegate;

    PerimeterInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<TextFieldValue> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        areaField$delegate = mutableState;
    }

    public final void applyPerimeterInput(TextFieldValue input) {
        Intrinsics.checkNotNullParameter(input, "it");
        // Empty input is kept; non-numeric input falls back to the current field text. Spaces are removed.
        String text = StringsKt.replace(input.getText().length() == 0 ? input.getText() : StringsKt.toDoubleOrNull(input.getText()) == null ? EstimateEditScreenKt.readPerimeter(areaField$delegate).getText() : input.getText(), " ", "", false);
        Double number = StringsKt.toDoubleOrNull(text);
        // Scaled by 100 and rounded, so 3.4 becomes 340; empty text stores 0.
        measurement.setPerimeter(MathKt.roundToInt((number != null ? number.doubleValue() : 0.0d) * 100));
        EstimateEditScreenKt.writePerimeter(areaField$delegate, TextFieldValueJava.create(text, TextRangeKt.TextRange(text.length()), null, 4));
        onUpdated.invoke(measurement, Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        applyPerimeterInput((TextFieldValue) obj);
        return Unit.INSTANCE;
    }
}
