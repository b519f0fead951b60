/*
 * Emits one column layout node (top arrangement, start alignment, plain modifier) that holds three
 * menu rows: a task row with an add-circle trailing icon, the same row with a subtitle, and an
 * account row with a settings trailing icon. The node is opened with startReusableNode, configured
 * with its measure policy, composition locals, key hash and modifier, filled with the rows and
 * closed with endNode, so the rows become its children. It is cached in MenuComposables as
 * lambda22.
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
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material.icons.outlined.TaskKt;
import androidx.compose.material.icons.rounded.AccountCircleKt;
import androidx.compose.material.icons.rounded.AddCircleOutlineKt;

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

final class MenuItemsLambda extends Lambda implements Function2 {
    public static final MenuItemsLambda INSTANCE = new MenuItemsLambda();

    MenuItemsLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Example: changed 2 with a skipping composer jumps to skipToGroupEnd and the column keeps
        // its existing rows; changed 0 rebuilds the node and its three rows.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-7492377, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-22.<anonymous> (Menu.kt:1398)");
            }
            // Inlined layout: emits a node with its measure policy, locals and modifier.
            Modifier.Companion modifier = Modifier.Companion;
            // Children are stacked from the top and aligned to the start edge; the policy is
            // prepared before the node is opened so it can be set right after.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Position identity for this node in the composition; it is written to the node below
            // only when it changes.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // Checks the applier type before any node is created; a failing check calls
            // invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node group, which must stay paired with the endNode after the rows or the
            // composer's groups are left unbalanced.
            composer.startReusableNode();
            // First composition constructs the node; recomposition reuses the node already at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = UpdaterJava.updater(composer);
            // Policy and locals are set first, then the key hash, then the modifier, in the same
            // order as the other column bodies.
            UpdaterJava.set(nodeComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            UpdaterJava.set(nodeComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // Example: remembered 42 and current 42 skips the apply on recomposition; 42 against
            // 57 remembers 57 and applies it to the node.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The materialized modifier is applied last, once the node is configured.
            UpdaterJava.set(nodeComposer, materialized, uiNode.getSetModifier());
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            // The first row's MenuItem carries an external-link TargetAction with empty strings
            // and zero; the second and third rows build identical instances inline.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null);
            // First row: fixed title, no subtitle, outlined task icon, only the first boolean
            // after the icon set, and the add-circle icon trailing.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", null, 0L, TaskKt.getTask(Icons.Outlined.INSTANCE), true, false, false, false, false, false, AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x1801b0, 0, 0, 8384408);
            // Second row adds a subtitle and turns on the third boolean; its flag integers change
            // to match, and TimeItemLambda repeats the same arguments with another icon and
            // subtitle.
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "Задачи", "Все ваши задачи", 0L, TaskKt.getTask(Icons.Outlined.INSTANCE), true, false, true, false, false, false, AddCircleOutlineKt.getAddCircleOutline(Icons.Rounded.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x6180db0, 0, 0, 8384144);
            // Third row uses the account icon, fixed title and subtitle and a settings trailing
            // icon; it matches ContactItemLambda's row except that here the MenuItem has no colour
            // and the first boolean is true.
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "user@mail.example", "414 дней с Звондик", 0L, AccountCircleKt.getAccountCircle(Icons.Rounded.INSTANCE), true, false, true, true, false, false, SettingsKt.getSettings(Icons.Outlined.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x36180db0, 0, 0, 8383632);
            // Closes the column node; the three rows above are its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Casts the composer and flags and forwards them to content; wrong types fail with a cast
     * error.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
