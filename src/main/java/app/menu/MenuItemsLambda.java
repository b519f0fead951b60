package app.menu;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.ComposedModifierKt;
import f1.Modifier;

import gm.Function0;
import gm.Function2;

import hm.Intrinsics;
import hm.Lambda;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction;
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType;

import p0.q0_2;
import p0.v0_2;

import q0.e_2;

import n0.Icons;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.Updater;

import tl.Unit;

import x.Arrangement;
import x.h_2;
import x.k_2;

/**
 * Lays out three menu item rows inside one layout node. The rows show a plain title, a title with
 * a subtitle, and a contact-style row.
 */
final class MenuItemsLambda extends Lambda implements Function2 {
    public static final MenuItemsLambda INSTANCE = new MenuItemsLambda();

    MenuItemsLambda() {
        super(2);
    }

    public void content(Composer composer, int changed) {
        // Recomposes unless the changed bits equal 2 and the composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-7492377, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.menu.ComposableSingletons$MenuKt.lambda-22.<anonymous> (Menu.kt:1398)");
            }
            // Inlined layout: emits a node with its measure policy, locals and modifier.
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = h_2.a(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // Node emission is valid only under the expected applier type. Any other applier fails
            // here, before a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This call must pair with endNode below. Every row emitted between the two becomes a
            // child of this node.
            composer.startReusableNode();
            // A new node is built only while inserting. On recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.b(nodeComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // value. This avoids reapplying an unchanged hash.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set last, after the measure policy, the locals and the key hash.
            Updater.b(nodeComposer, materialized, uiNode.getSetModifier());
            k_2 scope = k_2.INSTANCE;
            // The default mask -8388609 clears only bit 23. Parameter 23, the TargetAction, is
            // supplied and every other MenuItem field takes its default.
            MenuItem menuItem = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null);
            // The row's default mask and changed flags must stay in step with the arguments
            // passed. Passing a different argument without updating the mask would leave it
            // treated as a default.
            MenuKt.menuItemRow(menuItem, 0L, "Задачи", null, 0L, v0_2.a(Icons.b_2.INSTANCE), true, false, false, false, false, false, e_2.a(Icons.c_2.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x1801b0, 0, 0, 8384408);
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "Задачи", "Все ваши задачи", 0L, v0_2.a(Icons.b_2.INSTANCE), true, false, true, false, false, false, e_2.a(Icons.c_2.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x6180db0, 0, 0, 8384144);
            // This row passes the same flags as the second row plus one more enabled flag and a
            // different trailing icon.
            MenuKt.menuItemRow(new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new TargetAction("", "", 0, "", "", TargetType.OPEN_EXTERNAL_LINK.getValue()), null, null, null, false, 0, null, null, null, -8388609, null), 0L, "user@mail.example", "414 дней с Звондик", 0L, q0.b_2.a(Icons.c_2.INSTANCE), true, false, true, true, false, false, q0_2.a(Icons.b_2.INSTANCE), null, null, false, false, 0L, null, null, null, null, null, composer, MenuItem.$stable | 0x36180db0, 0, 0, 8383632);
            // Closes the node opened by startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Closes the skipped group.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
