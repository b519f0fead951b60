/*
 * Draws the literal label "BC =" through LeadingTextForRoomParameters and is stored as lambda4.
 * Lambda5 reads the same wrapper through getLambda4 as its icon button content, so a change here
 * also changes that button.
 */
package app.ceilings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.measurement.edit.EstimateEditScreenKt;

final class Lambda4 extends Lambda implements Function2 {

    public static final Lambda4 INSTANCE = new Lambda4();

    Lambda4() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        // When the composer is skipping and the bits under mask 11 equal 2, the label is kept as
        // it is.
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1609676936, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-4.<anonymous> (CeilingsScreen.kt:1004)");
            }
            // buildLabel: the measurement editor holds it as LeadingTextForRoomParameters.
            EstimateEditScreenKt.LeadingTextForRoomParameters("BC =", composer, 6);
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
