package app.folders;

import layout.MeasurePolicy;

import node.ComposeUiNode;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import kotlin.Unit;

import ul.r_2;

import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnScopeInstance;

import x.m0_2;

/**
 * Column content taking an m0_2 receiver, which is checked for null but otherwise unused.
 */
final class FoldersScreenLambda9 extends Lambda implements Function3 {
    public static final FoldersScreenLambda9 INSTANCE = new FoldersScreenLambda9();

    FoldersScreenLambda9() {
        super(3);
    }

    public final void render(m0_2 it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips the whole layout when the inputs are unchanged and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1141376606, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-9.<anonymous> (FoldersScreen.kt:923)");
            }
            // Column layout node holding a menu header with four empty folders.
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
            // The key hash is read before the node is opened so the value describes this position.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.e(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Fails fast unless the composer's applier is an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be paired with endNode; createNode is only valid while
            // inserting, otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // Only writes the key hash when the node is new or the stored value differs, which
            // avoids an extra node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeImpl = ColumnScopeInstance.INSTANCE;
            // The four FolderDetails are identical; 16383 marks all fourteen fields as defaulted.
            // The final true and the flags 805306376 and 510 are passed through unchanged.
            FoldersScreenKt.BuildFoldersMenuHeader(r_2.r(new FolderDetails[]{new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null)}), null, null, false, null, null, null, null, null, true, composer, 805306376, 510);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        render((m0_2) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
