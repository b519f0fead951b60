/*
 * Fills a text button's row with an outlined Today icon and the text_button_label resource at 16
 * sp, normal weight. The drawing matches TextButton, but the key is separate, so Compose tracks
 * each one on its own. invoke casts the arguments for content, which checks the receiver, skips
 * when allowed, or draws both children. TaskEasyEditSingletons.textButtonWithIcon wraps the shared
 * instance.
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

final class TextButtonWithIcon extends Lambda implements Function3 {
    public static final TextButtonWithIcon instance = new TextButtonWithIcon();

    TextButtonWithIcon() {
        // Three parameters: the RowScope receiver, the Composer and the flags.
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int changed) {
        // Rejects a null receiver immediately. The label "$this$TextButton" matches the one used
        // in TextButton.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // For example, changed = 16 with a skipping composer skips. changed = 17 has the low bit
        // set and redraws.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must match TaskEasyEditSingletons.textButtonWithIcon.
                ComposerKt.traceEventStart(221619495, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-12.<anonymous> (TaskEasyEditScreen.kt:1348)");
            }
            // The Today icon comes before the text in the row, with 8 dp in the third padding
            // position.
            IconKt.Icon(TodayKt.getToday(Icons.Outlined.INSTANCE), "", PaddingJava.padding(Modifier.Companion, 0.0f, 0.0f, DpJava.dp(8), 0.0f), 0L, composer, 432, 8);
            // The arguments are the same as TextButton's Text call; an edit made to one is not
            // carried over to the other.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.text_button_label, composer, 0), null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException here, before any drawing.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
