/*
 * Draws the literal "0" stretched across the full available width, centred, at 14 sp, and is held
 * as lambda13. The text is fixed in this body, so the number shown does not change between
 * recompositions.
 */
package app.ceilings;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


import androidx.compose.ui.unit.TextUnitKt;
import compose.TextAlignJava;
import compose.TextStyleJava;

final class Lambda13 extends Lambda implements Function2 {

    public static final Lambda13 INSTANCE = new Lambda13();

    Lambda13() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // Skips the body only when the composer is skipping and the masked flags equal 2.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1630371894, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-13.<anonymous> (CeilingsScreen.kt:3278)");
            }
            // fillMaxWidth(1.0f) takes the whole width, and the centre alignment in the style is
            // what places the digit in the middle. Without the full width, the text would be only
            // as wide as "0" and the alignment would have no room to move it. The other style
            // fields stay at the defaults of TextStyleJava.create.
            TextKt.Text("0", SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleJava.create(0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlignJava.center(), 0, 0L, null, null, null, 0, 0, null, 16744445), composer, 54, 0, 65532);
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
