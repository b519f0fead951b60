/*
 * Renders a string resource in upper case as row-scoped content, with the receiver checked under
 * the name $this$TextButton. NotesScreenComposables wraps INSTANCE under key -811527339 as
 * uppercaseButtonText. invoke unboxes the receiver, Composer and flags. Content checks the
 * receiver and skips when allowed; otherwise it reads the resource, upper-cases it and draws it as
 * semibold, 16 sp, centered text.
 */
package app.notes;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Locale;

import app.res.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.ui.unit.TextUnitKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.TextAlignJava;

final class UppercaseButtonTextLambda extends Lambda implements Function3 {
    public static final UppercaseButtonTextLambda INSTANCE = new UppercaseButtonTextLambda();

    UppercaseButtonTextLambda() {
        // The arity 3 covers the RowScope receiver plus the Composer and flags.
        super(3);
    }

    @Override
    public Object invoke(Object textButtonScope, Object composer, Object changed) {
        Content((RowScope) textButtonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope textButtonScope, Composer composer, int changed) {
        // A null receiver throws here, before any skipping or drawing.
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // Nothing changed and the composer may skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-811527339, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notes.ComposableSingletons$NotesScreenKt.lambda-4.<anonymous> (NotesScreen.kt:577)");
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        String upperCase = StringResources_androidKt.stringResource(k_2.O, composer, 0).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Both padding arguments are zero, so the modifier adds no space around the text.
        TextKt.Text(upperCase, PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0)), 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, TextAlignJava.box(TextAlignJava.center()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
