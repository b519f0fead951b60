/*
 * Draws a button label from StringRes.buttonTextResource. The text is converted to upper case with
 * Locale.ROOT and shown as semi-bold, 16 sp, centered text with zero padding. It implements
 * Function3 with a RowScope receiver, matching a TextButton's content slot. MainComposeSingletons
 * holds it as textButtonLambda and exposes it through getTextButtonLambda().
 */
package app.ui.compose;


import app.res.StringRes;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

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

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope, composer and boxed flags are cast and unboxed in that order; an argument of
        // the wrong type throws ClassCastException.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope buttonScope, Composer composer, int i) {
        // Throws if the RowScope receiver is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // compose unless the changed flags and the composer allow skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1594322730, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-5.<anonymous> (MainComposeActivity.kt:1062)");
            }
            // Both padding values are zero, so the modifier adds no extra space around the text.
            Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0));
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // Locale.ROOT makes the upper-casing independent of the device locale; under a Turkish
            // default, for example, a lowercase i would otherwise become a dotted capital.
            String label = StringResources_androidKt.stringResource(StringRes.buttonTextResource, composer, 0).toUpperCase(Locale.ROOT);
            // Fails fast with an exception if toUpperCase returned null.
            Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            // Applies the 16 sp size, semi-bold weight, zero-padding modifier and centered
            // alignment built above.
            TextKt.Text(label, modifier, 0L, TextUnitKt.getSp(16), null, fontWeight, null, 0L, null, TextAlignJava.box(TextAlignJava.center()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
