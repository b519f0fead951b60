package app.measurement.edit;

import gm.Function2;
import gm.q_2;

import hm.Intrinsics;

import java.util.List;

import m0.IconButtonKt;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import x.w0_2;

/**
 * Composable app-bar content that shows a single icon button; pressing it passes the measurement
 * and its estimates to the action.
 */
final class EstimatesAppBarContent extends hm.Lambda implements q_2 {
    final Function2<MeasurementItem, List<? extends EstimateEntity>, Unit> onAction;
    final MeasurementItem measurement;
    final List<EstimateEntity> estimates;

    EstimatesAppBarContent(Function2<? super MeasurementItem, ? super List<? extends EstimateEntity>, Unit> function2, MeasurementItem measurementItem, List<? extends EstimateEntity> list) {
        super(3);
        onAction = (Function2<MeasurementItem, List<? extends EstimateEntity>, Unit>) (Function2) function2;
        measurement = measurementItem;
        estimates = (List<EstimateEntity>) list;
    }

    public final void composeAppBar(w0_2 scope, Composer composer, int changed) {
        Intrinsics.h(scope, "$this$BuildDesignAppBar");
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        // Trace start and end are paired; both run only when tracing is enabled.
        if (ComposerKt.J()) {
            ComposerKt.S(-1095481750, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.MeasurementEditScreen.<anonymous>.<anonymous> (EstimateEditScreen.kt:405)");
        }
        // A new click wrapper is made on each composition, capturing the current measurement and
        // list.
        IconButtonKt.a(new EstimatesListRunnable(onAction, measurement, estimates), null, false, null, ComposableSingletons$EstimateEditScreenKt.INSTANCE.getAppBarActionIcon(), composer, 24576, 14);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object j(Object obj, Object obj2, Object obj3) {
        composeAppBar((w0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
