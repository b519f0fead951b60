package productedit;

import androidx.compose.material.IconKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.OpenInNewKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

/**
 * Draws a single icon with no content description, tinted by ColorJava.gray().
 */
final class Lambda4 extends Lambda implements Function2 {
    public static final Lambda4 instance = new Lambda4();

    Lambda4() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Changed 2 or 6 masks to 2 and consults composer.getSkipping(); changed 0 or 3 always runs the
        // body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2121639544, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-4.<anonymous> (ProductCreateEditScreen.kt:216)");
            }
            IconKt.Icon(OpenInNewKt.getOpenInNew(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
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
