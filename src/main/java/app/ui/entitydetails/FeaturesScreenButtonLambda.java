/*
 * Builds the content of a button row: a single white, semi-bold, centred label at 16 sp whose text
 * is a string resource forced to upper case. FeaturesScreenSingletons wraps INSTANCE once. invoke
 * unpacks the RowScope receiver, the Composer and the change mask into Content. The trace key used
 * here matches that registration.
 */
package app.ui.entitydetails;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import androidx.compose.material.TextKt;


import androidx.compose.ui.text.font.FontWeight;

import app.res.StringRes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.ColorJava;
import compose.DpJava;
import compose.PaddingJava;
import compose.TextAlignJava;

final class FeaturesScreenButtonLambda extends Lambda implements Function3 {
    public static final FeaturesScreenButtonLambda INSTANCE = new FeaturesScreenButtonLambda();

    FeaturesScreenButtonLambda() {
        // Arity 3 covers the RowScope receiver, the Composer and the change mask.
        super(3);
    }

    public final void Content(RowScope $this$Button, Composer composer, int changed) {
        // A null receiver fails here, before any composition work, and the exception message
        // carries the parameter name.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1382593198, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$FeaturesScreenKt.lambda-1.<anonymous> (FeaturesScreen.kt:87)");
            }

            Modifier modifier = PaddingJava.padding(Modifier.Companion, 0.0f, DpJava.dp(0));
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            String upper;
            // Upper-casing with Locale.ROOT gives the same result whatever the device language.
            // For example, "start" becomes "START", and a lowercase i never turns into the dotted
            // capital that a Turkish locale would produce. The check only asserts that toUpperCase
            // returned a non-null value.
            Intrinsics.checkNotNullExpressionValue(upper = StringResources_androidKt.stringResource(StringRes.featuresButtonText, composer, 0).toUpperCase(Locale.ROOT), "toUpperCase(...)");
            int textAlignment = TextAlignJava.center();
            TextKt.Text(upper, modifier,
                    ColorJava.white(), TextUnitKt.getSp(16), null,
                    fontWeight, null, 0L, null,
                    TextAlignJava.box(textAlignment), 0L, 0, false,
                    0, 0, null,
                    null, composer, 200112, 0, 130512);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The third argument is unboxed through Number, so any boxed numeric type is accepted as
        // the mask.
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
