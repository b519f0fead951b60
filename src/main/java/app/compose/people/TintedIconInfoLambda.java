/*
 * Composable body that draws the outlined language icon tinted with ColorJava.gray() and no
 * content description. PersonEditScreenSingletons wraps INSTANCE as tintedIconInfoContent under
 * key -794503938, and IconButtonRowLambda shows it inside its no-op button.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LanguageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import compose.ColorJava;

/* compiled from: PersonEditScreen.kt */
final class TintedIconInfoLambda extends Lambda implements Function2 {
    public static final TintedIconInfoLambda INSTANCE = new TintedIconInfoLambda();

    TintedIconInfoLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderTintedIconInfo((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTintedIconInfo(Composer it, int $changed) {
        // Skipping requires $changed & 11 to equal 2. For example, 10 gives 10 & 11 = 10, and 10 ^
        // 2 = 8, so the body runs.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-794503938, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-8.<anonymous> (PersonEditScreen.kt:822)");
        }
        // Mask 4 keeps only the modifier defaulted, so the gray tint takes effect. Mask 12, used
        // by the untinted icons, would default the tint too.
        IconKt.Icon(LanguageKt.getLanguage(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), it, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
