/*
 * Composable body that draws the rounded phone icon tinted with ColorJava.gray() and no content
 * description. PersonEditScreenSingletons wraps INSTANCE as tintedIconButtonContent, under key
 * 1693540934's sibling key 442354109, and IconButtonWithTextLambda places it inside its button.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PhoneKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

/* compiled from: PersonEditScreen.kt */
final class TintedIconContentLambda extends Lambda implements Function2 {
    public static final TintedIconContentLambda INSTANCE = new TintedIconContentLambda();

    TintedIconContentLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIconContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTintedIconContent(Composer it, int $changed) {
        // Reuses the earlier result only when $changed & 11 equals 2 and the composer is skipping.
        // For example, $changed 3 gives 3 ^ 2 = 1, so the icon is drawn.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(442354109, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-5.<anonymous> (PersonEditScreen.kt:796)");
        }
        // Defaults mask 4 leaves only the modifier at its default, so the gray tint is applied.
        // The null description gives the icon no accessibility label.
        IconKt.Icon(PhoneKt.getPhone(Icons.Rounded.INSTANCE), null, null, ColorJava.gray(), it, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
