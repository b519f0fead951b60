/*
 * Fills a column with menu items built from four fixed sample labels. invoke casts the
 * ColumnScope, Composer and flags and passes them to Content. Content rejects a null scope, may
 * skip its group, and otherwise calls BuildLabelsMenuItems inside optional trace events.
 */
package app.labels.screen;

import functions.Function3;

import internal.Intrinsics;
import internal.KotlinLambda;

import net.pelrelin.pelrelin_features.client.models.labels.Label;

import runtime.Composer;
import runtime.ComposerKt;

import lang.Unit;

import collections.CollectionUtils;

import layout.ColumnScope;

final class Lambda5 extends KotlinLambda implements Function3 {
    public static final Lambda5 INSTANCE = new Lambda5();

    Lambda5() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(ColumnScope columnScope, Composer composer, int i) {
        // A null scope throws here, before any composer call is made.
        Intrinsics.checkNotNullParameter(columnScope, "it");
        // This uses a different flag mask from the two-argument bodies, because the scope is
        // passed as an extra parameter.
        if ((i & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnding();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1552973321, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-5.<anonymous> (LabelsScreen.kt:521)");
        }
        // All four labels share the id "1" and differ only by name. The remaining
        // BuildLabelsMenuItems parameters are left at their defaults.
        LabelsScreenKt.BuildLabelsMenuItems(CollectionUtils.asList(new Label[]{new Label("1", null, "Звондик", null, null, 26, null), new Label("1", null, "Потолочник", null, null, 26, null), new Label("1", null, "Бизнес", null, null, 26, null), new Label("1", null, "Торговый представитель", null, null, 26, null)}), null, null, null, null, composer, 8, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
