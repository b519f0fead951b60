package productedit;

import androidx.compose.material.IconKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TimerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

/**
 * Draws a single icon with no content description, tinted by ColorJava.gray().
 */
final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 instance = new Lambda1();

    Lambda1() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask example: changed 2 or 6 gives 2, so composer.getSkipping() is consulted; changed 0 or 3
        // always runs the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1056476079, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-1.<anonymous> (ProductCreateEditScreen.kt:184)");
            }
            IconKt.Icon(TimerKt.getTimer(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
            // traceEventEnd() is guarded by the same isTraceInProgress() test as traceEventStart.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
