package app.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import n0.a_2;

import o0.k_2;

/**
 * Draws an icon with no content description. It takes its image source from a_2.a.a(), unlike the
 * other icons, which read a_2.a_3.a.
 */
final class ActionIconLambda extends Lambda implements Function2 {
    public static final ActionIconLambda INSTANCE = new ActionIconLambda();

    ActionIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Follows the same skip rule as the other icon lambdas. It has no parameters of its own, so
     * only the changed bits decide.
     */
    public final void Content(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1511588084, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NotesScreenKt.lambda-3.<anonymous> (NotesScreen.kt:460)");
        }
        r1_2.b(k_2.a(a_2.a.a()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
