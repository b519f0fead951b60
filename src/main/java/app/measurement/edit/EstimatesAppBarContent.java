/*
 * Composable row content for an app bar: each composition emits one IconButton whose content is a
 * lambda held by EstimateEditComposables and whose click handler is a new EstimatesListRunnable
 * bound to the captured callback, measurement and estimates. The three constructor values are
 * captured once and reused on every recomposition. invoke unpacks the RowScope, Composer and
 * change mask that Compose passes and delegates to composeAppBar.
 */
package app.measurement.edit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.material.IconButtonKt;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Lambda;

final class EstimatesAppBarContent extends Lambda implements Function3 {
    final Function2<MeasurementItem, List<? extends EstimateEntity>, Unit> onAction;
    final MeasurementItem measurement;
    final List<EstimateEntity> estimates;

    EstimatesAppBarContent(Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> function2, MeasurementItem measurementItem, List<? extends EstimateEntity> list) {
        super(3);
        // The double cast through raw Function2 narrows the wildcard parameter types to the
        // field's declared type without a runtime check.
        onAction = (Function2<MeasurementItem, List<? extends EstimateEntity>, Unit>) (Function2) function2;
        measurement = measurementItem;
        // The list is stored as the reference passed in.
        estimates = (List<EstimateEntity>) list;
    }

    public final void composeAppBar(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$BuildDesignAppBar");
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing is started only while a trace is in progress and is paired with the
            // traceEventEnd below, so both calls must stay under the same condition.
            ComposerKt.traceEventStart(-1095481750, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous>.<anonymous> (EstimateEditScreen.kt:405)");
        }
        // A click calls onAction with the measurement and the estimates list captured at
        // construction time.
        IconButtonKt.IconButton(new EstimatesListRunnable(onAction, measurement, estimates), null, false, null, EstimateEditComposables.instance.getLambda1() /* the send icon: the lambdas class beside this file */, composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed and is converted with Number.intValue before being used
        // as the change mask.
        composeAppBar((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
