/*
 * Emits one column layout node (top arrangement, start alignment, plain modifier) and composes
 * four menu rows inside it. The node is opened with startReusableNode, given its measure policy,
 * composition locals, key hash and modifier, filled with rows and closed with endNode, so every
 * row composed in between becomes a child of the column. The rows share the same empty MenuItem
 * shape and title and differ only in their boolean arguments and the flag integers after the
 * composer. The last two calls are identical.
 */
package app.menu;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.UpdaterJava;

final class ColumnLambda extends Lambda implements Function2 {
    public static final ColumnLambda INSTANCE = new ColumnLambda();

    ColumnLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer jumps to skipToGroupEnd and the column keeps
        // its previous children; changed 0 rebuilds the node and all four rows.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(252577063, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-28.<anonymous> (Menu.kt:1562)");
            }
            // Inlined layout: emits a node with its measure policy, locals and modifier.
            Modifier.Companion modifier = Modifier.Companion;
            // The policy stacks children vertically from the top, aligned to the start edge; it is
            // obtained before the node exists so it can be set right after creation.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Identifies this position in the composition; the value is stored on the node further
            // down, only when it changes.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // Checks the applier type before any node work; a failing check calls invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node group; it must stay paired with the endNode call after the rows, or
            // the composer's group structure is left unbalanced.
            composer.startReusableNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = UpdaterJava.updater(composer);
            // Measure policy and resolved locals are set before the key hash and the modifier; the
            // other column bodies keep the same order.
            UpdaterJava.set(nodeComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            UpdaterJava.set(nodeComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when the remembered value
            // differs. Example: remembered 42 and current 42 on recomposition skips the apply; 42
            // against 57 remembers 57 and applies it.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied last, in the materialized form computed before the node was
            // opened.
            UpdaterJava.set(nodeComposer, materialized, uiNode.getSetModifier());
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // An all-null MenuItem with no target action backs the first row; each later row
            // builds its own identical instance inline.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null);
            // First row: only the first boolean after the null icon is true.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", null, 0L, null, true, false, false, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x1b01b0, 0, 0, 8388504);
            // Second row turns that flag off and the next one on.
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, null, false, true, false, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0xdb01b0, 0, 0, 8388376);
            // Third row adds one more flag; the following call repeats it exactly, so two
            // identical rows are shown.
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, null, false, true, true, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x6db01b0, 0, 0, 8388120);
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, null, false, true, true, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x6db01b0, 0, 0, 8388120);
            // Closes the column node opened by startReusableNode; the rows above are its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them; an argument of the wrong type fails with a
     * cast error.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
