package app.measurement.edit;

import gm.Function1;
import gm.Function2;

import hm.Intrinsics;

import net.pelrelin.vp.model.MeasurementItem;

import s0.MutableState;

import tl.Unit;

/**
 * Text callback that writes the input into the given state and then copies it to the measurement's
 * comment.
 */
final class CommentInputHandler extends hm.Lambda implements Function1 {
    final MeasurementItem measurement;
    final Function2<MeasurementItem, Boolean, Unit> onUpdated;
    final MutableState<String> commentField$delegate;

    CommentInputHandler(MeasurementItem measurementItem, Function2<? super MeasurementItem, ? super Boolean, Unit> function2, MutableState<String> mutableState) {
        super(1);
        measurement = measurementItem;
        onUpdated = (Function2<MeasurementItem, Boolean, Unit>) function2;
        commentField$delegate = mutableState;
    }

    public final void applyCommentInput(String str) {
        Intrinsics.h(str, "it");
        EstimateEditScreenKt.setNameField(commentField$delegate, str);
        // The comment is read back from state after the write, so both always hold the same text.
        measurement.setComment(EstimateEditScreenKt.getNameField(commentField$delegate));
        onUpdated.invoke(measurement, Boolean.FALSE);
    }

    @Override
    public Object invoke(Object obj) {
        applyCommentInput((String) obj);
        return Unit.a;
    }
}
