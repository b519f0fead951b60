/*
 * Composable body that draws the filled arrow-back icon with no content description and the
 * default tint. PersonEditScreenSingletons wraps INSTANCE as iconContent under key -384180347, the
 * key traced below. invoke unboxes the changed bits before calling renderIcon.
 */
package app.compose.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

/* compiled from: PersonEditScreen.kt */
final class IconContentLambda extends Lambda implements Function2 {
    public static final IconContentLambda INSTANCE = new IconContentLambda();

    IconContentLambda() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        renderIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderIcon(Composer it, int $changed) {
        // The skip path reuses what was drawn before. It is taken only if $changed & 11 equals 2
        // and the composer is skipping.
        if ((($changed & 11) ^ 2) == 0 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-384180347, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-1.<anonymous> (PersonEditScreen.kt:604)");
        }
        // Defaults mask 12 leaves modifier and tint at their defaults, so 0L is never used as a
        // color. The null description leaves the icon without an accessibility label.
        IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, it, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
