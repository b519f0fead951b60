/*
 * Shows the filled Add icon with the literal content description "Localized description" and no
 * modifier, and is stored as lambda7. Lambda11 draws the same icon under its own key.
 * ComposableSingletons has no getter for this entry.
 */
package app.ceilings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda7 extends Lambda implements Function2 {

    public static final Lambda7 INSTANCE = new Lambda7();

    Lambda7() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the bits under mask 11 equal 2, the icon is not
        // emitted again.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-309805993, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-7.<anonymous> (CeilingsScreen.kt:1476)");
            }
            // The description is a fixed string, so it is not translated with the rest of the
            // screen.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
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
