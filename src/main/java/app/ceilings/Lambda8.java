/*
 * Shows the rounded Sort icon without a content description and is stored as lambda8. Lambda9
 * draws the same icon under a different key, so each has its own composition group.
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

final class Lambda8 extends Lambda implements Function2 {

    public static final Lambda8 INSTANCE = new Lambda8();

    Lambda8() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the masked flags equal 2, the icon is not emitted
        // again.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1511477784, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-8.<anonymous> (CeilingsScreen.kt:1552)");
            }
            // A null content description leaves the icon without an accessibility label, so screen
            // readers treat it as decorative.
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
