/*
 * Emits one column layout node (top arrangement, start alignment, plain modifier) with two task
 * rows built on empty MenuItems and the outlined task icon. The node is opened, configured, filled
 * and closed in the same order as the other column bodies. It is cached as lambda29 and shown
 * inside a Surface by IconTintLambda.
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

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TaskKt;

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

final class TasksListLambda extends Lambda implements Function2 {
    public static final TasksListLambda INSTANCE = new TasksListLambda();

    TasksListLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer skips the whole column; changed 0 recomposes
        // both rows.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1006806831, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-29.<anonymous> (Menu.kt:1586)");
            }
            // Inlined layout: emits a node with its measure policy, locals and modifier.
            Modifier.Companion modifier = Modifier.Companion;
            // Vertical stacking from the top with start alignment; it is prepared before the node
            // is opened.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Position identity for this node; it is written to the node only on insert or change.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // Checks the applier type before any node work; a failing check calls invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node group; it must stay paired with the endNode after the two rows.
            composer.startReusableNode();
            // Creates the node on first composition and reuses the existing one on recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = UpdaterJava.updater(composer);
            UpdaterJava.set(nodeComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            UpdaterJava.set(nodeComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // Example: remembered 42 and current 42 skips the apply; 42 against 57 remembers and
            // applies 57.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied last, after policy, locals and key hash.
            UpdaterJava.set(nodeComposer, materialized, uiNode.getSetModifier());
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // An all-null MenuItem with no target action, unlike the external-link items used by
            // the grid and three-row bodies.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null);
            // First row: every boolean argument is false and no trailing icon is passed.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", null, 0L, TaskKt.getTask(Icons.Outlined.INSTANCE), false, false, false, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x1b0, 0, 0, 8388568);
            // Second row differs only in the third boolean and its flag integers.
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, -1, null), 0L, "Задачи", null, 0L, TaskKt.getTask(Icons.Outlined.INSTANCE), false, false, true, false, false, false, null, null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x60001b0, 0, 0, 8388312);
            // Closes the column; the two rows above are its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
