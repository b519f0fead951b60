/*
 * Composes EstimateEditScreenKt.BuildEstimateRow for one sample EstimateEntity with a very long
 * name and a fractional count. Its three row callbacks are the no-op singletons
 * EstimateEditLambda25EntityA, B and C.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;

final class EstimateEditLambda25 extends Lambda implements Function2 {
    public static final EstimateEditLambda25 instance = new EstimateEditLambda25();

    EstimateEditLambda25() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: the sample row is not rebuilt. Take changed =
        // 3: 3 & 11 = 3, so the entity is created and the row composed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(543224467, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-25.<anonymous> (EstimateEditScreen.kt:1515)");
        }
        // The name is an extra-long literal string, and the remaining constructor values are fixed
        // literals.
        EstimateEntity estimateForPreview = new EstimateEntity(1, 1, "Мат. белый kjfdsjf kljfsdlkfj lksdjfoisdjflksdjfj sdlf lsdjfs djkljfiowejflsdkjf ljsdlfjsdofiewjfojsd lfkj sldkjfowejflsd jf ldksjf", 0, 1, 3000.0d, 2000.0d, null);
        // setCount receives 43.00000023, a value with a long fractional part, which the row
        // receives unchanged.
        estimateForPreview.setCount(43.00000023d);
        // Default mask 102 = 64 + 32 + 4 + 2 sets bits 1, 2, 5 and 6, exactly the two nulls and
        // the two falses, so those slots take BuildEstimateRow's defaults. The entity and the
        // three callbacks in slots 0, 3, 4 and 7 are used as passed.
        EstimateEditScreenKt.BuildEstimateRow(estimateForPreview, null, null, EstimateEditLambda25EntityA.instance, EstimateEditLambda25EntityB.instance, false, false, EstimateEditLambda25EntityC.instance, composer, 12610568, 102);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
