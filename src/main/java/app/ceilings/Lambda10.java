package app.ceilings;

import functions.Function2;

import res.StringResources_androidKt;

import jvm.Lambda;

import app.res.StringRes;

import app.ui.components.ComponentsKt;

import q0.k_2;

import runtime.Composer;
import runtime.ComposerKt;

import stdlib.Unit;

/**
 * Empty-list placeholder that shows the emptyListMessage string resource next to an icon.
 */
final class Lambda10 extends Lambda implements Function2 {

    public static final Lambda10 INSTANCE = new Lambda10();

    Lambda10() {
        super(2);
    }

    /**
     * Skips when nothing changed and the composer allows skipping. Otherwise it builds the empty
     * view, wrapped in optional trace events.
     */
    public final void content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1289978837, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-10.<anonymous> (CeilingsScreen.kt:2192)");
            }
            // Mask 12 leaves the third and fourth parameters at their defaults.
            ComponentsKt.buildEmptyView(k_2.a(n0.a_2.c_2.a), StringResources_androidKt.stringResource(StringRes.emptyListMessage, composer, 0), null, null, composer, 0, 12);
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
