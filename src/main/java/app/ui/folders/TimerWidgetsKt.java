package app.ui.folders;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import androidx.compose.material.CardKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CalendarMonthKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import res.FontRes;
import app.res.StringRes;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

import theme.AppColors;
import theme.ColorApp; // title = default text, card, card border

import app.time.DateExtensionsKt;
import app.time.DateMathKt;

import kotlin.Unit;


import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.unit.TextUnitKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.ColorJava;
import compose.DpJava;
import compose.FontJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

/**
 * Builds a timer card with the Jetpack Compose runtime called directly from Java. TimerWidget
 * resolves its default parameters, decides whether recomposition can be skipped, and emits a
 * clickable Card whose content lambda calls TimerContent. TimerContent works out how much of the
 * interval from startDate to endDate has passed at mediumDate. It then emits a column holding an
 * optional title row, a label, the duration text, and a progress bar with the remaining percentage
 * drawn over it. Both functions pair every start call on the composer (restart, replace, defaults
 * and node groups) with its matching end call in nesting order, and register a restart lambda when
 * endRestartGroup returns a scope.
 */
public final class TimerWidgetsKt {
    /**
     * Emits the timer body. In defaults, the bit with value 1 << i set means parameter i, counting
     * startDate as 0, takes its default: 8 modifier, 16 compact, 32 showElapsed, 64
     * accentProgress, 128 iconTint, 256 title, 512 onClick. The three dates have no defaults and
     * are checked for null. changed holds three bits per parameter above bit 0, and slices of it
     * are shifted into the positions the child composables expect.
     */
    public static final void TimerContent(Date startDate, Date mediumDate, Date endDate, Modifier modifier, boolean compact,
            boolean showElapsed, boolean accentProgress, long iconTint, String title, Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(mediumDate, "mediumDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // The restart group key must stay stable for this function. The group is closed by
        // endRestartGroup only after every node opened below has been ended.
        Composer scoped = composer.startRestartGroup(-1288769595);
        Modifier actualModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        boolean isCompact = (defaults & 16) != 0 ? false : compact;
        boolean elapsedShown = (defaults & 32) != 0 ? false : showElapsed;
        // accentProgress defaults to true. A caller that sets 64 in defaults, as TimerWidget's
        // card content does, therefore gets the accent bar colour whatever boolean it passes.
        boolean accent = (defaults & 64) != 0 ? true : accentProgress;
        long tint = (defaults & 128) != 0 ? ColorJava.gray() : iconTint;
        String titleText = (defaults & 256) != 0 ? "" : title;
        Function0 clickAction;
        // With bit 512 set, the shared EmptyClickAction is used, so the title row's icon button
        // gets a handler that does nothing.
        if ((defaults & 512) != 0) {
            clickAction = EmptyClickAction.INSTANCE;
        } else {
            clickAction = onClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1288769595, changed, -1,
                    "net.example.app_features.application.framework.compose.components.widgets.TimerContent (TimerWidgets.kt:95)");
        }
        // If startDate equals endDate, totalMillis is zero and the interval is treated as fully
        // elapsed.
        long totalMillis = DateMathKt.millisBetween(startDate.getTime(), endDate.getTime());
        // elapsedMillis runs from startDate to mediumDate, so mediumDate marks the current point
        // inside the interval and is also where the remaining time is measured from.
        long elapsedMillis = DateMathKt.millisBetween(startDate.getTime(), mediumDate.getTime());
        // Example: totalMillis 120000 and elapsedMillis 30000 give progress 0.25. The cast makes
        // the division floating point, so it does not truncate to 0. Nothing clamps the value: a
        // mediumDate past endDate yields more than 1, and one before startDate yields a negative
        // value.
        float progress = totalMillis == 0 ? 1F : (float) elapsedMillis / totalMillis;
        float hundred = 100;
        // Share of the interval still remaining, shown as a percentage over the bar.
        float remainingPercent = hundred - progress * hundred;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Column children are spaced evenly along the vertical axis and aligned to the start edge.
        Arrangement.HorizontalOrVertical top = arrangement.getSpaceEvenly();
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal start = alignments.getStart();
        // Repacks the modifier's change bits from changed into the flag layout that
        // columnMeasurePolicy receives.
        int columnFlags = (changed >> 9 & 0xe | 0x30) >> 3;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, scoped, columnFlags & 0xe | columnFlags & 0x70);
        // The key hash, composition locals and materialized modifier are read before the node is
        // opened, because they are written into it right after.
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(scoped, 0);
        CompositionLocalMap columnLocals = scoped.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(scoped, actualModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        // The node factory is only used while the composer is inserting; on recomposition useNode
        // reuses the existing node instead.
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        // Nodes can only be emitted when the composer's applier has the expected type. Otherwise
        // ComposablesKt.invalidApplier() is called before continuing.
        if (!(scoped.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the column node. It stays open until the final endNode, so the title row, label,
        // duration row and progress box all become its children.
        scoped.startReusableNode();
        if (scoped.getInserting()) {
            scoped.createNode(columnFactory);
        } else {
            scoped.useNode();
        }
        // Measure policy, locals, key hash and modifier are pushed to the node through the
        // updater, in the same order for every node in this file.
        Composer columnUpdater = UpdaterJava.updater(scoped);
        UpdaterJava.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        UpdaterJava.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnHashSetter = node.getSetCompositeKeyHash();
        // The key hash is written when inserting, or when it differs from the remembered one. It
        // is remembered first, so the next pass compares against the value just set.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnHashSetter);
        }
        UpdaterJava.set(columnUpdater, columnModifier, node.getSetModifier());
        // This replace group wraps the optional title row. Adding or removing the row when
        // titleText switches between empty and non-empty then does not shift the slots of the
        // content that follows. The group is ended even when the branch is skipped.
        scoped.startReplaceGroup(1220752109);
        // The title row appears only for a non-empty title; the default "" hides it together with
        // its icon button.
        if (titleText.length() > 0) {
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, scoped, 48);
            int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(scoped, 0);
            CompositionLocalMap titleRowLocals = scoped.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ComposedModifierKt.materializeModifier(scoped, companion);
            Function0<ComposeUiNode> titleRowFactory = node.getConstructor();
            if (!(scoped.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scoped.startReusableNode();
            if (scoped.getInserting()) {
                scoped.createNode(titleRowFactory);
            } else {
                scoped.useNode();
            }
            Composer titleRowUpdater = UpdaterJava.updater(scoped);
            UpdaterJava.set(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
            UpdaterJava.set(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
            Function2 titleRowHashSetter = node.getSetCompositeKeyHash();
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowHash)) {
                titleRowUpdater.updateRememberedValue(titleRowHash);
                titleRowUpdater.apply(titleRowHash, titleRowHashSetter);
            }
            UpdaterJava.set(titleRowUpdater, titleRowModifier, node.getSetModifier());
            RowScope titleRowScope = RowScopeInstance.INSTANCE;
            // Calendar icon tinted with tint. changed >> 12 & 0x1c00 moves iconTint's change bits
            // (bits 22 to 24) into the slot of Icon's own tint parameter.
            IconKt.Icon(CalendarMonthKt.getCalendarMonth(Icons.Rounded.INSTANCE), "", null, tint, scoped, changed >> 12 & 0x1c00 | 0x30, 4);
            // Title text with 14dp start and 8dp end padding. changed >> 24 & 0xe moves title's
            // change bits (25 to 27) into Text's first slot.
            TextKt.Text(titleText, PaddingJava.padding(companion, DpJava.dp(14), 0.0f, DpJava.dp(8), 0.0f),
                    ColorApp.INSTANCE.getDefaultTextColor(scoped, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, scoped, changed >> 24 & 0xe | 0x30, 0, 131064);
            // A weighted spacer with fill true takes all leftover width, which pushes the icon
            // button to the row's end.
            SpacerKt.Spacer(titleRowScope.weight(companion, 1.0F, true), scoped, 0);
            // The icon button runs clickAction, and its content is a shared lambda from
            // TimerWidgetsLambdas. changed >> 27 & 0xe forwards onClick's bits (28 to 30) into
            // IconButton's first slot.
            IconButtonKt.IconButton(clickAction, null, false, null, TimerWidgetsLambdas.instance.getLambda1(),
                    scoped, changed >> 27 & 0xe | 0x6000, 14);
            // Closes the title row node; the column is still open.
            scoped.endNode();
        }
        scoped.endReplaceGroup();
        Modifier.Companion companion = Modifier.Companion;
        float bottomPadding = 2;
        // The label fills the width with 2dp bottom padding. bottomPadding is reused for the
        // duration row below.
        Modifier labelModifier = SizeKt.fillMaxWidth(PaddingJava.padding(companion, 0.0f, 0.0f, 0.0f, DpJava.dp(bottomPadding)), 1.0f);
        int labelRes;
        // Each branch opens its own replace group key, and stringResource is read inside that
        // group. Toggling showElapsed therefore swaps the group instead of reusing the other
        // branch's slot.
        if (elapsedShown) {
            scoped.startReplaceGroup(1220802838);
            labelRes = StringRes.elapsedLabel;
        } else {
            scoped.startReplaceGroup(1220804494);
            labelRes = StringRes.remainingLabel;
        }
        String label = StringResources_androidKt.stringResource(labelRes, scoped, 0);
        scoped.endReplaceGroup();
        int ellipsis = TextOverflowJava.ellipsis();
        int textStart = TextAlignJava.start();
        long labelSize = TextUnitKt.getSp(13);
        // The label is kept to one line, ellipsized, at 13sp in the primary colour.
        TextKt.Text(label, labelModifier, AppColors.getColorPrimary(scoped, 0), labelSize, null, null, null, 0L, null,
                TextAlignJava.box(textStart), 0L, ellipsis, false, 1, 0, null, null, scoped, 3120, 3120, 120304);
        // The duration row has 3dp top and 2dp bottom padding and holds one or two texts side by
        // side.
        Modifier durationModifier = SizeKt.fillMaxWidth(PaddingJava.padding(companion, 0.0f, DpJava.dp(3), 0.0f, DpJava.dp(bottomPadding)), 1.0f);
        MeasurePolicy durationPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), scoped, 0);
        int durationHash = ComposablesKt.getCurrentCompositeKeyHash(scoped, 0);
        CompositionLocalMap durationLocals = scoped.getCurrentCompositionLocalMap();
        Modifier durationNodeModifier = ComposedModifierKt.materializeModifier(scoped, durationModifier);
        Function0<ComposeUiNode> durationFactory = node.getConstructor();
        if (!(scoped.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        scoped.startReusableNode();
        if (scoped.getInserting()) {
            scoped.createNode(durationFactory);
        } else {
            scoped.useNode();
        }
        Composer durationUpdater = UpdaterJava.updater(scoped);
        UpdaterJava.set(durationUpdater, durationPolicy, node.getSetMeasurePolicy());
        UpdaterJava.set(durationUpdater, durationLocals, node.getSetResolvedCompositionLocals());
        Function2 durationHashSetter = node.getSetCompositeKeyHash();
        if (durationUpdater.getInserting() || !Intrinsics.areEqual(durationUpdater.rememberedValue(), durationHash)) {
            durationUpdater.updateRememberedValue(durationHash);
            durationUpdater.apply(durationHash, durationHashSetter);
        }
        UpdaterJava.set(durationUpdater, durationNodeModifier, node.getSetModifier());
        // Replace group around the optional elapsed text, so its presence does not disturb the
        // slots of the remaining text.
        scoped.startReplaceGroup(-9997624);
        if (elapsedShown) {
            // The trailing " / " makes the row read "elapsed / remaining". With mask 7,
            // formatDuration uses its own defaults for the three arguments after the millis, so
            // the null and false values passed here are not used.
            String elapsedText = DateExtensionsKt.formatDuration$default(elapsedMillis, null, false, false, 7, null) + " / ";
            FontFamily elapsedFont = FontFamilyKt.FontFamily(FontJava.font(FontRes.durationFont));
            int elapsedOverflow = TextOverflowJava.ellipsis();
            int elapsedAlign = TextAlignJava.start();
            // Compact mode shrinks both duration texts from 18sp to 16sp.
            long elapsedSize = isCompact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(18);
            TextKt.Text(elapsedText, null, AppColors.getSubTitleColor(scoped, 0), elapsedSize, null, null, elapsedFont, 0L, null,
                    TextAlignJava.box(elapsedAlign), 0L, elapsedOverflow, false, 1, 0, null, null, scoped, 0, 3120, 120242);
        }
        scoped.endReplaceGroup();
        // Remaining time runs from mediumDate to endDate. It is computed separately from progress
        // and does not depend on startDate.
        String remainingText = DateExtensionsKt.formatDuration$default(
                DateMathKt.millisBetween(mediumDate.getTime(), endDate.getTime()), null, false, false, 7, null);
        // Compact mode uses durationFont, the same one as the elapsed text; otherwise
        // largeDurationFont is used.
        FontFamily remainingFont = isCompact ? FontFamilyKt.FontFamily(FontJava.font(FontRes.durationFont))
                : FontFamilyKt.FontFamily(FontJava.font(FontRes.largeDurationFont));
        int remainingOverflow = TextOverflowJava.ellipsis();
        int remainingAlign = TextAlignJava.start();
        TextKt.Text(remainingText, null, 0L, isCompact ? TextUnitKt.getSp(16) : TextUnitKt.getSp(18), null, null, remainingFont, 0L, null,
                TextAlignJava.box(remainingAlign), 0L, remainingOverflow, false, 1, 0, null, null, scoped, 0, 3120, 120246);
        // Closes the duration row node.
        scoped.endNode();
        // The box stacks the progress bar and the percentage text at its top start, so the text is
        // drawn over the bar. A 6dp top padding separates the box from the duration row.
        Modifier boxModifier = PaddingJava.padding(companion, 0.0f, DpJava.dp(6), 0.0f, 0.0f);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(scoped, 0);
        CompositionLocalMap boxLocals = scoped.getCurrentCompositionLocalMap();
        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(scoped, boxModifier);
        Function0<ComposeUiNode> boxFactory = node.getConstructor();
        if (!(scoped.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        scoped.startReusableNode();
        if (scoped.getInserting()) {
            scoped.createNode(boxFactory);
        } else {
            scoped.useNode();
        }
        Composer boxUpdater = UpdaterJava.updater(scoped);
        UpdaterJava.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        UpdaterJava.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 boxHashSetter = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxHashSetter);
        }
        UpdaterJava.set(boxUpdater, boxNodeModifier, node.getSetModifier());
        // The bar fills the width with a 1dp top offset, is 12dp tall in compact mode and 15dp
        // otherwise, and is clipped to 10dp rounded corners.
        Modifier progressModifier = ClipKt.clip(
                SizeJava.height(PaddingJava.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, DpJava.dp(1), 0.0f, 0.0f),
                        DpJava.dp(isCompact ? (float) 12 : 15)),
                RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(10)));
        long trackColor = ColorKt.Color(4294309365L) /* the palette's LIGHT_ORANGE_COLOR (0xFFF5F5F5), which has no getter */;
        // This replace group keeps slot positions aligned, because getColorPrimary reads the
        // composer only when accent is false.
        scoped.startReplaceGroup(-9933044);
        long progressColor = accent ? ColorKt.Color(4284790262L) : AppColors.getColorPrimary(scoped, 0);
        scoped.endReplaceGroup();
        // The progress value is passed as computed above, with progressColor as the filled part
        // and trackColor behind it.
        ProgressIndicatorKt.LinearProgressIndicator(progress, progressModifier, progressColor, trackColor, 0, scoped, 0, 16);
        Modifier percentWidth = SizeKt.fillMaxWidth(companion, 1.0f);
        float horizontalPadding = 16;
        float endPadding = DpJava.dp(horizontalPadding);
        // The percentage text fills the width with 16dp inset on both sides and is centred, so it
        // sits over the middle of the bar.
        Modifier percentModifier = PaddingJava.padding(percentWidth, DpJava.dp(horizontalPadding), 0.0f, endPadding, 0.0f);
        // Continuing the example, progress 0.25 gives remainingPercent 75 and the text "75%".
        // roundToInt rounds to the nearest integer, so 33.4 shows as "33%".
        String percentText = MathKt.roundToInt(remainingPercent) + "%";
        long percentSize = isCompact ? TextUnitKt.getSp(10) : TextUnitKt.getSp(12);
        FontWeight percentWeight = FontWeight.Companion.getW700();
        int centered = TextAlignJava.center();
        // The percentage is bold (W700), 10sp in compact mode and 12sp otherwise.
        TextKt.Text(percentText, percentModifier, ColorKt.Color(4294967295L), percentSize, null, percentWeight, null, 0L, null,
                TextAlignJava.box(centered), 0L, 0, false, 0, 0, null, null, scoped, 196992, 0, 130512);
        // Closes the box node. The next endNode closes the column, and this order must match the
        // order the nodes were opened.
        scoped.endNode();
        scoped.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A scope is returned only when this group can be restarted on its own. The lambda
        // registered on it lets the composer rerun just this function.
        ScopeUpdateScope scope = scoped.endRestartGroup();
        if (scope != null) {
            // The lambda recalls TimerContent with the resolved values and the same defaults mask,
            // so defaulted parameters resolve to the same constants again.
            // updateChangedFlags(changed | 1) sets bit 0 for the rerun.
            final class RecomposeTimerContent extends Lambda implements Function2 {
                RecomposeTimerContent() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    TimerWidgetsKt.TimerContent(startDate, mediumDate, endDate, actualModifier, isCompact, elapsedShown,
                            accent, tint, titleText, clickAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeTimerContent());
        }
    }

    /**
     * Draws a clickable card around TimerContent. In defaults, bit values 1, 2 and 4 cover the
     * three dates, 8 compact, 16 showElapsed, 32 onClick, 64 title, 128 highlighted, 256 iconTint
     * and 512 onTimerClick. dirty starts as changed and has each parameter's three-bit slot filled
     * in below.
     */
    public static final void TimerWidget(Date startDate, Date mediumDate, Date endDate, boolean compact,
            boolean showElapsed, Function0<Unit> onClick, String title, boolean highlighted, long iconTint,
            Function0<Unit> onTimerClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer scoped = composer.startRestartGroup(-1404981389);
        // A defaulted date gets the lowest bit of its slot set (2, 0x10, 0x80), which marks it
        // unchanged. The dates are never compared through the composer.
        int startDefault = defaults & 1;
        if (startDefault != 0) {
            dirty = changed | 2;
        }
        int mediumDefault = defaults & 2;
        if (mediumDefault != 0) {
            dirty |= 0x10;
        }
        int endDefault = defaults & 4;
        if (endDefault != 0) {
            dirty |= 0x80;
        }
        // For the other parameters, a default fills the slot with 0b011 (for example 0xc00 for
        // compact). A slot the caller left at zero is resolved by comparing with the composer: for
        // compact, 2048 means changed and 1024 means the same as last time.
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= scoped.changed(compact) ? 2048 : 1024;
        }
        int elapsedDefault = defaults & 0x10;
        if (elapsedDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= scoped.changed(showElapsed) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            // Lambdas are compared with changedInstance, which compares identity rather than
            // equality.
            dirty |= scoped.changedInstance(onClick) ? 131072 : 65536;
        }
        int titleDefault = defaults & 0x40;
        if (titleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= scoped.changed(title) ? 1048576 : 524288;
        }
        int highlightDefault = defaults & 0x80;
        if (highlightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= scoped.changed(highlighted) ? 8388608 : 4194304;
        }
        int tintDefault = defaults & 0x100;
        if (tintDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= scoped.changed(iconTint) ? 67108864 : 33554432;
        }
        int timerClickDefault = defaults & 0x200;
        if (timerClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= scoped.changedInstance(onTimerClick) ? 536870912 : 268435456;
        }
        Date resolvedStart;
        Date resolvedMedium;
        Date resolvedEnd;
        Function0 resolvedClick;
        String resolvedTitle;
        Function0 resolvedTimerClick;
        // Skipping requires all three dates to be defaulted, bit 0 of dirty to be clear, every
        // slot's masked bits to read same or static, and the composer to allow skipping. The
        // incoming values are then kept for the restart lambda.
        if ((defaults & 7) == 7 && (0x5b6db6db & dirty) == 306783378 && scoped.getSkipping()) {
            scoped.skipToGroupEnd();
            resolvedStart = startDate;
            resolvedMedium = mediumDate;
            resolvedEnd = endDate;
            resolvedClick = onClick;
            resolvedTitle = title;
            resolvedTimerClick = onTimerClick;
        } else {
            // The defaults group must be closed by endDefaults on both branches before any content
            // is emitted.
            scoped.startDefaults();
            String titleValue;
            Function0 timerClickValue;
            // When bit 0 is set (a restart or forced call) and defaults are still valid, defaults
            // are not evaluated again. A restart passes the values resolved earlier, so a
            // defaulted date keeps the Date created on the first pass.
            if ((changed & 1) != 0 && !scoped.getDefaultsInvalid()) {
                scoped.skipToGroupEnd();
                if (startDefault != 0) {
                    // Clearing a defaulted date's slot leaves its change state uncertain for the
                    // rest of this call.
                    dirty &= ~0xe;
                }
                if (mediumDefault != 0) {
                    dirty &= ~0x70;
                }
                if (endDefault != 0) {
                    dirty &= ~0x380;
                }
                resolvedStart = startDate;
                resolvedMedium = mediumDate;
                resolvedEnd = endDate;
                resolvedClick = onClick;
                titleValue = title;
                timerClickValue = onTimerClick;
            } else {
                if (startDefault != 0) {
                    // Each defaulted date is a separate new Date() taken at composition time.
                    resolvedStart = new Date();
                    dirty &= ~0xe;
                } else {
                    resolvedStart = startDate;
                }
                if (mediumDefault != 0) {
                    resolvedMedium = new Date();
                    dirty &= ~0x70;
                } else {
                    resolvedMedium = mediumDate;
                }
                if (endDefault != 0) {
                    resolvedEnd = new Date();
                    dirty &= ~0x380;
                } else {
                    resolvedEnd = endDate;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
                if (elapsedDefault != 0) {
                    showElapsed = false;
                }
                if (clickDefault != 0) {
                    resolvedClick = EmptyWidgetClickAction.INSTANCE;
                } else {
                    resolvedClick = onClick;
                }
                titleValue = titleDefault != 0 ? "" : title;
                if (highlightDefault != 0) {
                    highlighted = false;
                }
                if (tintDefault != 0) {
                    iconTint = ColorJava.gray();
                }
                if (timerClickDefault != 0) {
                    timerClickValue = EmptyTimerClickAction.INSTANCE;
                } else {
                    timerClickValue = onTimerClick;
                }
            }
            scoped.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1404981389, dirty, -1,
                        "net.example.app_features.application.framework.compose.components.widgets.TimerWidget (TimerWidgets.kt:44)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 8;
            float startPadding = DpJava.dp(spacing);
            float endPadding = DpJava.dp(spacing);
            Function0 contentClick = timerClickValue;
            float verticalPadding = 4;
            String contentTitle = titleValue;
            // The card fills the width with 8dp horizontal and 4dp vertical margins. It is clipped
            // to the theme's medium shape before combinedClickable is applied.
            Modifier cardSize = SizeKt.fillMaxWidth(PaddingJava.padding(companion, startPadding, DpJava.dp(verticalPadding), endPadding, DpJava.dp(verticalPadding)), 1.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            Modifier clipped = ClipKt.clip(cardSize, materialTheme.getShapes(scoped, themeFlags).getMedium());
            EmptyLongClickAction longClick = EmptyLongClickAction.INSTANCE;
            scoped.startReplaceGroup(916126436);
            // clickChanged is 1 only when onClick's slot reads changed (131072). A new
            // ClickForwarder is then remembered, as it also is on the first pass. Otherwise the
            // stored forwarder is reused and still calls the target it captured.
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object remembered = scoped.rememberedValue();
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                Function0 clickTarget = resolvedClick;
                final class ClickForwarder extends Lambda implements Function0 {
                    ClickForwarder() {
                        super(0);
                    }

                    public final void forward() {
                        clickTarget.invoke();
                    }

                    @Override
                    public Object invoke() {
                        forward();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ClickForwarder();
                scoped.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            scoped.endReplaceGroup();
            // The card is enabled, its long click does nothing, and its plain click goes through
            // clickHandler.
            Modifier clickable = ClickableJava.combinedClickable(clipped, true, null, null, null, longClick, null, clickHandler);
            RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(spacing));
            float elevation = DpJava.dp(0);
            long containerColor;
            // A highlighted card uses the theme's surface colour and gains a 1dp card-border
            // stroke. Any other card uses the card background colour with no border. Each choice
            // reads the composer inside its own replace group.
            if (highlighted) {
                scoped.startReplaceGroup(916141178);
                containerColor = materialTheme.getColors(scoped, themeFlags).getSurface();
            } else {
                scoped.startReplaceGroup(916141896);
                containerColor = ColorApp.INSTANCE.getCardBackgroundColor(scoped, 6);
            }
            scoped.endReplaceGroup();
            scoped.startReplaceGroup(916143271);
            BorderStroke border;
            if (highlighted) {
                border = BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(scoped, 6));
            } else {
                border = null;
            }
            scoped.endReplaceGroup();
            Date contentStart = resolvedStart;
            Date contentMedium = resolvedMedium;
            Date contentEnd = resolvedEnd;
            boolean contentCompact = compact;
            boolean contentElapsed = showElapsed;
            long contentTint = iconTint;
            // CardContent draws the card body. It skips itself when flags report no change and the
            // composer allows skipping.
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void content(Composer contentComposer, int flags) {
                    if ((flags & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1651215594, flags, -1,
                                    "net.example.app_features.application.framework.compose.components.widgets.TimerWidget.<anonymous> (TimerWidgets.kt:72)");
                        }
                        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        float topPadding = DpJava.dp(8);
                        float horizontal = 14;
                        float bottom = DpJava.dp(horizontal);
                        // The content padding is 14dp on the sides, 8dp on top and 14dp at the
                        // bottom; the variable named bottom holds the same 14dp as horizontal.
                        Modifier contentModifier = PaddingJava.padding(fullWidth, DpJava.dp(horizontal), topPadding, DpJava.dp(horizontal),
                                bottom);
                        // defaults 64 resolves TimerContent's accentProgress to true whatever
                        // value is passed. onTimerClick and the title go to TimerContent's title
                        // row, while onClick stays on the card itself.
                        TimerWidgetsKt.TimerContent(contentStart, contentMedium, contentEnd, contentModifier,
                                contentCompact, contentElapsed, false, contentTint, contentTitle, contentClick,
                                contentComposer, 584, 64);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The card has 8dp rounded corners and zero elevation. Its content lambda is
            // remembered under a fixed key, so one instance is kept across recompositions.
            CardKt.Card(clickable, shape, containerColor, 0L, border, elevation,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1651215594, true, new CardContent(), scoped, 54), scoped, 1769472, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Records the resolved values so the restart lambda reruns with them.
            resolvedTimerClick = contentClick;
            resolvedTitle = contentTitle;
        }
        ScopeUpdateScope scope = scoped.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures resolved values, not raw parameters. Because it passes
            // changed | 1 through updateChangedFlags, the rerun takes the branch that keeps these
            // values instead of evaluating defaults again.
            Date restartStart = resolvedStart;
            Date restartMedium = resolvedMedium;
            Date restartEnd = resolvedEnd;
            boolean restartCompact = compact;
            boolean restartElapsed = showElapsed;
            Function0 restartClick = resolvedClick;
            String restartTitle = resolvedTitle;
            boolean restartHighlighted = highlighted;
            long restartTint = iconTint;
            Function0 restartTimerClick = resolvedTimerClick;
            final class RecomposeTimerWidget extends Lambda implements Function2 {
                RecomposeTimerWidget() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    TimerWidgetsKt.TimerWidget(restartStart, restartMedium, restartEnd, restartCompact, restartElapsed,
                            restartClick, restartTitle, restartHighlighted, restartTint, restartTimerClick,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeTimerWidget());
        }
    }
}
