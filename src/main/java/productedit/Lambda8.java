/*
 * Composable body that shows the description label as text, loading the string through the
 * composer from string resources. It follows the same skip, trace and render order as the other
 * label pieces.
 */
package productedit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda8 extends Lambda implements Function2 {
    public static final Lambda8 instance = new Lambda8();

    Lambda8() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Changed 2 or 6 masks to 2 and consults composer.getSkipping(); changed 1 or 8 always runs the
        // body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls are gated by the same isTraceInProgress() test.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(567558540, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-8.<anonymous> (ProductCreateEditScreen.kt:278)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.descriptionLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags from a Number, so a null or non-numeric argument fails here.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
