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
 * comment.
 */
// The field state is read and written through EstimateEditScreenKt.readComment/writeComment (called here under other names).
final class CommentInputHandler extends Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<String> commentField$delegate;

    CommentInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<String> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        commentField$delegate = mutableState;
    }

    public final void applyCommentInput(String comment) {
        Intrinsics.checkNotNullParameter(comment, "it");
        EstimateEditScreenKt.writeComment(commentField$delegate, comment);
        // The comment is read back from state after the write, so both always hold the same text.
        measurement.setComment(EstimateEditScreenKt.readComment(commentField$delegate));
        onUpdated.invoke(measurement, Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        applyCommentInput((String) obj);
        return Unit.INSTANCE;
    }
}
