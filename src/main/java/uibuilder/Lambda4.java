/*
 * Composable icon for the navigation button: it draws the filled ArrowBack icon.
 * NavigationIconContent passes the lambda4 wrapper to IconButton, whose click finishes the
 * activity.
 */
package uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class Lambda4 extends Lambda implements Function2 {
    public static final Lambda4 instance = new Lambda4();

    Lambda4() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the masked flags equal 2 and the composer allows skipping, the icon drawn earlier
        // is kept.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(40642575, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-4.<anonymous> (UiBuilderActivity.kt:83)");
            }
            // The null second argument is the content description, so the icon carries no
            // accessibility label.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
