/*
 * Composes EstimateEditScreenKt.MeasurementEditScreen with a hand-built sample. The sample is a
 * MeasurementItem with fixed name, measures, shapes, total and comment, plus a list of three
 * EstimateEntity rows with set counts. Everything is rebuilt on each non-skipped composition.
 */
package app.measurement.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.model.MeasurementItem;

import kotlin.collections.CollectionsKt;

final class EstimateEditLambda24 extends Lambda implements Function2 {
    public static final EstimateEditLambda24 instance = new EstimateEditLambda24();

    EstimateEditLambda24() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Take changed = 2 with a skipping composer: no sample objects are created. Take changed =
        // 0: 0 & 11 = 0, so the whole sample is built and passed on.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-530568275, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.estimates.ComposableSingletons$EstimateEditScreenKt.lambda-24.<anonymous> (EstimateEditScreen.kt:1489)");
        }
        // A fresh item is created on every composition that is not skipped. Its name and comment
        // are fixed Cyrillic sample strings.
        MeasurementItem item = new MeasurementItem();
        item.setName("Гостинная");
        // Perimeter 1500, area 2000 and total 15400.76 are set as literal values, not computed
        // from the rows below.
        item.setPerimeter(1500);
        item.setArea(2000);
        // Seven default-constructed MyLine objects fill the shape list. mutableListOf keeps them
        // in array order.
        item.setShapes(CollectionsKt.mutableListOf(new MyLine[]{new MyLine(), new MyLine(), new MyLine(), new MyLine(), new MyLine(), new MyLine(), new MyLine()}));
        item.setTotal(15400.76d);
        item.setComment("Стены из газобетона и плитка на одной стене");
        // The rows go into a three-slot array in the order first, second, third. listOf keeps that
        // order, so the screen receives them in this sequence.
        EstimateEntity[] entities = new EstimateEntity[3];
        EstimateEntity firstEntity = new EstimateEntity(1, 1, "Мат. белый", 0, 1, 3000.0d, 2000.0d, null);
        // Each row gets its count through setCount after construction: 4.0 here, then 2.0 and 7.0
        // for the next two rows.
        firstEntity.setCount(4.0d);
        entities[0] = firstEntity;
        EstimateEntity secondEntity = new EstimateEntity(1, 1, "Гардина", 0, 0, 4320.0d, 2000.0d, null);
        secondEntity.setCount(2.0d);
        entities[1] = secondEntity;
        EstimateEntity thirdEntity = new EstimateEntity(1, 1, "Светильники", 0, 0, 6300.0d, 2000.0d, null);
        thirdEntity.setCount(7.0d);
        entities[2] = thirdEntity;
        // Mask 131068 is 2^17 − 4, which sets bits 2 to 16. These bits cover the nine nulls and
        // six falses after the item and list, so only the item and the three-row list are supplied
        // and every other parameter takes the screen's defaults.
        EstimateEditScreenKt.MeasurementEditScreen(item, CollectionsKt.listOf(entities), null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, composer, MeasurementItem.$stable | 64, 0, 131068);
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
