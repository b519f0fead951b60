/*
 * Composable body that draws the menu icon from the default icon set, with no content description
 * and the default tint. PersonEditScreenSingletons wraps INSTANCE as leadingIconContent under key
 * 217936886, the same key traced here.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class LeadingIconLambda extends Lambda implements Function2 {
    public static final LeadingIconLambda INSTANCE = new LeadingIconLambda();

    LeadingIconLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderLeadingIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderLeadingIcon(Composer it, int $changed) {
        // Reuses earlier output only when $changed & 11 equals 2 and the composer is skipping;
        // otherwise the icon is drawn.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(217936886, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-17.<anonymous> (PersonEditScreen.kt:1432)");
        }
        // Mask 12 defaults modifier and tint, so the 0L placeholder yields Icon's default tint.
        // The null description gives the icon no accessibility label.
        IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, 0L, it, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
