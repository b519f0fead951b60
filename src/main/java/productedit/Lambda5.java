/*
 * Composable body that draws an icon button with a no-op click, whose content is the shared
 * open-in-new icon piece.
 */
package productedit;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda5 extends Lambda implements Function2 {
    public static final Lambda5 instance = new Lambda5();

    Lambda5() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Changed 2 or 6 masks to 2, so w() decides whether B() runs; changed 0 or 3 always draws.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(275694572, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-5.<anonymous> (ProductCreateEditScreen.kt:213)");
            }
            // Content comes from the singleton's getter, reusing the wrapped Lambda4 rather than
            // building a new one.
            IconButtonKt.IconButton(Lambda5OnClick.instance, null, false, null, ComposableSingletons.instance.getLambda4(), composer, 24582, 14);
            // The trace end is gated by J() like the start.
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
