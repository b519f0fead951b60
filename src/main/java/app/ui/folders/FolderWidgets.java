package app.ui.folders;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DescriptionKt;
import androidx.compose.material.icons.rounded.FolderKt;
import androidx.compose.material.icons.rounded.TaskAltKt;

import app.res.StringRes;

import theme.AppColors;
import theme.AppTheme;
import compose.BorderJava;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.HapticFeedbackJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.TextUnitJava;
import compose.UpdaterJava;

/**
 * Stateless folder card composables. FolderWidget resolves defaults and change flags, then builds
 * either a grid tile or a list row. All state arrives through parameters.
 */
public final class FolderWidgets {

    /**
     * Folder card: shows the grid tile or the list row depending on {@code isGridLayout}.
     */
    public static final void FolderWidget(String title, int done, int total, int count, boolean showTimer,
            Date startTime, Date endTime, Date currentTime, boolean highlighted, boolean isSelected,
            boolean isGridLayout, Function0<Unit> onClick, Function0<Unit> onLongClick, Function0<Unit> onMoreClick,
            ImageVector icon, long titleSize, long iconTint, Composer $composer, int $changed, int $changed1,
            int $default) {
        // Each parameter owns a 3-bit slot: ten in $dirty, the rest in $dirty1. Slot 0xe is title,
        // 0x70 done, 0x380 total, 0x1c00 count, and so on upward.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Composer $composer2 = $composer.startRestartGroup(-369090748);
        // A set $default bit writes a fixed pattern into the slot without looking at the value.
        // Otherwise the slot is filled only when the caller passed it as zero.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(done) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changed(total) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(count) ? 2048 : 1024;
        }
        // The masked default bits are kept in locals so the fallback block below can test them
        // again without reshifting.
        int defaultShowTimer = $default & 0x10;
        if (defaultShowTimer != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= $composer2.changed(showTimer) ? 16384 : 8192;
        }
        // startTime, endTime and currentTime only get slot bits from their default flags. A passed
        // Date is never checked, so its slot stays zero.
        int defaultStartTime = $default & 0x20;
        if (defaultStartTime != 0) {
            $dirty |= 0x10000;
        }
        int defaultEndTime = $default & 0x40;
        if (defaultEndTime != 0) {
            $dirty |= 0x80000;
        }
        int defaultCurrentTime = $default & 0x80;
        if (defaultCurrentTime != 0) {
            $dirty |= 0x400000;
        }
        int defaultHighlighted = $default & 0x100;
        if (defaultHighlighted != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= $composer2.changed(highlighted) ? 67108864 : 33554432;
        }
        int defaultIsSelected = $default & 0x200;
        if (defaultIsSelected != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            $dirty |= $composer2.changed(isSelected) ? 536870912 : 268435456;
        }
        // From isGridLayout on, slots live in $dirty1 and start again at mask 0xe.
        int defaultIsGridLayout = $default & 0x400;
        if (defaultIsGridLayout != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            $dirty1 = $changed1 | ($composer2.changed(isGridLayout) ? 4 : 2);
        }
        int defaultOnClick = $default & 0x800;
        if (defaultOnClick != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            $dirty1 |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        int defaultOnLongClick = $default & 0x1000;
        if (defaultOnLongClick != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            $dirty1 |= $composer2.changedInstance(onLongClick) ? 256 : 128;
        }
        int defaultOnMoreClick = $default & 0x2000;
        if (defaultOnMoreClick != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0x1c00) == 0) {
            $dirty1 |= $composer2.changedInstance(onMoreClick) ? 2048 : 1024;
        }
        // A defaulted icon always writes 8192, with no shortcut. Its substitute is only built in
        // the fallback block, so there is nothing to compare here.
        if (($changed1 & 0xe000) == 0) {
            $dirty1 |= ($default & 0x4000) == 0 && $composer2.changed(icon) ? 16384 : 8192;
        }
        int defaultTitleSize = $default & 0x8000;
        if (defaultTitleSize != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x70000) == 0) {
            $dirty1 |= $composer2.changed(titleSize) ? 131072 : 65536;
        }
        int defaultIconTint = $default & 0x10000;
        if (defaultIconTint != 0) {
            $dirty1 |= 0x180000;
        } else if (($changed1 & 0x380000) == 0) {
            $dirty1 |= $composer2.changed(iconTint) ? 1048576 : 524288;
        }
        Date startTime2;
        Date endTime2;
        Date currentTime2;
        Function0 onClick2;
        Function0 onLongClick2;
        Function0 onMoreClick2;
        ImageVector icon2;
        // Nothing changed and recomposition may be skipped
        if (($default & 0xe0) == 224 && (0x5b6db6db & $dirty) == 306783378 && (0x2db6db & $dirty1) == 599186
                && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            // The skip path keeps the incoming values as they are, so the restart lambda below
            // captures exactly what the caller passed.
            startTime2 = startTime;
            endTime2 = endTime;
            currentTime2 = currentTime;
            onClick2 = onClick;
            onLongClick2 = onLongClick;
            onMoreClick2 = onMoreClick;
            icon2 = icon;
        } else {
            $composer2.startDefaults();
            // When bit 0 of $changed is set and getDefaultsInvalid() is false, the passed values are kept and no
            // fallback is applied. A restarted call therefore reuses the values it captured.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // The defaulted icon slot is cleared on this path too, so it never reads as
                // matched further down.
                if (($default & 0x4000) != 0) {
                    $dirty1 &= ~0xe000;
                }
                startTime2 = startTime;
                endTime2 = endTime;
                currentTime2 = currentTime;
                onClick2 = onClick;
                onLongClick2 = onLongClick;
                onMoreClick2 = onMoreClick;
                icon2 = icon;
            } else {
                // Fallbacks are false for the flags, null for the Dates and shared no-op
                // singletons for the callbacks. title, done, total and count get no fallback:
                // their passed values are used even when their default bits are set.
                if (defaultShowTimer != 0) {
                    showTimer = false;
                }
                if (defaultStartTime != 0) {
                    startTime2 = null;
                } else {
                    startTime2 = startTime;
                }
                if (defaultEndTime != 0) {
                    endTime2 = null;
                } else {
                    endTime2 = endTime;
                }
                if (defaultCurrentTime != 0) {
                    currentTime2 = null;
                } else {
                    currentTime2 = currentTime;
                }
                if (defaultHighlighted != 0) {
                    highlighted = false;
                }
                if (defaultIsSelected != 0) {
                    isSelected = false;
                }
                if (defaultIsGridLayout != 0) {
                    isGridLayout = false;
                }
                if (defaultOnClick != 0) {
                    onClick2 = NoOpActionA.INSTANCE;
                } else {
                    onClick2 = onClick;
                }
                if (defaultOnLongClick != 0) {
                    onLongClick2 = NoOpActionB.INSTANCE;
                } else {
                    onLongClick2 = onLongClick;
                }
                if (defaultOnMoreClick != 0) {
                    onMoreClick2 = NoOpActionC.INSTANCE;
                } else {
                    onMoreClick2 = onMoreClick;
                }
                // The default icon is built again on every run that reaches here, so its slot is
                // reset to zero rather than left with the checked value.
                if (($default & 0x4000) != 0) {
                    icon2 = FolderKt.getFolder(Icons.Rounded.INSTANCE);
                    $dirty1 &= ~0xe000;
                } else {
                    icon2 = icon;
                }
                // titleSize and iconTint fall back to values read from TextUnit.Companion and Color.Companion when
                // their default bits are set.
                titleSize = defaultTitleSize != 0 ? TextUnitJava.unspecified() : titleSize;
                if (defaultIconTint != 0) {
                    iconTint = ColorJava.gray();
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-369090748, $dirty, $dirty1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidget (FoldersWidgets.kt:58)");
            }
            // The haptic handler is read once here and passed to whichever layout is built, for
            // use on long press.
            HapticFeedback handler = (HapticFeedback) $composer2.consume(CompositionLocalsKt.getLocalHapticFeedback());
            float percentValue;
            // A total of zero or below gives 0 instead of dividing; 0/0 in float division would
            // give NaN, and n/0 Infinity. Examples: done 3 of total 4 gives 0.75; done 6 of total
            // 4 gives 1.5.
            if (total > 0) {
                percentValue = (float) done / total;
            } else {
                percentValue = 0.0F;
            }
            // progressPercent only feeds the label text; the bar itself is drawn from
            // percentValue. Example: 0.75 becomes 75.0, and 1.5 becomes 150.0.
            float progressPercent = percentValue * 100;
            if (isGridLayout) {
                $composer2.startReplaceGroup(-1781667827);
                // Flags are remapped into the child's parameter order. isSelected sits at
                // 0x70000000 here and at 0x1c00 in the child, hence $dirty >> 18. onClick moves
                // from 0x70 in $dirty1 to 0x380, hence << 3. title moves from 0xe to 0x70000 with
                // << 15.
                int shifted = $dirty1 << 3;
                // In the second child word, total stays at 0x380. done goes from 0x70 to 0x1c00 by
                // << 6, count from 0x1c00 to 0xe000 by << 3, and highlighted from 0xe000000 to
                // 0x380000 by >> 6. Reordering the child's parameters means redoing every shift.
                FolderWidgetGrid(handler, onLongClick2, onClick2, isSelected, icon2, title, titleSize, onMoreClick2,
                        showTimer, startTime2, endTime2, currentTime2, total, done, count, percentValue, highlighted,
                        progressPercent, $composer2,
                        $dirty1 >> 3 & 0x70 | 0x40000008 | shifted & 0x380 | $dirty >> 18 & 0x1c00 | $dirty1 & 0xe000
                        | $dirty << 15 & 0x70000 | shifted & 0x380000 | $dirty1 << 12 & 0x1c00000
                        | $dirty << 12 & 0xe000000,
                        $dirty & 0x380 | 0x48 | $dirty << 6 & 0x1c00 | $dirty << 3 & 0xe000 | $dirty >> 6 & 0x380000);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1781171858);
                int shifted = $dirty1 << 3;
                // The row adds iconTint as its nineteenth parameter, moving $dirty1's 0x380000
                // slot to 0xe000000 by << 6. The trailing 0 sets no FolderWidgetRow default, so
                // the tint is used as given.
                FolderWidgetRow(handler, onLongClick2, onClick2, isSelected, icon2, title, titleSize, onMoreClick2,
                        showTimer, startTime2, endTime2, currentTime2, total, done, count, percentValue, highlighted,
                        progressPercent, iconTint, $composer2,
                        $dirty1 >> 3 & 0x70 | 0x40000008 | shifted & 0x380 | $dirty >> 18 & 0x1c00 | $dirty1 & 0xe000
                        | $dirty << 15 & 0x70000 | shifted & 0x380000 | $dirty1 << 12 & 0x1c00000
                        | $dirty << 12 & 0xe000000,
                        $dirty >> 6 & 0x380000 | ($dirty & 0x380 | 0x48 | $dirty << 6 & 0x1c00 | $dirty << 3 & 0xe000)
                        | $dirty1 << 6 & 0xe000000, 0);
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda runs FolderWidget again with the resolved values, bit 0 of $changed
        // set and the original $default bits.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A local class can only capture effectively final locals. showTimer, highlighted, the
            // Dates, the callbacks and the rest are reassigned above, so frozen copies are taken
            // here.
            boolean showTimer2 = showTimer;
            Date startTime3 = startTime2;
            Date endTime3 = endTime2;
            Date currentTime3 = currentTime2;
            boolean highlighted2 = highlighted;
            boolean isSelected2 = isSelected;
            boolean isGridLayout2 = isGridLayout;
            Function0 onClick3 = onClick2;
            Function0 onLongClick3 = onLongClick2;
            Function0 onMoreClick3 = onMoreClick2;
            ImageVector icon3 = icon2;
            long titleSize2 = titleSize;
            long iconTint2 = iconTint;
            final class FolderWidgetRecomposer extends Lambda implements Function2 {
                FolderWidgetRecomposer() {
                    super(2);
                }

                public final void render(Composer $composer, int $force) {
                    FolderWidget(title, done, total, count, showTimer2, startTime3, endTime3, currentTime3,
                            highlighted2, isSelected2, isGridLayout2, onClick3, onLongClick3, onMoreClick3, icon3,
                            titleSize2, iconTint2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FolderWidgetRecomposer());
        }
    }

    /**
     * Grid tile: a clipped, clickable Surface holding the title, an optional timer, done-of-total
     * stats with a progress bar, an optional item count, a divider and a bottom row with the more
     * button.
     */
    private static final void FolderWidgetGrid(HapticFeedback handler, Function0<Unit> onLongClick,
            Function0<Unit> onClick, boolean isSelected, ImageVector icon, String title, long titleSize,
            Function0<Unit> onMoreClick, boolean showTimer, Date startTime, Date endTime, Date currentTime, int total,
            int done, int count, float percentValue, boolean highlighted, float progressPercent, Composer $composer,
            int $changed, int $changed1) {
        Composer $composer2 = $composer.startRestartGroup(-1091026711);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091026711, $changed, $changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetGrid (FoldersWidgets.kt:132)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Outer spacing is 8 at start and end and 4 above and below. The same 8 is reused as the
        // corner radius of the Surface shape.
        float cardPadding = 8;
        float startPadding = DpJava.dp(cardPadding);
        float endPadding = DpJava.dp(cardPadding);
        float verticalPadding = 4;
        Modifier cardModifier = SizeKt.fillMaxWidth(PaddingJava.padding(companion, startPadding, DpJava.dp(verticalPadding), endPadding,
                DpJava.dp(verticalPadding)), 1.0f);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier clipped = ClipKt.clip(cardModifier, theme.getShapes($composer2, themeStable).getMedium());
        // This is built again on every call rather than stored. It hands a HapticFeedbackType to
        // the handler before invoking onLongClick, so feedback always comes first.
        final class FolderWidgetGridLongClickAction extends Lambda implements Function0 {
            FolderWidgetGridLongClickAction() {
                super(0);
            }

            public final void perform() {
                HapticFeedbackJava.perform(handler, HapticFeedbackJava.longPress());
                onLongClick.invoke();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        FolderWidgetGridLongClickAction longClickAction = new FolderWidgetGridLongClickAction();
        $composer2.startReplaceGroup(-429751525);
        // The click wrapper is stored in the composition. It is rebuilt when onClick's 0x380 slot
        // masked with 0x180 equals 256, when the slot leaves it open and R(onClick) is true, or
        // when the stored object is the Composer.Companion.getEmpty() marker.
        int invalid = ($changed & 0x380 ^ 0x180) > 256 && $composer2.changed(onClick) || ($changed & 0x180) == 256 ? 1 : 0;
        Object remembered = $composer2.rememberedValue();
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            final class FolderWidgetGridClickAction extends Lambda implements Function0 {
                FolderWidgetGridClickAction() {
                    super(0);
                }

                public final void perform() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }
            }
            remembered = new FolderWidgetGridClickAction();
            $composer2.updateRememberedValue(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        $composer2.endReplaceGroup();
        // The long-press action passed here is the fresh instance, while the click action is the
        // stored one.
        Modifier card = ClickableJava.combinedClickable(clipped, true, null, null, null, longClickAction, null, clickAction);
        RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(cardPadding));
        float elevation = DpJava.dp(0);
        long cardColor;
        // Selected cards take a theme color and get a 1 dp border from AppTheme.borderColor.
        // Unselected cards use AppTheme.cardColor and pass a null border.
        if (isSelected) {
            $composer2.startReplaceGroup(-429745803);
            cardColor = theme.getColors($composer2, themeStable).getSurface();
        } else {
            $composer2.startReplaceGroup(-429745085);
            cardColor = AppTheme.INSTANCE.cardColor($composer2, 6);
        }
        $composer2.endReplaceGroup();
        $composer2.startReplaceGroup(-429743710);
        BorderStroke border = isSelected ? BorderJava.borderStroke(DpJava.dp(1), AppTheme.INSTANCE.borderColor($composer2, 6)) : null;
        $composer2.endReplaceGroup();
        // Card body. It copies the captured parameters into locals before building a column of
        // rows.
        final class FolderWidgetGridContent extends Lambda implements Function2 {
            FolderWidgetGridContent() {
                super(2);
            }

            public final void render(Composer $composer, int $force) {
                // When ($force & 0xb) == 2 and getSkipping() returns true, the body is not rebuilt.
                if (($force & 0xb) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2059225062, $force, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetGrid.<anonymous> (FoldersWidgets.kt:152)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // Inner padding is 14 on both sides, 12 on top and 0 at the bottom.
                    float mediumGap = 12;
                    float topPadding = DpJava.dp(mediumGap);
                    float noGap = 0;
                    float bottomPadding = DpJava.dp(noGap);
                    float sideGap = 14;
                    Modifier contentPadding = PaddingJava.padding(fillWidth, DpJava.dp(sideGap), topPadding, DpJava.dp(sideGap),
                            bottomPadding);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getCenter();
                    String text = title;
                    long textSize = titleSize;
                    int totalCount = total;
                    int itemCount = count;
                    Function0<Unit> moreAction = onMoreClick;
                    boolean timerVisible = showTimer;
                    Date start = startTime;
                    Date end = endTime;
                    Date current = currentTime;
                    int doneCount = done;
                    boolean highlight = highlighted;
                    float progressValue = percentValue;
                    float percentText = progressPercent;
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 6);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, contentPadding);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(columnFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer columnUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    UpdaterJava.set(columnUpdater, columnMaterialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    $composer.startReplaceGroup(-48364494);
                    $composer.endReplaceGroup();
                    float titleStart = DpJava.dp(noGap);
                    float smallGap = 8;
                    Modifier titleModifier = PaddingJava.padding(modifier, titleStart, 0.0f, DpJava.dp(smallGap), 0.0f);
                    int ellipsis = TextOverflowJava.ellipsis();
                    TextKt.Text(text, titleModifier, AppTheme.INSTANCE.titleColor($composer, 6), textSize, null, null,
                            null, 0L, null, null, 0L, ellipsis, false, 0, 0, null, null, $composer, 48, 48, 129008);
                    // The timer row node is created even when the timer is hidden, so it always
                    // takes its place in the column.
                    Modifier timerRowModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(noGap), 0.0f, 0.0f);
                    MeasurePolicy timerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
                    int timerRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap timerRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier timerRowMaterialized = ComposedModifierKt.materializeModifier($composer, timerRowModifier);
                    Function0<ComposeUiNode> timerRowFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(timerRowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer timerRowUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(timerRowUpdater, timerRowPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(timerRowUpdater, timerRowLocals, node.getSetResolvedCompositionLocals());
                    Function2 timerRowSetHash = node.getSetCompositeKeyHash();
                    if (timerRowUpdater.getInserting() || !Intrinsics.areEqual(timerRowUpdater.rememberedValue(), timerRowHash)) {
                        timerRowUpdater.updateRememberedValue(timerRowHash);
                        timerRowUpdater.apply(timerRowHash, timerRowSetHash);
                    }
                    UpdaterJava.set(timerRowUpdater, timerRowMaterialized, node.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    $composer.startReplaceGroup(733484349);
                    // When shown, each missing Date becomes its own new Date() at composition
                    // time. Two nulls can therefore differ by a few milliseconds.
                    if (timerVisible) {
                        TimerWidgetsKt.TimerWidget(start == null ? new Date() : start, end == null ? new Date() : end,
                                current == null ? new Date() : current,
                                PaddingJava.padding(modifier, 0.0f, 0.0f, 0.0f, DpJava.dp(mediumGap)), true, true, true,
                                0L, null, null, $composer, 1797704, 896);
                    }
                    $composer.endReplaceGroup();
                    $composer.endNode();
                    Modifier progressRowModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, 0.0f, DpJava.dp(smallGap), 0.0f, 0.0f), 1.0f);
                    Alignment.Vertical progressRowAlignment = alignment.getCenterVertically();
                    MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), progressRowAlignment, $composer, 48);
                    int progressRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap progressRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier progressRowMaterialized = ComposedModifierKt.materializeModifier($composer, progressRowModifier);
                    Function0<ComposeUiNode> progressRowFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(progressRowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer progressRowUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(progressRowUpdater, progressRowPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(progressRowUpdater, progressRowLocals, node.getSetResolvedCompositionLocals());
                    Function2 progressRowSetHash = node.getSetCompositeKeyHash();
                    if (progressRowUpdater.getInserting() || !Intrinsics.areEqual(progressRowUpdater.rememberedValue(), progressRowHash)) {
                        progressRowUpdater.updateRememberedValue(progressRowHash);
                        progressRowUpdater.apply(progressRowHash, progressRowSetHash);
                    }
                    UpdaterJava.set(progressRowUpdater, progressRowMaterialized, node.getSetModifier());
                    $composer.startReplaceGroup(733505363);
                    // The stats row itself always exists. Only its icon and text depend on a
                    // positive total, so with total 0 the row is empty.
                    if (totalCount > 0) {
                        ImageVector doneIcon = TaskAltKt.getTaskAlt(Icons.Rounded.INSTANCE);
                        long doneIconTint = AppColors.iconColor($composer, 0);
                        IconKt.Icon(doneIcon, "", PaddingJava.padding(SizeJava.size(modifier, DpJava.dp(22)), 0.0f, 0.0f, DpJava.dp(6), 0.0f), doneIconTint, $composer, 432, 0);
                        float doneBottom = DpJava.dp(1);
                        Modifier doneTextModifier = PaddingJava.padding(modifier, 0.0f, 0.0f, DpJava.dp(sideGap), doneBottom);
                        // doneOfTotal is formatted with done first and total second; this must
                        // match the placeholder order in the string resource.
                        TextKt.Text(StringResources_androidKt.stringResource(StringRes.doneOfTotal,
                                new Object[]{doneCount, totalCount}, $composer, 64), doneTextModifier,
                                AppColors.iconColor($composer, 0), TextUnitKt.getSp(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
                    }
                    $composer.endReplaceGroup();
                    $composer.endNode();
                    $composer.startReplaceGroup(-48282959);
                    // The whole bar block depends on total > 0, so the 0 fallback for percentValue
                    // is never drawn here.
                    if (totalCount > 0) {
                        MeasurePolicy barRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
                        int barRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap barRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier barRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
                        Function0<ComposeUiNode> barRowFactory = node.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(barRowFactory);
                        } else {
                            $composer.useNode();
                        }
                        Composer barRowUpdater = UpdaterJava.updater($composer);
                        UpdaterJava.set(barRowUpdater, barRowPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(barRowUpdater, barRowLocals, node.getSetResolvedCompositionLocals());
                        Function2 barRowSetHash = node.getSetCompositeKeyHash();
                        if (barRowUpdater.getInserting() || !Intrinsics.areEqual(barRowUpdater.rememberedValue(), barRowHash)) {
                            barRowUpdater.updateRememberedValue(barRowHash);
                            barRowUpdater.apply(barRowHash, barRowSetHash);
                        }
                        UpdaterJava.set(barRowUpdater, barRowMaterialized, node.getSetModifier());
                        Modifier boxModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(5), 0.0f, 0.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int boxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
                        Function0<ComposeUiNode> boxFactory = node.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(boxFactory);
                        } else {
                            $composer.useNode();
                        }
                        Composer boxUpdater = UpdaterJava.updater($composer);
                        UpdaterJava.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        Function2 boxSetHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                            boxUpdater.updateRememberedValue(boxHash);
                            boxUpdater.apply(boxHash, boxSetHash);
                        }
                        UpdaterJava.set(boxUpdater, boxMaterialized, node.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The bar fills the width, takes mediumGap 12 as its size, sits 1 below
                        // the box top and is clipped to a corner radius of 10.
                        Modifier barModifier = ClipKt.clip(SizeJava.height(PaddingJava.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, DpJava.dp(1), 0.0f, 0.0f), DpJava.dp(mediumGap)), RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(10)));
                        $composer.startReplaceGroup(33005390);
                        // highlight swaps both colors: the track gets a fixed literal and the bar
                        // gets AppColors.highlightProgressColor.
                        long trackColor = highlight ? ColorKt.Color(4284790262L) : AppColors.progressTrackColor($composer, 0);
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(33008773);
                        long barColor = highlight ? AppColors.highlightProgressColor() : AppColors.progressColor($composer, 0);
                        $composer.endReplaceGroup();
                        // percentValue goes to the bar as computed, so done above total passes
                        // values over 1, such as 1.5.
                        ProgressIndicatorKt.LinearProgressIndicator(progressValue, barModifier, barColor, trackColor, 0, $composer, 0, 16);
                        Modifier percentFill = SizeKt.fillMaxWidth(modifier, 1.0f);
                        float percentGap = 16;
                        float percentEnd = DpJava.dp(percentGap);
                        Modifier percentModifier = PaddingJava.padding(percentFill, DpJava.dp(percentGap), 0.0f, percentEnd, 0.0f);
                        // The label comes after the bar in the same box, so it is drawn over the
                        // bar, centered and padded 16 on both sides.
                        String percentLabel = MathKt.roundToInt(percentText) + "%";
                        long percentSize = TextUnitKt.getSp(10);
                        FontWeight weight = FontWeight.Companion.getW700();
                        int center = TextAlignJava.center();
                        TextKt.Text(percentLabel, percentModifier, ColorKt.Color(4294967295L), percentSize, null, weight, null,
                                0L, null, TextAlignJava.box(center), 0L, 0, false, 0, 0, null, null, $composer, 200064, 0,
                                130512);
                        // These two endNode() calls follow the box and the row opened in this branch.
                        // Both sit inside the total check, so the calls stay paired whichever way
                        // it goes.
                        $composer.endNode();
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-48233831);
                    // The grid shows the count row only for a positive count. The list row below
                    // shows the count even when it is 0.
                    if (itemCount > 0) {
                        Modifier countRowModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, 0.0f, DpJava.dp(smallGap), 0.0f, DpJava.dp(noGap)), 1.0f);
                        Alignment.Vertical countRowAlignment = alignment.getCenterVertically();
                        MeasurePolicy countRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), countRowAlignment, $composer, 48);
                        int countRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap countRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier countRowMaterialized = ComposedModifierKt.materializeModifier($composer, countRowModifier);
                        Function0<ComposeUiNode> countRowFactory = node.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(countRowFactory);
                        } else {
                            $composer.useNode();
                        }
                        Composer countRowUpdater = UpdaterJava.updater($composer);
                        UpdaterJava.set(countRowUpdater, countRowPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(countRowUpdater, countRowLocals, node.getSetResolvedCompositionLocals());
                        Function2 countRowSetHash = node.getSetCompositeKeyHash();
                        if (countRowUpdater.getInserting() || !Intrinsics.areEqual(countRowUpdater.rememberedValue(), countRowHash)) {
                            countRowUpdater.updateRememberedValue(countRowHash);
                            countRowUpdater.apply(countRowHash, countRowSetHash);
                        }
                        UpdaterJava.set(countRowUpdater, countRowMaterialized, node.getSetModifier());
                        ImageVector countIcon = DescriptionKt.getDescription(Icons.Rounded.INSTANCE);
                        long countIconTint = AppColors.iconColor($composer, 0);
                        IconKt.Icon(countIcon, "", PaddingJava.padding(SizeJava.size(modifier, DpJava.dp(22)), 0.0f, 0.0f, DpJava.dp(5), 0.0f), countIconTint, $composer, 432, 0);
                        Modifier countTextModifier = PaddingJava.padding(modifier, 0.0f, 0.0f, 0.0f, DpJava.dp(1));
                        TextKt.Text(String.valueOf(itemCount), countTextModifier, AppColors.iconColor($composer, 0),
                                TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 3120, 0, 131056);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    float dividerBottom = DpJava.dp(noGap);
                    // Divider with thickness 0.5 and 12 above it.
                    DividerKt.Divider(PaddingJava.padding(modifier, 0.0f, DpJava.dp(mediumGap), 0.0f, dividerBottom), 0L,
                            DpJava.dp((float) 0.5), 0.0F, $composer, 384, 10);
                    Alignment.Vertical bottomRowAlignment = alignment.getCenterVertically();
                    MeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), bottomRowAlignment, $composer, 48);
                    int bottomRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap bottomRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0<ComposeUiNode> bottomRowFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(bottomRowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer bottomRowUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(bottomRowUpdater, bottomRowPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(bottomRowUpdater, bottomRowLocals, node.getSetResolvedCompositionLocals());
                    Function2 bottomRowSetHash = node.getSetCompositeKeyHash();
                    if (bottomRowUpdater.getInserting() || !Intrinsics.areEqual(bottomRowUpdater.rememberedValue(), bottomRowHash)) {
                        bottomRowUpdater.updateRememberedValue(bottomRowHash);
                        bottomRowUpdater.apply(bottomRowHash, bottomRowSetHash);
                    }
                    UpdaterJava.set(bottomRowUpdater, bottomRowMaterialized, node.getSetModifier());
                    SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), $composer, 0);
                    IconButtonKt.IconButton(moreAction, null, false, null, IconComposables.INSTANCE.gridMoreButtonContent(),
                            $composer, 24576, 14);
                    $composer.endNode();
                    $composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                render((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Surface gets the clickable card modifier, the rounded shape, the selection color and
        // the optional border, with elevation 0.
        SurfaceKt.Surface(card, shape, cardColor, 0L, border, elevation,
                (Function2) ComposableLambdaKt.rememberComposableLambda(2059225062, true, new FolderWidgetGridContent(), $composer2, 54),
                $composer2, 1769472, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The grid restart lambda re-enters through accessFolderWidgetGrid, passing bit 0 of
        // $changed set and the same captured values.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FolderWidgetGridRecomposer extends Lambda implements Function2 {
                FolderWidgetGridRecomposer() {
                    super(2);
                }

                public final void render(Composer $composer, int $force) {
                    accessFolderWidgetGrid(handler, onLongClick, onClick, isSelected, icon, title, titleSize,
                            onMoreClick, showTimer, startTime, endTime, currentTime, total, done, count, percentValue,
                            highlighted, progressPercent, $composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FolderWidgetGridRecomposer());
        }
    }

    /**
     * List row: icon, title and more button across the top, then an optional timer, stats with an
     * item count that is always shown, and a progress bar when total > 0.
     */
    private static final void FolderWidgetRow(HapticFeedback handler, Function0<Unit> onLongClick,
            Function0<Unit> onClick, boolean isSelected, ImageVector icon, String title, long titleSize,
            Function0<Unit> onMoreClick, boolean showTimer, Date startTime, Date endTime, Date currentTime, int total,
            int done, int count, float percentValue, boolean highlighted, float progressPercent, long iconTint,
            Composer $composer, int $changed, int $changed1, int $default) {
        Composer $composer2 = $composer.startRestartGroup(-1845751468);
        // Bit 0x40000 of $default belongs to iconTint, the nineteenth parameter. FolderWidget
        // passes 0, so from that caller resolvedTint is iconTint.
        long resolvedTint = ($default & 0x40000) != 0 ? ColorJava.gray() : iconTint;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1845751468, $changed, $changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetRow (FoldersWidgets.kt:320)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float cardPadding = 8;
        float startPadding = DpJava.dp(cardPadding);
        float endPadding = DpJava.dp(cardPadding);
        float verticalPadding = 4;
        Modifier cardModifier = SizeKt.fillMaxWidth(PaddingJava.padding(companion, startPadding, DpJava.dp(verticalPadding), endPadding,
                DpJava.dp(verticalPadding)), 1.0f);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier clipped = ClipKt.clip(cardModifier, theme.getShapes($composer2, themeStable).getMedium());
        final class FolderWidgetRowLongClickAction extends Lambda implements Function0 {
            FolderWidgetRowLongClickAction() {
                super(0);
            }

            public final void perform() {
                HapticFeedbackJava.perform(handler, HapticFeedbackJava.longPress());
                onLongClick.invoke();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        FolderWidgetRowLongClickAction longClickAction = new FolderWidgetRowLongClickAction();
        $composer2.startReplaceGroup(-973245505);
        int invalid = ($changed & 0x380 ^ 0x180) > 256 && $composer2.changed(onClick) || ($changed & 0x180) == 256 ? 1 : 0;
        Object remembered = $composer2.rememberedValue();
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            final class FolderWidgetRowClickAction extends Lambda implements Function0 {
                FolderWidgetRowClickAction() {
                    super(0);
                }

                public final void perform() {
                    onClick.invoke();
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }
            }
            remembered = new FolderWidgetRowClickAction();
            $composer2.updateRememberedValue(remembered);
        }
        Function0 clickAction = (Function0) remembered;
        $composer2.endReplaceGroup();
        Modifier card = ClickableJava.combinedClickable(clipped, true, null, null, null, longClickAction, null, clickAction);
        RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(cardPadding));
        float elevation = DpJava.dp(0);
        long cardColor;
        if (isSelected) {
            $composer2.startReplaceGroup(-973239783);
            cardColor = theme.getColors($composer2, themeStable).getSurface();
        } else {
            $composer2.startReplaceGroup(-973239065);
            cardColor = AppTheme.INSTANCE.cardColor($composer2, 6);
        }
        $composer2.endReplaceGroup();
        $composer2.startReplaceGroup(-973237690);
        BorderStroke border = isSelected ? BorderJava.borderStroke(DpJava.dp(1), AppTheme.INSTANCE.borderColor($composer2, 6)) : null;
        $composer2.endReplaceGroup();
        // This is an effectively final copy, so the content and restart classes can capture the
        // resolved tint.
        long tint = resolvedTint;
        final class FolderWidgetRowContent extends Lambda implements Function2 {
            FolderWidgetRowContent() {
                super(2);
            }

            public final void render(Composer $composer, int $force) {
                if (($force & 0xb) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1445257335, $force, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetRow.<anonymous> (FoldersWidgets.kt:340)");
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // Row padding is 14 on both sides and at the bottom, and 6 on top.
                    float smallGap = 6;
                    float topPadding = DpJava.dp(smallGap);
                    float sideGap = 14;
                    float bottomPadding = DpJava.dp(sideGap);
                    Modifier contentPadding = PaddingJava.padding(fillWidth, DpJava.dp(sideGap), topPadding, DpJava.dp(sideGap),
                            bottomPadding);
                    int totalCount = total;
                    ImageVector rowIcon = icon;
                    long rowIconTint = tint;
                    String text = title;
                    long textSize = titleSize;
                    Function0<Unit> moreAction = onMoreClick;
                    boolean timerVisible = showTimer;
                    Date start = startTime;
                    Date end = endTime;
                    Date current = currentTime;
                    int doneCount = done;
                    int itemCount = count;
                    boolean highlight = highlighted;
                    float progressValue = percentValue;
                    float percentText = progressPercent;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, contentPadding);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(columnFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer columnUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    UpdaterJava.set(columnUpdater, columnMaterialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Alignment.Vertical headerAlignment = alignment.getCenterVertically();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), headerAlignment, $composer, 48);
                    int headerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0<ComposeUiNode> headerFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(headerFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer headerUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                    Function2 headerSetHash = node.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                        headerUpdater.updateRememberedValue(headerHash);
                        headerUpdater.apply(headerHash, headerSetHash);
                    }
                    UpdaterJava.set(headerUpdater, headerMaterialized, node.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // The leading icon uses the resolved tint and an empty content description.
                    IconKt.Icon(rowIcon, "", null, rowIconTint, $composer, 48, 4);
                    float titleStart = DpJava.dp(sideGap);
                    float innerGap = 8;
                    Modifier titleModifier = rowScope.weight(PaddingJava.padding(modifier, titleStart, 0.0f, DpJava.dp(innerGap), 0.0f), 1.0F, true);
                    int ellipsis = TextOverflowJava.ellipsis();
                    TextKt.Text(text, titleModifier, AppTheme.INSTANCE.titleColor($composer, 6), textSize, null, null,
                            null, 0L, null, null, 0L, ellipsis, false, 0, 0, null, null, $composer, 0, 48, 129008);
                    IconButtonKt.IconButton(moreAction, null, false, null, IconComposables.INSTANCE.rowMoreButtonContent(),
                            $composer, 24576, 14);
                    $composer.endNode();
                    float noGap = 0;
                    Modifier timerRowModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(noGap), 0.0f, 0.0f);
                    MeasurePolicy timerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
                    int timerRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap timerRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier timerRowMaterialized = ComposedModifierKt.materializeModifier($composer, timerRowModifier);
                    Function0<ComposeUiNode> timerRowFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(timerRowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer timerRowUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(timerRowUpdater, timerRowPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(timerRowUpdater, timerRowLocals, node.getSetResolvedCompositionLocals());
                    Function2 timerRowSetHash = node.getSetCompositeKeyHash();
                    if (timerRowUpdater.getInserting() || !Intrinsics.areEqual(timerRowUpdater.rememberedValue(), timerRowHash)) {
                        timerRowUpdater.updateRememberedValue(timerRowHash);
                        timerRowUpdater.apply(timerRowHash, timerRowSetHash);
                    }
                    UpdaterJava.set(timerRowUpdater, timerRowMaterialized, node.getSetModifier());
                    $composer.startReplaceGroup(1024507169);
                    // Same rule as the grid for missing Dates; here the timer gets 12 of bottom
                    // padding.
                    if (timerVisible) {
                        TimerWidgetsKt.TimerWidget(start == null ? new Date() : start, end == null ? new Date() : end,
                                current == null ? new Date() : current,
                                PaddingJava.padding(modifier, 0.0f, 0.0f, 0.0f, DpJava.dp(12)), true, true, true, 0L, null,
                                null, $composer, 1797704, 896);
                    }
                    $composer.endReplaceGroup();
                    $composer.endNode();
                    Modifier statsRowModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifier, 0.0f, DpJava.dp(noGap), 0.0f, 0.0f), 1.0f);
                    Alignment.Vertical statsRowAlignment = alignment.getCenterVertically();
                    MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), statsRowAlignment, $composer, 48);
                    int statsRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap statsRowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier statsRowMaterialized = ComposedModifierKt.materializeModifier($composer, statsRowModifier);
                    Function0<ComposeUiNode> statsRowFactory = node.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(statsRowFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer statsRowUpdater = UpdaterJava.updater($composer);
                    UpdaterJava.set(statsRowUpdater, statsRowPolicy, node.getSetMeasurePolicy());
                    UpdaterJava.set(statsRowUpdater, statsRowLocals, node.getSetResolvedCompositionLocals());
                    Function2 statsRowSetHash = node.getSetCompositeKeyHash();
                    if (statsRowUpdater.getInserting() || !Intrinsics.areEqual(statsRowUpdater.rememberedValue(), statsRowHash)) {
                        statsRowUpdater.updateRememberedValue(statsRowHash);
                        statsRowUpdater.apply(statsRowHash, statsRowSetHash);
                    }
                    UpdaterJava.set(statsRowUpdater, statsRowMaterialized, node.getSetModifier());
                    // Only the done-of-total part depends on total > 0. The count that follows is
                    // outside this check.
                    $composer.startReplaceGroup(1024528183);
                    if (totalCount > 0) {
                        ImageVector doneIcon = TaskAltKt.getTaskAlt(Icons.Rounded.INSTANCE);
                        long doneIconTint = AppColors.iconColor($composer, 0);
                        IconKt.Icon(doneIcon, "", PaddingJava.padding(SizeJava.size(modifier, DpJava.dp(22)), 0.0f, 0.0f, DpJava.dp(smallGap), 0.0f), doneIconTint, $composer, 432, 0);
                        float doneBottom = DpJava.dp(1);
                        Modifier doneTextModifier = PaddingJava.padding(modifier, 0.0f, 0.0f, DpJava.dp(sideGap), doneBottom);
                        TextKt.Text(StringResources_androidKt.stringResource(StringRes.doneOfTotal,
                                new Object[]{doneCount, totalCount}, $composer, 64), doneTextModifier,
                                AppColors.iconColor($composer, 0), TextUnitKt.getSp(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
                    }
                    $composer.endReplaceGroup();
                    // Unlike the grid, the count icon and number are drawn for any count,
                    // including 0.
                    ImageVector countIcon = DescriptionKt.getDescription(Icons.Rounded.INSTANCE);
                    long countIconTint = AppColors.iconColor($composer, 0);
                    IconKt.Icon(countIcon, "", PaddingJava.padding(SizeJava.size(modifier, DpJava.dp(22)), 0.0f, 0.0f, DpJava.dp(5), 0.0f), countIconTint, $composer, 432, 0);
                    float thinGap = 1;
                    Modifier countTextModifier = PaddingJava.padding(modifier, 0.0f, 0.0f, 0.0f, DpJava.dp(thinGap));
                    TextKt.Text(String.valueOf(itemCount), countTextModifier, AppColors.iconColor($composer, 0),
                            TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 3120, 0, 131056);
                    $composer.endNode();
                    $composer.startReplaceGroup(-1921346155);
                    if (totalCount > 0) {
                        MeasurePolicy barRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
                        int barRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap barRowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier barRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
                        Function0<ComposeUiNode> barRowFactory = node.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(barRowFactory);
                        } else {
                            $composer.useNode();
                        }
                        Composer barRowUpdater = UpdaterJava.updater($composer);
                        UpdaterJava.set(barRowUpdater, barRowPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(barRowUpdater, barRowLocals, node.getSetResolvedCompositionLocals());
                        Function2 barRowSetHash = node.getSetCompositeKeyHash();
                        if (barRowUpdater.getInserting() || !Intrinsics.areEqual(barRowUpdater.rememberedValue(), barRowHash)) {
                            barRowUpdater.updateRememberedValue(barRowHash);
                            barRowUpdater.apply(barRowHash, barRowSetHash);
                        }
                        UpdaterJava.set(barRowUpdater, barRowMaterialized, node.getSetModifier());
                        // The box sits innerGap 8 below the stats row. The bar adds thinGap 1 on
                        // top, takes a size of 12 and is clipped to a radius of 10.
                        Modifier boxModifier = PaddingJava.padding(modifier, 0.0f, DpJava.dp(innerGap), 0.0f, 0.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int boxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
                        Function0<ComposeUiNode> boxFactory = node.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(boxFactory);
                        } else {
                            $composer.useNode();
                        }
                        Composer boxUpdater = UpdaterJava.updater($composer);
                        UpdaterJava.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        UpdaterJava.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        Function2 boxSetHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                            boxUpdater.updateRememberedValue(boxHash);
                            boxUpdater.apply(boxHash, boxSetHash);
                        }
                        UpdaterJava.set(boxUpdater, boxMaterialized, node.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier barModifier = ClipKt.clip(SizeJava.height(PaddingJava.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, DpJava.dp(thinGap), 0.0f, 0.0f), DpJava.dp(12)), RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(10)));
                        $composer.startReplaceGroup(-759749070);
                        // Same highlight rule as the grid: a fixed track literal, and
                        // highlightProgressColor for the bar.
                        long trackColor = highlight ? ColorKt.Color(4284790262L) : AppColors.progressTrackColor($composer, 0);
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(-759745687);
                        long barColor = highlight ? AppColors.highlightProgressColor() : AppColors.progressColor($composer, 0);
                        $composer.endReplaceGroup();
                        ProgressIndicatorKt.LinearProgressIndicator(progressValue, barModifier, barColor, trackColor, 0, $composer, 0, 16);
                        Modifier percentFill = SizeKt.fillMaxWidth(modifier, 1.0f);
                        float percentGap = 16;
                        float percentEnd = DpJava.dp(percentGap);
                        Modifier percentModifier = PaddingJava.padding(percentFill, DpJava.dp(percentGap), 0.0f, percentEnd, 0.0f);
                        String percentLabel = MathKt.roundToInt(percentText) + "%";
                        long percentSize = TextUnitKt.getSp(10);
                        FontWeight weight = FontWeight.Companion.getW700();
                        int center = TextAlignJava.center();
                        TextKt.Text(percentLabel, percentModifier, ColorKt.Color(4294967295L), percentSize, null, weight, null,
                                0L, null, TextAlignJava.box(center), 0L, 0, false, 0, 0, null, null, $composer, 200064, 0,
                                130512);
                        $composer.endNode();
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    $composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                render((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        SurfaceKt.Surface(card, shape, cardColor, 0L, border, elevation,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1445257335, true, new FolderWidgetRowContent(), $composer2, 54),
                $composer2, 1769472, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FolderWidgetRowRecomposer extends Lambda implements Function2 {
                FolderWidgetRowRecomposer() {
                    super(2);
                }

                /**
                 * Passes tint and $default back unchanged, so the restarted call resolves iconTint
                 * the same way as the first one.
                 */
                public final void render(Composer $composer, int $force) {
                    accessFolderWidgetRow(handler, onLongClick, onClick, isSelected, icon, title, titleSize,
                            onMoreClick, showTimer, startTime, endTime, currentTime, total, done, count, percentValue,
                            highlighted, progressPercent, tint, $composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FolderWidgetRowRecomposer());
        }
    }

    // Entry points used by the restart lambdas of the grid and row cards
    public static final void accessFolderWidgetGrid(HapticFeedback handler, Function0 onLongClick, Function0 onClick,
            boolean isSelected, ImageVector icon, String title, long titleSize, Function0 onMoreClick,
            boolean showTimer, Date startTime, Date endTime, Date currentTime, int total, int done, int count,
            float percentValue, boolean highlighted, float progressPercent, Composer $composer, int $changed,
            int $changed1) {
        // Forwards unchanged, so the restart lambda can reach the private grid composable with its
        // original flags.
        FolderWidgetGrid(handler, onLongClick, onClick, isSelected, icon, title, titleSize, onMoreClick, showTimer,
                startTime, endTime, currentTime, total, done, count, percentValue, highlighted, progressPercent,
                $composer, $changed, $changed1);
    }

    public static final void accessFolderWidgetRow(HapticFeedback handler, Function0 onLongClick, Function0 onClick,
            boolean isSelected, ImageVector icon, String title, long titleSize, Function0 onMoreClick,
            boolean showTimer, Date startTime, Date endTime, Date currentTime, int total, int done, int count,
            float percentValue, boolean highlighted, float progressPercent, long iconTint, Composer $composer,
            int $changed, int $changed1, int $default) {
        // Forwards unchanged, including $default, so iconTint is resolved the same way on restart.
        FolderWidgetRow(handler, onLongClick, onClick, isSelected, icon, title, titleSize, onMoreClick, showTimer,
                startTime, endTime, currentTime, total, done, count, percentValue, highlighted, progressPercent,
                iconTint, $composer, $changed, $changed1, $default);
    }
}
