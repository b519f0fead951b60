/*
 * Composable content body that ignores the padding it receives and emits one column. The column
 * fills the screen with 16 dp padding, centres its content both ways, and holds a fixed
 * placeholder string. The column layout is written out inline: the measure policy, composite key
 * hash, local map and materialized modifier are gathered first. A reusable node is then started,
 * created or reused, updated, and closed with endNode around the placeholder text.
 */
package app.templates;


import app.ui.components.ComponentsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class TemplatesLambda3 extends Lambda implements Function3 {
    public static final TemplatesLambda3 INSTANCE = new TemplatesLambda3();

    TemplatesLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((PaddingValues) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues it, Composer composer, int changed) {
        // A null padding argument fails here, before anything is emitted.
        Intrinsics.checkNotNullParameter(it, "it");
        // Recomposition is skipped only when the composer allows it and the change bits show
        // unchanged inputs; otherwise the whole column is emitted again.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(876670338, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplatesScreenKt.lambda-3.<anonymous> (TemplatesScreen.kt:166)");
            }
            // inlined column layout holding the placeholder text
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Modifier modifier = PaddingJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), DpJava.dp(16));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            // The key hash identifies this position in the composition and is written to the node
            // further down only when it needs updating.
            int computeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion consts = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = consts.getConstructor();
            // The applier must be of the expected node type; otherwise ComposablesKt.invalidApplier is called before the
            // node is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must come before createNode or useNode, and the endNode call below
            // closes this same node; leaving either out unbalances the composer's groups.
            composer.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = UpdaterJava.updater(composer);
            UpdaterJava.set(nodeComposer, measurePolicy, consts.getSetMeasurePolicy());
            UpdaterJava.set(nodeComposer, currentCompositionLocalMap, consts.getSetResolvedCompositionLocals());
            Function2 setKeyHash = consts.getSetCompositeKeyHash();
            // The key hash is pushed to the node on first insertion, or when the remembered value
            // no longer equals it; otherwise the redundant node update is skipped.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), computeKey)) {
                nodeComposer.updateRememberedValue(computeKey);
                nodeComposer.apply(computeKey, setKeyHash);
            }
            // The materialized modifier is applied after the measure policy, locals and key hash
            // have been set on the node.
            UpdaterJava.set(nodeComposer, materializedModifier, consts.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The text is emitted between startReusableNode and endNode, so it becomes the
            // column's only child.
            ComponentsKt.PlaceholderText("Здесь будут ваши шаблоны...", composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
