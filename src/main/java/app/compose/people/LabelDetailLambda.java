/*
 * Composable body that draws one Text with the string StringRes.labelDetailText resolves to, using
 * default styling throughout. PersonEditScreenSingletons wraps INSTANCE as labelDetailContent
 * under key -513573886, matching the trace key used below.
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
final class LabelDetailLambda extends Lambda implements Function2 {
    public static final LabelDetailLambda INSTANCE = new LabelDetailLambda();

    LabelDetailLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderLabelDetail((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLabelDetail(Composer it, int $changed) {
        // Skipping requires $changed & 11 == 2. For example, $changed 10 leaves 10, gives 10 ^ 2 =
        // 8, and the text is drawn again.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-513573886, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-13.<anonymous> (PersonEditScreen.kt:862)");
        }
        // The string is looked up on each draw through the composer. Mask 131070 marks all
        // arguments except the text as defaulted, so the zeros and nulls passed are placeholders.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.labelDetailText, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
