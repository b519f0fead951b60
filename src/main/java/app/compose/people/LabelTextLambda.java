/*
 * Composable body that draws the rounded person icon tinted with ColorJava.gray() and no content
 * description. PersonEditScreenSingletons wraps INSTANCE as tintedIconContent under key
 * 1693540934, the key passed to traceEventStart. invoke unboxes the changed bits before drawing.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PersonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

/* compiled from: PersonEditScreen.kt */
final class LabelTextLambda extends Lambda implements Function2 {
    public static final LabelTextLambda INSTANCE = new LabelTextLambda();

    LabelTextLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws a tinted icon; it is the content of the button in TintedIconButtonLambda.
     */
    public final void renderTintedIcon(Composer it, int $changed) {
        // Skipping needs $changed & 11 to equal 2, so 2 may skip while 3 always redraws.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1693540934, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-2.<anonymous> (PersonEditScreen.kt:764)");
        }
        // Defaults mask 4 leaves only the modifier at its default, so the gray tint passed here is
        // applied. Compare mask 12, under which a 0L tint is defaulted.
        IconKt.Icon(PersonKt.getPerson(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), it, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
