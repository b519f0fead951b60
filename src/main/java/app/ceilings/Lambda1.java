/*
 * Draws the title for side AB by reading the sideAbTitle string resource through the composer and
 * showing it in a Text with default styling. ComposableSingletons keeps the single INSTANCE as
 * lambda1. invoke unboxes the composer and the flags, calls content and returns Unit.
 */
package app.ceilings;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.StringRes;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda1 extends Lambda implements Function2 {

    public static final Lambda1 INSTANCE = new Lambda1();

    Lambda1() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // If the flag bits under mask 11 equal 2 and the composer reports skipping, the whole body
        // is skipped and the text already emitted stays in place.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561757695, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-1.<anonymous> (CeilingsScreen.kt:938)");
            }
            // The resource lookup needs the composer, so it has to stay inside content and cannot
            // move into a field.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.sideAbTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
