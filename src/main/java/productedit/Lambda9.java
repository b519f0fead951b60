/*
 * Row-scoped composable body that shows the value label as text. It checks the row scope for null
 * first, then follows the same skip, trace and render order as the two-argument label pieces,
 * loading the string through the composer from string resources.
 */
package productedit;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class Lambda9 extends Lambda implements Function3 {
    public static final Lambda9 instance = new Lambda9();

    Lambda9() {
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Throws at once on a null scope, naming the Button receiver in the message, before any
        // composer call.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // The three-argument form uses mask 81: changed 16 gives 16 and consults composer.getSkipping(),
        // while 17 gives 17 and always runs the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(260966534, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.products.ComposableSingletons$ProductCreateEditScreenKt.lambda-9.<anonymous> (ProductCreateEditScreen.kt:364)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.valueLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The start and end trace calls are gated by the same isTraceInProgress() test.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts all three arguments; the third must be a Number, so a null or non-numeric flag
        // fails here.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
