/*
 * Row-scoped content for a text button. It reads a string resource, upper-cases it with
 * Locale.ROOT and shows it at 16 sp, semi-bold and centered, with a padding modifier built from
 * zero values. The whole body is skipped when the changed flags and the composer allow it.
 */
package app.tasks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import java.util.Locale;

import app.res.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.TextAlignJava;

final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    public final void Content(RowScope TextButton, Composer composer, int i) {
        // A null RowScope receiver fails here, before any composition work.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skips only when i & 81 equals 16 and the composer is skipping. For example, i = 16 gives
        // 16 and may skip, while i = 80 gives 80 and always recomposes.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-781359408, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-5.<anonymous> (TasksScreen.kt:656)");
            }
            Modifier modifierPadding = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0));
            FontWeight small_button = FontWeight.Companion.getSemiBold();
            // Locale.ROOT makes the upper-casing independent of the device language, so letters
            // such as i map the same way in every locale.
            String upperCase = StringResources_androidKt.stringResource(StringRes.TEXT_BUTTON_LABEL, composer, 0).toUpperCase(Locale.ROOT);
            // Throws if the upper-cased result is null, which guards the Text call below.
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The trailing 199728, 0 and 130516 are Compose flag words tied to this argument
            // order; they must change with it.
            TextKt.Text(upperCase, modifierPadding, 0L, TextUnitKt.getSp(16), null, small_button, null, 0L, null, TextAlignJava.box(TextAlignJava.center()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
