package app.folders;

import functions.Function2;

import jvm.Lambda;

import material.IconKt;

import p0.r_2;

import runtime.Composer;
import runtime.ComposerKt;

import theme.AppDefaults;

import kotlin.Unit;

/**
 * Icon tinted with the default tint from AppDefaults.
 */
final class FoldersScreenLambda6 extends Lambda implements Function2 {
    public static final FoldersScreenLambda6 INSTANCE = new FoldersScreenLambda6();

    FoldersScreenLambda6() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Skips the group when the change bits report no change and the composer is skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2020624459, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-6.<anonymous> (FoldersScreen.kt:856)");
            }
            // The tint is read from the AppDefaults singleton, not from a composition local, so a
            // theme change does not update it.
            IconKt.b(r_2.a(n0.a_2.b_2.a), null, null, AppDefaults.INSTANCE.getDefaultTint(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
