/*
 * Composable body that draws the outlined info icon tinted with ColorJava.gray() and no content
 * description. PersonEditScreenSingletons wraps INSTANCE as tintedSecondaryIconContent under key
 * -2031361985, and IconButtonLambda uses it as its button content.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

/* compiled from: PersonEditScreen.kt */
final class TintedIconLambda extends Lambda implements Function2 {
    public static final TintedIconLambda INSTANCE = new TintedIconLambda();

    TintedIconLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTintedIcon(Composer it, int $changed) {
        // Only $changed & 11 == 2 allows the skip. For example, $changed 6 gives 6 & 11 = 2 and
        // may skip, while 0 gives 0 ^ 2 = 2 and draws.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2031361985, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-11.<anonymous> (PersonEditScreen.kt:847)");
        }
        // With defaults mask 4, only the modifier is defaulted, so the gray tint passed here is
        // the one used. The null description leaves the icon without an accessibility label.
        IconKt.Icon(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), it, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
