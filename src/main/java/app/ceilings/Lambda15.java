/*
 * Emits a column, arranged from the top and aligned to the start, that holds two measurement rows
 * built from MeasurementItem objects with fixed sample values. The column node is set up by hand:
 * the measure policy, composition locals, key hash and modifier are written to it, then both rows
 * are emitted as its children before endNode closes it. The row callbacks are Lambda15Handler1 to
 * Lambda15Handler4, and each of them ignores the item it receives.
 */
package app.ceilings;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.model.MeasurementItem;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import compose.UpdaterJava;

final class Lambda15 extends Lambda implements Function2 {

    public static final Lambda15 INSTANCE = new Lambda15();

    Lambda15() {
        super(2);
    }

    public final void content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-32288751, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-15.<anonymous> (CeilingsScreen.kt:3394)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The policy describes the column layout and is written into the node below through
            // setMeasurePolicy.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node group that the endNode at the end of this body must
            // close. Everything emitted between the two becomes a child of this column.
            composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor. On
            // later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = UpdaterJava.updater(composer);
            UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterJava.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is being inserted or the hash differs
            // from the remembered value. On a recomposition with an unchanged hash, both the
            // remembered-value update and the apply are skipped.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterJava.set(updater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // The first sample has a long name and a comment, area 230, perimeter 340 and a total
            // of about 1.5e15, so the row receives both very long text and a very large number.
            MeasurementItem measurementItem = new MeasurementItem();
            measurementItem.setName("Родительская спальня с очень длинным названием для проверки корректности отображения текста длинного");
            measurementItem.setComment("Комментарий по замеру нужно отображать здесь");
            measurementItem.setArea(230);
            measurementItem.setPerimeter(340);
            measurementItem.setTotal(1.500008867867979E15d);
            // The first row gets null as its second argument and false as its fifth;
            // Lambda15Handler1 and Lambda15Handler2 fill the two callback slots.
            CeilingsScreenKt.buildMeasurementRow(measurementItem, null, Lambda15Handler1.INSTANCE, Lambda15Handler2.INSTANCE, false, composer, MeasurementItem.$stable | 3456, 18);
            MeasurementItem measurementItem2 = new MeasurementItem();
            measurementItem2.setName("Родительская спальня");
            measurementItem2.setArea(230);
            measurementItem2.setPerimeter(340);
            measurementItem2.setTotal(1.5E4d);
            // The second sample keeps area 230 and perimeter 340 but has a short name, no comment
            // and a total of 15000. It passes true where the first row passed false, so the column
            // shows that flag both ways.
            CeilingsScreenKt.buildMeasurementRow(measurementItem2, null, Lambda15Handler3.INSTANCE, Lambda15Handler4.INSTANCE, true, composer, MeasurementItem.$stable | 28032, 2);
            // Closes the node opened by startReusableNode; leaving it out would leave the group
            // structure unbalanced.
            composer.endNode();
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
