/*
 * Emits a column layout node holding a LabelsList of four fixed sample labels. Content first
 * rejects a null scope and may skip the group. Otherwise it builds a top-arranged, start-aligned
 * measure policy and reads the composite key hash and the local map. It then creates or reuses a
 * layout node and writes those values into it. The list is composed between startReusableNode and
 * endNode, so it becomes a child of that node.
 */
package app.labels.screen;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import internal.Intrinsics;
import internal.KotlinLambda;

import net.pelrelin.pelrelin_features.client.models.labels.Label;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import lang.Unit;

import collections.CollectionUtils;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;

final class Lambda6 extends KotlinLambda implements Function3 {
    public static final Lambda6 INSTANCE = new Lambda6();

    Lambda6() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "it");
        if ((i & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnding();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1725096266, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.labels.ComposableSingletons$LabelsScreenKt.lambda-6.<anonymous> (LabelsScreen.kt:537)");
        }
        // Inlined column layout: emit the layout node and set its policy, locals, key hash and modifier
        Modifier.Companion modifier = Modifier.Companion;
        // The policy is computed before the node starts, so it can be applied immediately through
        // the updater.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // Materializing resolves any composed parts of the plain Modifier against this composer
        // before it is stored on the node.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // Node creation expects the composer's applier to be an Applier; any other applier is
        // reported through invalidApplier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is constructed only while inserting. On recomposition the existing node is
        // reused so that its state is kept.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor(composer);
        // Updater.set writes a value to the node through the given setter, for the policy and the
        // locals alike.
        Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written on insert, or when it differs from the remembered value, so an
        // unchanged hash costs no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is set after the key hash, so it is stored on the node last.
        Updater.set(updater, materialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The list receives the same four labels, all with id "1", and true for its tenth
        // parameter. Every other parameter keeps its default.
        LabelsScreenKt.LabelsList(CollectionUtils.asList(new Label[]{new Label("1", null, "Звондик", null, null, 26, null), new Label("1", null, "Потолочник", null, null, 26, null), new Label("1", null, "Бизнес", null, null, 26, null), new Label("1", null, "Торговый представитель", null, null, 26, null)}), null, null, false, null, null, null, null, null, true, composer, 805306376, 510);
        // endNode closes the node started above; if it is left out, the composer's node stack no
        // longer matches.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
