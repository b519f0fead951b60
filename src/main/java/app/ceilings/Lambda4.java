package app.ceilings;

import functions.Function2;

import jvm.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

import app.measurement.edit.EstimateEditScreenKt;

/**
 * Shows the fixed label "BC =". It is also used as the content of the icon button in Lambda5.
 */
final class Lambda4 extends Lambda implements Function2 {

    public static final Lambda4 INSTANCE = new Lambda4();

    Lambda4() {
        super(2);
    }

    /**
     * Skips work when nothing changed and the composer permits skipping. The trace calls run only
     * while tracing is active.
     */
    public final void content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1609676936, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-4.<anonymous> (CeilingsScreen.kt:1004)");
            }
            EstimateEditScreenKt.buildLabel("BC =", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
