/*
 * Builds a column layout node by hand and composes one Header inside it, titled "Клиенты"
 * (clients), with the empty action from ComponentsLambda20Action. ComponentsLambda21 obtains this
 * body through ComposableSingletons.getLambda20 and hands it to a Surface as content. Creating or
 * reusing the node, setting its properties and composing Header must all happen between
 * startReusableNode and endNode, in that order.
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

final class ComponentsLambda20 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ComponentsLambda20 INSTANCE = new ComponentsLambda20();

    ComponentsLambda20() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1230708259, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-20.<anonymous> (Components.kt:1636)");
        }
        // Emits a column layout node that holds the header.
        Modifier.Companion companion = Modifier.Companion;
        // Top arrangement with start alignment stacks children downward from the start edge, as a
        // default Column does.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Hash of the current composition position; it is copied onto the node further down only
        // when it differs from the remembered one.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // Modifier.Companion has no elements, so the node receives an empty modifier, resolved
        // against this composer before being set.
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // Calls invalidApplier unless the composer's applier is an Applier, before any node
        // operation runs.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition builds a fresh node from the ComposeUiNode constructor;
        // recomposition reuses the node already at this position.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = UpdaterJava.updater(composer);
        // The updater writes each value through its setter: the measure policy first, then the
        // resolved composition locals.
        UpdaterJava.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        UpdaterJava.set(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Writes the hash on insertion or when it changed; for example, remembered 42 and current
        // 42 skip the write, while current 43 stores 43 and applies it to the node.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            nodeComposer.updateRememberedValue(keyHash);
            nodeComposer.apply(keyHash, setKeyHash);
        }
        // The modifier is applied after the measure policy, locals and key hash.
        UpdaterJava.set(nodeComposer, modifier, nodeCompanion.getSetModifier());
        // Header is composed before endNode, which makes it the only child of this column.
        ComponentsKt.Header("Клиенты", ComponentsLambda20Action.INSTANCE, null, false, true, null, null, composer, 24630, 108);
        // Closes the node opened by startReusableNode; the start and end calls must pair or the
        // composer's group structure breaks.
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
