package audioplayer;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.ComposedModifierKt;
import f1.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.IconButtonKt;
import m0.SliderKt;
import m0.TextKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import theme.AppColors;

import kotlin.Unit;

import x.Arrangement;
import x.ColumnKt;
import x.ColumnScopeInstance;
import x.RowKt;
import x.RowScope;
import x.RowScopeInstance;

import z2.Dp;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Compose UI for an audio player: a progress row (two time labels around a slider) above a row of
 * five icon buttons.
 */
public final class AudioPlayerScreenKt {

    private static final float readProgress(MutableState<Float> mutableState) {
        return mutableState.getValue().floatValue();
    }

    private static final void writeProgress(MutableState<Float> mutableState, float f) {
        mutableState.setValue(Float.valueOf(f));
    }

    /**
     * The int parameter holds the change flags the composer passes in; zero together with a
     * skipping composer means nothing changed, so the whole body is skipped.
     */
    public static final void AudioPlayerScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1646166182);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1646166182, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.audioplayer.AudioPlayerNavigation (AudioPlayerScreen.kt:15)");
            }
            // Remembered in its own group so the progress state survives recomposition instead of
            // resetting to 0 each pass.
            startRestartGroup.S(2065822385);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // Starts at 0, the lower end of the slider's 0 to 100 range.
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Float.valueOf(0.0f), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState<Float> progress = (MutableState<Float>) rememberedValue;
            startRestartGroup.I();

            // Root column node
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), startRestartGroup, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            // Every node block checks the applier before creating a node; a node must only be
            // emitted into a UI-node tree.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is created, and on later passes the existing node is
            // reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.a(startRestartGroup);
            Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Progress row: elapsed time, slider, total time
            Modifier rowFill = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // 16 dp is shared by the progress row's horizontal padding and the buttons row's
            // padding.
            float horizontalPadding = 16;
            Modifier rowModifier = PaddingKt.k(rowFill, Dp.k(horizontalPadding), 0.0f, 2, null);
            Alignment.Vertical rowAlignment = alignment.i();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.f(), rowAlignment, startRestartGroup, 48);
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
            Composer rowUpdater = Updater.a(startRestartGroup);
            Updater.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            Updater.b(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            float noPadding = 0;
            // The top padding is 0 dp, so this modifier has no visual effect; it keeps both time
            // labels built the same way.
            Modifier startTextModifier = PaddingKt.m(modifierCompanion, 0.0f, Dp.k(noPadding), 0.0f, 0.0f, 13, null);
            long textColor = AppColors.textColor(startRestartGroup, 0);
            // The elapsed-time label is fixed at "00:00" and never reads the progress state.
            TextKt.b("00:00", startTextModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 54, 0, 131064);
            // Weight 1 with fill makes the slider take all width left between the two labels.
            Modifier sliderWeight = rowScope.weight(modifierCompanion, 1.0f, true);
            float spacing = 10;
            Modifier sliderModifier = PaddingKt.k(sliderWeight, Dp.k(spacing), 0.0f, 2, null);
            float readProgress = AudioPlayerScreenKt.readProgress(progress);
            // The slider works in 0 to 100, so progress acts as a percentage, not seconds; 50 puts
            // the thumb in the middle.
            ClosedFloatingPointRange progressRange = RangesKt.rangeTo(0.0f, 100.0f);
            startRestartGroup.S(1576542156);
            // The change callback is remembered once so the slider gets the same instance on every
            // pass and is not recomposed needlessly.
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                final class OnProgressChange extends Lambda<Unit> implements Function1<Float, Unit> {
                    OnProgressChange() {
                        super(1);
                    }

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
            startRestartGroup.I();
            // Moving the slider writes the new value into progress, which recomposes this screen
            // and moves the thumb.
            SliderKt.b(readProgress, onProgressChange, sliderModifier, false, progressRange, 0, null, null, null, startRestartGroup, 48, 488);
            // The total-time label is also fixed at "00:00".
            TextKt.b("00:00", PaddingKt.m(modifierCompanion, 0.0f, Dp.k(noPadding), 0.0f, 0.0f, 13, null), AppColors.textColor(startRestartGroup, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 54, 0, 131064);
            // Closes the progress row; the node ends must match the start order.
            startRestartGroup.endNode();

            // Playback control buttons row
            Modifier buttonsModifier = PaddingKt.j(OffsetKt.c(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, Dp.k(-10), 1, null), Dp.k(horizontalPadding), Dp.k(noPadding));
            // Buttons are spaced 10 dp apart and grouped by the given horizontal alignment.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(arrangement.o(Dp.k(spacing), alignment.g()), alignment.l(), startRestartGroup, 6);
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
            Composer buttonsUpdater = Updater.a(startRestartGroup);
            Updater.b(buttonsUpdater, buttonsPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(buttonsUpdater, buttonsLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setButtonsKeyHash = uiNode.getSetCompositeKeyHash();
            if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                buttonsUpdater.updateRememberedValue(Integer.valueOf(buttonsKeyHash));
                buttonsUpdater.apply(Integer.valueOf(buttonsKeyHash), setButtonsKeyHash);
            }
            Updater.b(buttonsUpdater, buttonsMaterialized, uiNode.getSetModifier());
            NoOpActionB firstAction = NoOpActionB.INSTANCE;
            AudioPlayerComposables composables = AudioPlayerComposables.INSTANCE;
            // Each button pairs a click action that does nothing with one of the icon content
            // slots.
            IconButtonKt.IconButton(firstAction, null, false, null, composables.getSlot1(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionC.INSTANCE, null, false, null, composables.getSlot2(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionD.INSTANCE, null, false, null, composables.getSlot3(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionE.INSTANCE, null, false, null, composables.getSlot4(), startRestartGroup, 24582, 14);
            IconButtonKt.IconButton(NoOpActionF.INSTANCE, null, false, null, composables.getSlot5(), startRestartGroup, 24582, 14);
            startRestartGroup.endNode();
            // Closes the root column opened first.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // If the body read any state, a restart lambda is registered so this screen alone can be
        // recomposed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartAudioPlayerScreen extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartAudioPlayerScreen() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // Or-ing in 1 forces the rerun to recompose instead of skipping.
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
     * Package-visible wrapper so the remembered slider callback can write the state.
     */
    public static final void updateProgress(MutableState mutableState, float f) {
        writeProgress(mutableState, f);
    }
}
