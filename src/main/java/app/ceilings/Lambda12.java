/*
 * Draws the Remove icon from Icons.Default at a fixed 24 dp with the content description
 * "Decrease". It is wrapped once as lambda12. Lambda14 is the matching "Increase" icon with the
 * same size.
 */
package app.ceilings;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RemoveKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import compose.DpJava;
import compose.SizeJava;

final class Lambda12 extends Lambda implements Function2 {

    public static final Lambda12 INSTANCE = new Lambda12();

    Lambda12() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the bits under mask 11 equal 2, the icon is not
        // emitted again.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1024091603, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-12.<anonymous> (CeilingsScreen.kt:3270)");
            }
            // The size is applied to the bare Modifier companion with DpJava.dp(24), so the icon
            // keeps 24 dp whatever room its container offers.
            IconKt.Icon(RemoveKt.getRemove(Icons.INSTANCE.getDefault()), "Decrease", SizeJava.size(Modifier.Companion, DpJava.dp(24)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
