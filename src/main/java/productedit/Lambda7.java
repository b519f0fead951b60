/*
 * Composable body that draws an icon button with a no-op click, whose content is the shared
 * outlined description-icon piece.
 */
package productedit;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda7 extends Lambda implements Function2 {
    public static final Lambda7 instance = new Lambda7();

    Lambda7() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Changed 6 masks to 2, so w() decides whether B() runs; changed 3 masks to 3 and always
        // draws.
        if ((changed & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.traceEventStart(1828781933, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-7.<anonymous> (ProductCreateEditScreen.kt:261)");
            }
            // Content comes from the singleton's getter, reusing the wrapped Lambda6 rather than
            // building a new one.
            IconButtonKt.IconButton(Lambda7OnClick.instance, null, false, null, ComposableSingletons.instance.getLambda6(), composer, 24582, 14);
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
