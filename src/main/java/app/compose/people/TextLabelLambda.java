/*
 * Composable body that draws one Text holding the string StringRes.textLabel resolves to, every
 * other Text option left at its default. PersonEditScreenSingletons wraps INSTANCE as
 * textLabelContent under key 1960142208, the same key passed to traceEventStart here.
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
final class TextLabelLambda extends Lambda implements Function2 {
    public static final TextLabelLambda INSTANCE = new TextLabelLambda();

    TextLabelLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTextLabel((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTextLabel(Composer it, int $changed) {
        // Only $changed & 11 == 2 can skip. For example, $changed 2 qualifies, while $changed 1
        // gives 1 ^ 2 = 3 and redraws.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1960142208, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-7.<anonymous> (PersonEditScreen.kt:809)");
        }
        // The text is looked up from the composer's resources on each draw. Mask 131070 defaults
        // the sixteen arguments after it, so the zeros and nulls passed have no effect.
        TextKt.Text(StringResources_androidKt.stringResource(StringRes.textLabel, it, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
