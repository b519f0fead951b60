/*
 * Draws the title for side BC from the sideBcTitle string resource in a Text with default styling.
 * It mirrors Lambda1's side AB title and is stored as lambda3.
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

final class Lambda3 extends Lambda implements Function2 {

    public static final Lambda3 INSTANCE = new Lambda3();

    Lambda3() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the masked flags equal 2, the text already emitted is
        // kept and the resource is not read again.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1823922710, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-3.<anonymous> (CeilingsScreen.kt:1014)");
            }
            // The resource lookup takes the composer, so it must run inside this composable body.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.sideBcTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
