/*
 * Fills a text button's row with an outlined Today icon followed by the text_button_label
 * resource, at 16 sp with normal font weight. It runs with a RowScope receiver, so the icon and
 * the text follow each other in emission order. invoke casts the three arguments and calls
 * content. content checks the receiver, skips when the flags allow, and otherwise draws both
 * children. TaskEasyEditSingletons.textButton wraps the shared instance.
 */
package app.tasks2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TodayKt;
import compose.DpJava;
import compose.PaddingJava;

final class TextButton extends Lambda implements Function3 {
    public static final TextButton instance = new TextButton();

    TextButton() {
        // The arity 3 covers the RowScope receiver, the Composer and the change flags.
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // A null receiver fails here, before the composer is used.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // With a receiver, the mask is 0x51. For example, changed = 16 gives 16 and may skip.
        // changed = 80 gives 80, so the icon and text are drawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must equal the one in TaskEasyEditSingletons.textButton.
                ComposerKt.traceEventStart(100921447, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-6.<anonymous> (TaskEasyEditScreen.kt:965)");
            }
            // The icon is emitted before the text, so it comes first in the row. Its padding is 8
            // dp in the third position and 0 elsewhere.
            IconKt.Icon(TodayKt.getToday(Icons.Outlined.INSTANCE), "", PaddingJava.padding(Modifier.Companion, 0.0f, 0.0f, DpJava.dp(8), 0.0f), 0L, composer, 432, 8);
            // Sets both the size, 16 sp, and an explicit normal font weight; colour is left at 0L.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.text_button_label, composer, 0), null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts receiver, composer and flags in the same order content declares them.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
