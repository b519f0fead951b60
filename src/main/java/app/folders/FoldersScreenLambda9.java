/*
 * Composable body that emits one column layout node by hand and places the folders menu header
 * inside it. The header is fed a fixed list of four default folders and a final true flag. The
 * steps run in a fixed order: gather the measure policy, key hash, composition locals and
 * modifier; start a reusable node; create or reuse it; push the gathered values through the
 * updater; emit the header; end the node. It is registered as lambda9 in FoldersScreenLambdas
 * under key -1141376606, and the PaddingValues argument is not applied to the column.
 */
package app.folders;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.PaddingValues;
import compose.UpdaterJava;

/**
 * Column content taking an PaddingValues receiver, which is checked for null but otherwise unused.
 */
final class FoldersScreenLambda9 extends Lambda implements Function3 {
    public static final FoldersScreenLambda9 INSTANCE = new FoldersScreenLambda9();

    FoldersScreenLambda9() {
        super(3);
    }

    public final void render(PaddingValues it, Composer composer, int changed) {
        // The null check comes before the skip test, so a null PaddingValues throws even when the
        // group would have been skipped.
        Intrinsics.checkNotNullParameter(it, "it");
        // Changed values of 16 or 18 give 16 after masking with 81 and may skip. A value of 0
        // gives 0, so the column is always emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1141376606, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-9.<anonymous> (FoldersScreen.kt:923)");
            }
            // Column layout node holding a menu header with four empty folders.
            Modifier.Companion companion = Modifier.Companion;
            // Top arrangement with start alignment stacks the children downward from the start
            // edge. The policy is computed before the node starts so it can be set on the node
            // below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The hash for this position is stored on the node further down, but only on insert or
            // when it has changed.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Composed modifier elements are resolved against this composer before the node
            // exists, so the result can be set on the node.
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Checks that an applier is present before any node work; invalidApplier throws
            // otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This must be matched by the endNode call after the header. A return between the two
            // would leave the composer's groups unbalanced.
            composer.startReusableNode();
            // On first composition the composer is inserting, so a new node is built from the
            // constructor. Later passes reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = UpdaterJava.updater(composer);
            UpdaterJava.set(updater, measurePolicy, companion2.getSetMeasurePolicy());
            UpdaterJava.set(updater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The hash is written on insert or when the remembered value differs. For example, a
            // node first given hash h keeps it until the hash at this position is no longer h.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is set after the measure policy, locals and key hash.
            UpdaterJava.set(updater, materialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeImpl = ColumnScopeInstance.INSTANCE;
            // Four FolderDetails built with identical default arguments are created anew on every
            // run. The flags 805306376 and 510 and the final true are passed through unchanged.
            FoldersScreenKt.BuildFoldersMenuHeader(CollectionsKt.listOf(new FolderDetails[]{new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null)}), null, null, false, null, null, null, null, null, true, composer, 805306376, 510);
            // Closes the node opened by startReusableNode. It must follow the header call so the
            // header's content becomes children of this column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        render((PaddingValues) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
