package productedit;

import androidx.compose.material.IconKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DescriptionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import compose.ColorJava;

/**
 * Draws a single icon with no content description, tinted by ColorJava.gray().
 */
final class Lambda6 extends Lambda implements Function2 {
    public static final Lambda6 instance = new Lambda6();

    Lambda6() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Changed 2 or 6 masks to 2 and consults composer.getSkipping(); changed 0 or 3 always runs the
        // body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-568552183, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-6.<anonymous> (ProductCreateEditScreen.kt:264)");
            }
            IconKt.Icon(DescriptionKt.getDescription(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), composer, 3120, 4);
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
