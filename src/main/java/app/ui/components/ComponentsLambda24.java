/*
 * Opens a column layout node and composes two DetailedHeader rows in it, one after the other, each
 * with an empty click action from its own Function0 singleton. ComponentsLambda25 reads this body
 * through ComposableSingletons.getLambda24 and wraps it in a Surface. The node is created or
 * reused first, its measure policy, locals, key hash and modifier are set in that order, then both
 * headers are composed and the node is closed.
 */
package app.ui.components;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;

final class ComponentsLambda24 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda24 INSTANCE = new ComponentsLambda24();

    ComponentsLambda24() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-197522193, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-24.<anonymous> (Components.kt:1664)");
        }
        // Emits a column layout node that holds both headers.
        Modifier.Companion companion = Modifier.Companion;
        // Top arrangement stacks the two headers vertically from the top; start alignment places
        // them against the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Current position hash, later written onto the node only when it differs from the
        // remembered one.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // Materializes the element-free Modifier.Companion for the node.
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // If the composer's applier is not an Applier, invalidApplier is called before the node is
        // touched.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a node is constructed; on later passes the existing node is reused,
        // and both headers keep the same parent.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = UpdaterJava.updater(composer);
        // Measure policy and composition locals are written before the key hash and the modifier.
        UpdaterJava.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterJava.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Example: remembered 100 and current 100 skip the write; current 101 is remembered and
        // applied to the node; inserting always writes.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            nodeComposer.updateRememberedValue(keyHash);
            nodeComposer.apply(keyHash, setKeyHash);
        }
        // The modifier is written last, before any child is composed.
        UpdaterJava.set(nodeComposer, modifier, nodeCompanion.getSetModifier());
        // First header: a short title, a short sample string as its eighth argument, and true in
        // the sixth position.
        ComponentsKt.DetailedHeader("Клиенты", ComponentsLambda24Action.INSTANCE, null, null, 0L, true, false, "иван", null, 0.0f, composer, 12779574, 860);
        // Second header: a title several dozen characters long, an empty string as its eighth
        // argument, and false in the sixth position, so the two rows differ in those inputs.
        ComponentsKt.DetailedHeader("Клиенты или очень длинный текст заголовка для проверка отображения его", ComponentsLambda24TextAction.INSTANCE, null, null, 0L, false, false, "", null, 0.0f, composer, 12582966, 892);
        // Closing the node here makes both headers its children; it pairs with startReusableNode.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // Function2
    public Unit invoke(Composer composer, Integer changed) {
        content(composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
