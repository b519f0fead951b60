/*
 * Builds the audio player screen: a full-width column holding a progress row and a row of playback
 * buttons. The progress row has two fixed "00:00" labels around a Slider whose value comes from a
 * remembered Float state in the range 0 to 100. Slider changes flow through the remembered
 * OnProgressChange callback to updateProgress and then writeProgress, which stores the value and
 * causes a recomposition. The button row places five IconButtons, pairing each icon slot from
 * AudioPlayerComposables with an action whose click body is empty. Every startReusableNode must be
 * closed by a matching endNode, in nesting order.
 */
package audioplayer;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SliderKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import theme.AppColors;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import compose.ArrangementJava;
import compose.DpJava;
import compose.OffsetJava;
import compose.PaddingJava;
import compose.UpdaterJava;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class AudioPlayerScreenKt {

    /**
     * Unboxes the Float held by the state. Reading getValue during composition registers a
     * dependency, so a later write reruns this screen.
     */
    private static final float readProgress(MutableState<Float> mutableState) {
        return mutableState.getValue().floatValue();
    }

    /**
     * Boxes f and stores it. Under structuralEqualityPolicy, writing a value equal to the current
     * one is not treated as a change.
     */
    private static final void writeProgress(MutableState<Float> mutableState, float f) {
        mutableState.setValue(Float.valueOf(f));
    }

    /**
     * The int i carries the caller's changed flags. The restart group opened here lets the runtime
     * rerun just this method, through the scope registered at the end.
     */
    public static final void AudioPlayerScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1646166182);
        // The body runs when the flags are nonzero or the composer is not skipping. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1646166182, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.AudioPlayerNavigation (AudioPlayerScreen.kt:15)");
            }
            startRestartGroup.startReplaceGroup(2065822385);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On the first composition the slot holds the Empty marker, so a state starting at
            // 0.0f is created and stored. Later passes get the same instance back, so the slider
            // position survives recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState<Float> progress = (MutableState<Float>) rememberedValue;
            startRestartGroup.endReplaceGroup();

            // Root column node
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), startRestartGroup, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            // This applier check guards node emission. invalidApplier is reached only when the
            // check fails.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode, then createNode when inserting for the first time, or useNode to
            // adopt the existing node on recomposition. The endNode at the end of this block
            // closes the node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = UpdaterJava.updater(startRestartGroup);
            UpdaterJava.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            UpdaterJava.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // stored one. For example, a recomposition with an unchanged hash skips the apply call
            // entirely.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            // The modifier is set after the measure policy, locals and key hash, completing the
            // node before its children are emitted.
            UpdaterJava.set(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Progress row: elapsed time, slider, total time
            Modifier rowFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // This 16 dp value is reused for the progress row and the buttons row, so both rows
            // line up at the same inset.
            float horizontalPadding = 16;
            // The full-width row is padded with 16 dp as the first padding value and 0 as the
            // second.
            Modifier rowModifier = PaddingJava.padding(rowFill, DpJava.dp(horizontalPadding), 0.0f);
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, startRestartGroup, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = UpdaterJava.updater(startRestartGroup);
            UpdaterJava.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            UpdaterJava.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            UpdaterJava.set(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // This 0 dp value is shared by both time labels and the buttons row padding.
            float noPadding = 0;
            Modifier startTextModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(noPadding), 0.0f, 0.0f);
            long textColor = AppColors.textColor(startRestartGroup, 0);
            // The leading label always shows "00:00", coloured from AppColors.textColor as read in
            // this composition.
            TextKt.Text("00:00", startTextModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 54, 0, 131064);
            // weight 1 with fill true gives the slider all the width left after the two labels are
            // measured.
            Modifier sliderWeight = rowScope.weight(modifierCompanion, 1.0f, true);
            float spacing = 10;
            Modifier sliderModifier = PaddingJava.padding(sliderWeight, DpJava.dp(spacing), 0.0f);
            float readProgress = AudioPlayerScreenKt.readProgress(progress);
            // The slider spans 0 to 100. Since progress starts at 0.0f, the thumb starts at the
            // left end.
            ClosedFloatingPointRange progressRange = RangesKt.rangeTo(0.0f, 100.0f);
            startRestartGroup.startReplaceGroup(1576542156);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The callback is remembered once, so the Slider receives the same Function1 on every
            // pass. It captures progress, which is itself the single remembered instance.
            if (rememberedValue2 == companion.getEmpty()) {
                final class OnProgressChange extends Lambda<Unit> implements Function1<Float, Unit> {
                    OnProgressChange() {
                        super(1);
                    }

                    /**
                     * Forwards the slider value into the shared state. For example, dragging to
                     * 42.5 stores 42.5f, and the next recomposition reads 42.5f back into the
                     * Slider.
                     */
                    public final void invoke(float f) {
                        AudioPlayerScreenKt.updateProgress(progress, f);
                    }

                    @Override
                    public Unit invoke(Float f) {
                        invoke(f.floatValue());
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = new OnProgressChange();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 onProgressChange = (Function1) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            // The Slider only shows a new position after the callback has written the state and
            // the screen has recomposed, since the value passed here is read from progress.
            SliderKt.Slider(readProgress, onProgressChange, sliderModifier, false, progressRange, 0, null, null, null, startRestartGroup, 48, 488);
            // The trailing label is built the same way as the leading one, with the same fixed
            // text, padding and colour.
            TextKt.Text("00:00", PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(noPadding), 0.0f, 0.0f), AppColors.textColor(startRestartGroup, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 54, 0, 131064);
            // Closes the progress row, so the buttons row that follows becomes its sibling inside
            // the column.
            startRestartGroup.endNode();

            // Playback control buttons row
            Modifier buttonsModifier = PaddingJava.padding(OffsetJava.offset(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, DpJava.dp(-10)), DpJava.dp(horizontalPadding), DpJava.dp(noPadding));
            // Buttons sit 10 dp apart as a group centred horizontally, and are aligned to the top
            // of the row.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ArrangementJava.spacedBy(DpJava.dp(spacing), alignment.getCenterHorizontally()), alignment.getTop(), startRestartGroup, 6);
            int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap buttonsLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, buttonsModifier);
            Function0<ComposeUiNode> buttonsFactory = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(buttonsFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer buttonsUpdater = UpdaterJava.updater(startRestartGroup);
            UpdaterJava.set(buttonsUpdater, buttonsPolicy, uiNode.getSetMeasurePolicy());
            UpdaterJava.set(buttonsUpdater, buttonsLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setButtonsKeyHash = uiNode.getSetCompositeKeyHash();
            if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                buttonsUpdater.updateRememberedValue(Integer.valueOf(buttonsKeyHash));
                buttonsUpdater.apply(Integer.valueOf(buttonsKeyHash), setButtonsKeyHash);
            }
            UpdaterJava.set(buttonsUpdater, buttonsMaterialized, uiNode.getSetModifier());
            NoOpActionB firstAction = NoOpActionB.INSTANCE;
            AudioPlayerComposables composables = AudioPlayerComposables.INSTANCE;
            // The buttons, from left to right, pair actions B to F with icon slots 1 to 5. Each
            // action's onClick is empty, so tapping only triggers the IconButton's own feedback.
            IconButtonKt.IconButton(firstAction, null, false, null, composables.getSlot1(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionC.INSTANCE, null, false, null, composables.getSlot2(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionD.INSTANCE, null, false, null, composables.getSlot3(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionE.INSTANCE, null, false, null, composables.getSlot4(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionF.INSTANCE, null, false, null, composables.getSlot5(), startRestartGroup, 24582, 14);
            // The first endNode closes the buttons row and the second closes the column. Dropping
            // either one would leave the node stack unbalanced.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when nothing changed and skipping is allowed, so no nodes are touched.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the runtime may need to rerun this group later. The lambda
        // registered on it re-enters AudioPlayerScreen.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartAudioPlayerScreen extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartAudioPlayerScreen() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Reruns the screen with i | 1 passed through updateChangedFlags as the new
                    // flags.
                    AudioPlayerScreenKt.AudioPlayerScreen(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartAudioPlayerScreen());
        }
    }

    /**
     * Takes a raw MutableState. In the shown code, only the remembered Float state from
     * AudioPlayerScreen is passed in, via OnProgressChange.
     */
    public static final void updateProgress(MutableState mutableState, float f) {
        writeProgress(mutableState, f);
    }
}
