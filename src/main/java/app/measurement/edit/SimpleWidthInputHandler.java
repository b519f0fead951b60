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
 * Input callback for the simple-width field; same flow as the length handler but writes the width.
 */
// The field state is read and written through EstimateEditScreenKt.readWidth/writeWidth (called here under other names).
final class SimpleWidthInputHandler extends Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<TextFieldValue> perimeterField$delegate;

    SimpleWidthInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<TextFieldValue> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        perimeterField$delegate = mutableState;
    }

    public final void applyWidthInput(TextFieldValue input) {
        Intrinsics.checkNotNullParameter(input, "it");
        // Empty input is kept; non-numeric input falls back to the current field text. Spaces are removed.
        String text = StringsKt.replace(input.getText().length() == 0 ? input.getText() : StringsKt.toDoubleOrNull(input.getText()) == null ? EstimateEditScreenKt.readWidth(perimeterField$delegate).getText() : input.getText(), " ", "", false);
        Double number = StringsKt.toDoubleOrNull(text);
        // Rounded to a whole number; empty or unparseable text after the fallback gives 0.
        measurement.setSimpleWidth(MathKt.roundToInt(number != null ? number.doubleValue() : 0.0d));
        // Must follow the width setter so dimensions are recomputed from the updated width.
        EstimateEditScreenKt.applySimpleSize(measurement.getSimpleLength(), measurement.getSimpleWidth(), measurement);
        // The cursor is placed at the end of the cleaned text.
        EstimateEditScreenKt.writeWidth(perimeterField$delegate, TextFieldValueJava.create(text, TextRangeKt.TextRange(text.length()), null, 4));
        onUpdated.invoke(measurement, Boolean.TRUE);
    }

    @Override
    public Object invoke(Object obj) {
        applyWidthInput((TextFieldValue) obj);
        return Unit.INSTANCE;
    }
}
