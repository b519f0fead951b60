/*
 * Composable body that draws one Text holding the string StringRes.labelBodyText resolves to, with
 * every other Text setting at its default. PersonEditScreenSingletons wraps INSTANCE as
 * labelBodyContent under key 723284161, the key also passed to traceEventStart.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;
import app.res.StringRes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class LabelBodyLambda extends Lambda implements Function2 {
    public static final LabelBodyLambda INSTANCE = new LabelBodyLambda();

    LabelBodyLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderLabelBody((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLabelBody(Composer it, int $changed) {
        // Skips only if $changed & 11 equals 2. For example, 2 qualifies, while 3 yields 3 ^ 2 = 1
        // and redraws.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(723284161, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-10.<anonymous> (PersonEditScreen.kt:834)");
        }
        // stringResource resolves the id through the composer's current resources. Mask 131070
        // sets every bit but the lowest, so the sixteen arguments after the text fall back to Text
        // defaults.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.labelBodyText, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
