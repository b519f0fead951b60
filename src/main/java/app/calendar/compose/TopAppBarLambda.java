package app.calendar.compose;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

import x.w0_2;

/**
 * Scoped body for the top app bar actions; it emits nothing between trace calls.
 */
final class TopAppBarLambda extends Lambda implements Function3 {
    public static final TopAppBarLambda instance = new TopAppBarLambda();

    TopAppBarLambda() {
        super(3);
    }

    public final void render(w0_2 scope, Composer $composer, int $changed) {
        // Rejects a null receiver scope before any composition work.
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // 0x51 masked to 16 signals unchanged parameters, letting the composer skip this body.
        if (($changed & 0x51) == 16 && $composer.w()) {
            $composer.B();
        } else {
            // Start and end trace calls are guarded by the same J() check so they stay balanced.
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(-60952263, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.calendar.ComposableSingletons$CalendarScreenKt.lambda-3.<anonymous> (CalendarScreen.kt:190)");
            }
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        render((w0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
