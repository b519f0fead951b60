/*
 * Shows the rounded Sort icon without a content description and is stored as lambda9. It matches
 * Lambda8 apart from its key, which keeps the two groups separate.
 */
package app.ceilings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SortKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda9 extends Lambda implements Function2 {

    public static final Lambda9 INSTANCE = new Lambda9();

    Lambda9() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the bits under mask 11 equal 2, the icon is not
        // emitted again.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1724630138, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-9.<anonymous> (CeilingsScreen.kt:1849)");
            }
            // A null content description leaves this icon without an accessibility label, so
            // screen readers skip it as decorative.
            IconKt.Icon(SortKt.getSort(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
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
