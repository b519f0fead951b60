/*
 * Renders the label of a text button from a string resource, upper-cased and centred in semibold.
 * invoke forwards the row scope and unboxed flags; content rejects a null scope, may skip, then
 * builds the modifier, weight and text before a single Text call. The resource is read during
 * composition, so the label follows the current configuration.
 */
package app.ui.components;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;


import androidx.compose.ui.res.StringResources_androidKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.TextAlignJava;

final class ComponentsLambda7 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComponentsLambda7 INSTANCE = new ComponentsLambda7();

    ComponentsLambda7() {
        // Arity 3: the row scope, the composer and the flags.
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // Throws for a null row scope even though the body does not use it.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // changed = 16 gives 16 & 81 = 16 and may skip; changed = 17 gives 17, so the label is
        // built again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-65356116, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-7.<anonymous> (Components.kt:500)");
        }
        // Applies zero vertical padding through PaddingJava, so the text gets no extra space above
        // or below.
        Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0));
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        // Locale.ROOT makes the upper-casing independent of the device locale; with a locale such
        // as Turkish, an i would become a dotted capital.
        String upperCase = StringResources_androidKt.stringResource(StringRes.buttonLabel, composer, 0).toUpperCase(Locale.ROOT);
        // Throws if the upper-cased string is null, before it reaches Text.
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Besides the text, only the modifier, the semibold weight and the centre alignment from
        // TextAlignJava are set; every other argument is null, zero or false.
        TextKt.Text(upperCase, modifier, 0L, 0L, null, fontWeight, null, 0L, null, TextAlignJava.box(TextAlignJava.center()), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function3
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        content(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
