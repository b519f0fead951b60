/*
 * Content for the Scaffold body: a Column that fills the available size with 16 dp padding and
 * centers its children both ways. The column holds a title and a description drawn by
 * ScaffoldComponentsKt with two fixed Russian texts. The Scaffold supplies the PaddingValues;
 * UiBuilderBodyKt passes the lambda6 wrapper as the Scaffold content.
 */
package uibuilder;


import androidx.compose.ui.layout.MeasurePolicy;

import components.ScaffoldComponentsKt;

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
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class Lambda6 extends Lambda implements Function3 {
    public static final Lambda6 instance = new Lambda6();

    Lambda6() {
        super(3);
    }

    public final void content(PaddingValues it, Composer $composer, int $changed) {
        // A null PaddingValues throws here, before any composition work.
        Intrinsics.checkNotNullParameter(it, "it");
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(636678228, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-6.<anonymous> (UiBuilderActivity.kt:92)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // fillMaxSize with fraction 1.0 takes all the width and height offered, and the
            // padding applies inside that. Example: a 360 by 640 dp area leaves a 328 by 608 dp
            // region for the children.
            Modifier modifier = PaddingJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), DpJava.dp(16));
            // Center arrangement puts the stacked texts in the middle vertically, and the centered
            // alignment centers each one horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, $composer, 54);
            // inlined layout node setup
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // This follows the same node-emission sequence as in Lambda3, and it must keep the
            // same order: check the applier, open the node, create or reuse it, run the updater,
            // then close it with endNode.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The skip branch emits no node at all; only this branch opens one, and endNode below
            // closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer updater = UpdaterJava.updater($composer);
            UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The hash is set only for a new node or when the remembered hash has changed; an
            // equal hash on recomposition skips apply.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterJava.set(updater, materializedModifier, nodeCompanion.getSetModifier());
            // The title is emitted first, so it sits above the description in the column.
            ScaffoldComponentsKt.title("Здесь будет функционал по настройке пользовательского интерфейса... меню, действия, экраны и т.д.", $composer, 6);
            // The description text starts with a newline, which adds an empty line above its first
            // sentence.
            ScaffoldComponentsKt.description("\nСхемы рабочих пространств - это сохраненные настройки пользовательского интерфейса для ваших нужд. Например можно настроить пользовательский интерфейс для разных вариантов использования приложения...", $composer, 6);
            // Closing here, after both texts, keeps them as children of the column; an earlier
            // endNode would move them out of it.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
