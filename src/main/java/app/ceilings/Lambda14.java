/*
 * Draws the Add icon from Icons.Default at a fixed 24 dp with the content description "Increase".
 * It matches Lambda12's "Decrease" icon in size, and is stored as lambda14 and returned by
 * getLambda14.
 */
package app.ceilings;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import compose.DpJava;
import compose.SizeJava;

final class Lambda14 extends Lambda implements Function2 {

    public static final Lambda14 INSTANCE = new Lambda14();

    Lambda14() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the bits under mask 11 equal 2, the icon is left as it
        // was.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-760802332, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-14.<anonymous> (CeilingsScreen.kt:3336)");
            }
            // Lambda7 and Lambda11 take this icon from Icons.Filled; this one takes it from
            // Icons.Default. The fixed 24 dp size matches the Decrease icon.
            IconKt.Icon(AddKt.getAdd(Icons.INSTANCE.getDefault()), "Increase", SizeJava.size(Modifier.Companion, DpJava.dp(24)), 0L, composer, 432, 8);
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
