/*
 * Renders the secondDialogTitle string in a two-argument slot with default Text styling; invoke
 * casts the composer and boxed mask, calls content and returns Unit.
 */
package app.dialogs;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DialogLambda4 extends Lambda implements Function2 {
    public static final DialogLambda4 instance = new DialogLambda4();

    DialogLambda4() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // nothing changed and the composer may skip: jump to the group end
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2 and skips when allowed; changed 10 gives 10 and
            // runs, since bit 3 lies inside the mask.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key matches DialogLambdas' wrapper for this block.
            ComposerKt.traceEventStart(-813004435, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.dialogs.ComposableSingletons$DialogsKt.lambda-4.<anonymous> (Dialogs.kt:49)");
        }
        // 131070 marks only the text as explicit.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.secondDialogTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
