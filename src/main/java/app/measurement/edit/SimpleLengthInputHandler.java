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
 * Input callback for the simple-length field: stores the typed value on the measurement,
 * recomputes dimensions, echoes the text back and reports the change.
 */
// The field state is read and written through EstimateEditScreenKt.readLength/writeLength (called here under other names).
final class SimpleLengthInputHandler extends Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<TextFieldValue> simpleWidthField$delegate;

    SimpleLengthInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<TextFieldValue> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        simpleWidthField$delegate = mutableState;
    }

    public final void applyLengthInput(TextFieldValue input) {
        Intrinsics.checkNotNullParameter(input, "it");
        // Empty input is kept; non-numeric input falls back to the current field text. Spaces are removed.
        String text = StringsKt.replace(input.getText().length() == 0 ? input.getText() : StringsKt.toDoubleOrNull(input.getText()) == null ? EstimateEditScreenKt.readLength(simpleWidthField$delegate).getText() : input.getText(), " ", "", false);
        // A blank text yields no number, so the length is stored as 0.
        Double number = StringsKt.toDoubleOrNull(text);
        // The parsed value is rounded to a whole number, so 2.6 is stored as 3.
        measurement.setSimpleLength(MathKt.roundToInt(number != null ? number.doubleValue() : 0.0d));
        // Runs after the setter so the new length is used together with the current width.
        EstimateEditScreenKt.applySimpleSize(measurement.getSimpleLength(), measurement.getSimpleWidth(), measurement);
        // The selection is collapsed to the end of the text, keeping the cursor after the last
        // typed character.
        EstimateEditScreenKt.writeLength(simpleWidthField$delegate, TextFieldValueJava.create(text, TextRangeKt.TextRange(text.length()), null, 4));
        onUpdated.invoke(measurement, Boolean.TRUE);
    }

    @Override
    public Object invoke(Object obj) {
        applyLengthInput((TextFieldValue) obj);
        return Unit.INSTANCE;
    }
}
