/*
 * Composable title for the top app bar: it emits a Column layout node by hand and places one Text
 * in it. The text is the uiBuilderTitle string resource, drawn with a font family built from
 * FontRes.titleFont. The node steps run in a fixed sequence: check the applier, open a reusable
 * node, create or reuse it, push the measure policy, composition locals, key hash and modifier
 * through the updater, emit the child, then endNode. UiBuilderBodyKt passes the lambda3 wrapper to
 * TopAppBar as its title.
 */
package uibuilder;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontFamilyKt;

import resources.FontRes;
import app.res.StringRes;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.FontJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;

final class Lambda3 extends Lambda implements Function2 {
    public static final Lambda3 instance = new Lambda3();

    Lambda3() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039574641, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-3.<anonymous> (UiBuilderActivity.kt:60)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Top arrangement with start alignment stacks the children from the top-left corner of
            // the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // inlined layout node setup
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            // The locals in effect at this position are stored on the node, so reads made from the
            // node resolve as they would here in the tree.
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Composed modifiers are expanded against this composer before the result is set on
            // the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // Emitting a node needs an applier of the expected type. ComposablesKt.invalidApplier runs when the applier
            // is something else.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This opens the node group. The endNode call after the Text must close it, and
            // anything emitted in between becomes a child of the column.
            $composer.startReusableNode();
            // On the first composition the node is built from the ComposeUiNode constructor; on
            // later passes the existing node at this position is used again.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer updater = UpdaterJava.updater($composer);
            // Each set call pairs a value read above with the matching ComposeUiNode setter, which
            // pushes that value to the node.
            UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs.
            // Example: recomposing at the same position yields an equal hash, so the update and
            // apply are skipped.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            UpdaterJava.set(updater, materializedModifier, nodeCompanion.getSetModifier());
            // Text is the column's only child, so the title is a single line of localized text in
            // the title font.
            TextKt.Text(StringResources_androidKt.stringResource(StringRes.uiBuilderTitle, $composer, 0), null, 0L, 0L, null, null, FontFamilyKt.FontFamily(FontJava.font(FontRes.titleFont)),
                    0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131006);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
