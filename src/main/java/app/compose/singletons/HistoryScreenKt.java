/*
 * Builds the call history screen. HistoryScreen resolves its default flags and lays out a Scaffold
 * with an optional share button. Its body shows either an empty state or a LazyColumn filled by
 * HistoryListContent. Each row goes through HistoryRow, which wraps HistoryRowInternal in a
 * bordered Card or calls it directly. HistoryRowInternal emits a clickable ListItem with an icon,
 * a title, an optional phone number and email, the comment and a dated call-type line. Each
 * composable opens a restart group and, when given a scope, registers a lambda that re-runs it.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.components.ComponentsKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.List;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.CardKt;
import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CallKt;
import androidx.compose.material.icons.filled.CallMadeKt;
import androidx.compose.material.icons.filled.CallReceivedKt;
import androidx.compose.material.icons.rounded.CallMissedKt;
import androidx.compose.material.icons.rounded.HistoryKt;


import app.model.CallLogItem;

import app.res.StringRes;


import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import theme.AppColors;
import theme.ColorApp; // the card border colour (there was no theme.Colors: secondary text is AppColors.getSubTitleColor)
import theme.Style;

import kotlin.Unit;

import app.time.DateExtensionsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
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
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composables for the call history list: a screen with an optional share button, and rows that
 * show title, subtitle, details, description and a dated call-type line.
 */
// The row reads CallLogItem under its own names (subtitle = phoneNumber, details = email, description = comment,
// type = direction), the colours and title styles from theme.AppColors/ColorApp/Style, the date through formatDateLabel.
public final class HistoryScreenKt {

    /**
     * Any parameter whose defaultMask bit is set is replaced by its default. Bits 2, 4 and 8 swap
     * click, check and long click for the no-op singletons. Bits 16, 32, 64 and 128 force
     * subtitle, details, large text and card style to false. Example: defaultMask 130 (2 + 128)
     * replaces onClick with NoOpItemClick and draws the plain row even if cardStyle is true.
     */
    public static final void HistoryRow(final CallLogItem historyItem, Function1<? super CallLogItem, Unit> onClick, Function1<? super CallLogItem, Unit> onCheck, Function1<? super CallLogItem, Unit> onLongClick, boolean showSubtitle, boolean showDetails, boolean largeText, boolean cardStyle, Composer composer, final int changed, final int defaultMask) {
        Function1<? super CallLogItem, Unit> clickAction;
        Function1<? super CallLogItem, Unit> checkAction;
        Function1<? super CallLogItem, Unit> longClickAction;
        boolean withSubtitle;
        boolean withDetails;
        boolean withLargeText;
        boolean asCard;
        Intrinsics.checkNotNullParameter(historyItem, "historyItem");
        // The restart group opened here is closed by endRestartGroup after both branches, so
        // everything the row emits stays inside this one group.
        Composer restartComposer = composer.startRestartGroup(532554251);
        if ((defaultMask & 2) != 0) {
            clickAction = NoOpItemClick.INSTANCE;
        } else {
            clickAction = onClick;
        }
        if ((defaultMask & 4) != 0) {
            checkAction = NoOpItemCheck.INSTANCE;
        } else {
            checkAction = onCheck;
        }
        if ((defaultMask & 8) != 0) {
            longClickAction = NoOpItemLongClick.INSTANCE;
        } else {
            longClickAction = onLongClick;
        }
        if ((defaultMask & 16) != 0) {
            withSubtitle = false;
        } else {
            withSubtitle = showSubtitle;
        }
        if ((defaultMask & 32) != 0) {
            withDetails = false;
        } else {
            withDetails = showDetails;
        }
        if ((defaultMask & 64) != 0) {
            withLargeText = false;
        } else {
            withLargeText = largeText;
        }
        if ((defaultMask & 128) != 0) {
            asCard = false;
        } else {
            asCard = cardStyle;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(532554251, changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRow (HistoryScreen.kt:110)");
        }
        // Only the CompositionLocal handle is taken here; the Context itself is consumed later
        // inside the date line. The haptic feedback, by contrast, is consumed now and captured by
        // the row's long-click action.
        final ProvidableCompositionLocal<Context> context = AndroidCompositionLocals_androidKt.getLocalContext();
        final HapticFeedback selection = restartComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // The card and plain branches open replace groups with different keys, so toggling
        // cardStyle replaces the row content instead of updating it in place.
        if (asCard) {
            // Card style wraps the row in a bordered surface.
            restartComposer.startReplaceGroup(803294872);
            // The card has 8 dp corners, 8 dp and 4 dp of outer padding, full width, a 1 dp border
            // in ColorApp's card border colour and zero elevation.
            RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(8));
            // The resolved values are copied into final locals so that the CardContent local class
            // can capture them.
            final Function1<? super CallLogItem, Unit> rowClick = clickAction;
            final Function1<? super CallLogItem, Unit> rowLongClick = longClickAction;
            final boolean rowLargeText = withLargeText;
            final boolean rowSubtitle = withSubtitle;
            final boolean rowDetails = withDetails;
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void content(Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 11) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1888646323, cardChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRow.<anonymous> (HistoryScreen.kt:127)");
                        }
                        // The card body draws the same row as the plain branch, through the public
                        // accessHistoryRowInternal pass-through, using the resolved click, long
                        // click and flags.
                        HistoryScreenKt.accessHistoryRowInternal(rowClick, historyItem, selection, rowLongClick, rowLargeText, rowSubtitle, rowDetails, context, cardComposer, 576);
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
            CardKt.Card(SizeKt.fillMaxWidth(PaddingJava.padding(Modifier.Companion, DpJava.dp(8), DpJava.dp(4), DpJava.dp(8), DpJava.dp(4)), 1.0f), shape, 0L, 0L, BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(restartComposer, 6)), DpJava.dp(0), (Function2) ComposableLambdaKt.rememberComposableLambda(-1888646323, true, new CardContent(), restartComposer, 54), restartComposer, 1769472, 12);
            restartComposer.endReplaceGroup();
        } else {
            // In the plain branch the row is emitted directly, with no card, border or outer
            // padding.
            restartComposer.startReplaceGroup(803993302);
            // The incoming change flags are rearranged with shifts and masks before the call. The
            // constants depend on the parameter order of both HistoryRow and HistoryRowInternal,
            // so reordering either signature requires revising them together.
            int shiftedChanged = changed << 3;
            HistoryRowInternal(clickAction, historyItem, selection, longClickAction, withLargeText, withSubtitle, withDetails, context, restartComposer, changed >> 3 & 0xe | 0x240 | changed & 0x1c00 | changed >> 6 & 0xe000 | 0x70000 & shiftedChanged | shiftedChanged & 0x380000);
            restartComposer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered only when the composer returns a scope. It calls
        // HistoryRow again with the already resolved values and the original defaultMask.
        // Defaulted parameters therefore resolve to the same defaults on every restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Function1<? super CallLogItem, Unit> restartOnClick = clickAction;
            final Function1<? super CallLogItem, Unit> restartOnCheck = checkAction;
            final Function1<? super CallLogItem, Unit> restartOnLongClick = longClickAction;
            final boolean restartSubtitle = withSubtitle;
            final boolean restartDetails = withDetails;
            final boolean restartLargeText = withLargeText;
            final boolean restartCard = asCard;
            final class HistoryRowRestart extends Lambda implements Function2 {
                HistoryRowRestart() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int changedFlags) {
                    HistoryScreenKt.HistoryRow(historyItem, restartOnClick, restartOnCheck, restartOnLongClick, restartSubtitle, restartDetails, restartLargeText, restartCard, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HistoryRowRestart());
        }
    }

    /**
     * Receives the callbacks, the item, the haptic feedback and the Context local already resolved
     * by HistoryRow. It builds click, long-click, icon and text lambdas and hands them to
     * ListItem, so every visible part of a row comes from here.
     */
    private static final void HistoryRowInternal(final Function1<? super CallLogItem, Unit> onClick, final CallLogItem callLogItem, final HapticFeedback selectionHolder, final Function1<? super CallLogItem, Unit> onLongClick, final boolean largeText, final boolean showSubtitle, final boolean showDetails, final ProvidableCompositionLocal<Context> compositionLocal, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(1706951936);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1706951936, changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal (HistoryScreen.kt:165)");
        }
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            public final void run() {
                // A long press first performs the long-press haptic and then passes the row's item
                // to onLongClick. The haptic fires even when onLongClick is the no-op default.
                HapticFeedbackJava.perform(selectionHolder, HapticFeedbackJava.longPress());
                onLongClick.invoke(callLogItem);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        final class ClickAction extends Lambda implements Function0 {
            ClickAction() {
                super(0);
            }

            public final void run() {
                // A tap passes the row's item to onClick and performs no haptic.
                onClick.invoke(callLogItem);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        final class IconContent extends Lambda implements Function2 {
            IconContent() {
                super(2);
            }

            public final void content(Composer iconComposer, int iconChanged) {
                if ((iconChanged & 11) == 2 && iconComposer.getSkipping()) {
                    iconComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(648985345, iconChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous> (HistoryScreen.kt:188)");
                    }
                    Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
                    // The icon button's click is NoOpAction, so tapping it runs no code of its
                    // own. HistoryRowIcon draws the icon inside it.
                    IconButtonKt.IconButton(NoOpAction.INSTANCE, iconModifier, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1400409829, true, new HistoryRowIcon(callLogItem), iconComposer, 54), iconComposer, 24630, 12);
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
        final class ItemContent extends Lambda implements Function2 {
            ItemContent() {
                super(2);
            }

            public final void content(Composer columnComposer, int columnChanged) {
                if ((columnChanged & 11) == 2 && columnComposer.getSkipping()) {
                    columnComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1113177244, columnChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous> (HistoryScreen.kt:199)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The text column gets 6 dp and 7 dp of padding. It stacks its children from
                    // the top, aligned to the start.
                    Modifier columnModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(6), 0.0f, DpJava.dp(7));
                    CallLogItem rowItem = callLogItem;
                    boolean large = largeText;
                    boolean subtitleVisible = showSubtitle;
                    boolean detailsVisible = showDetails;
                    ProvidableCompositionLocal<Context> contextLocal = compositionLocal;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Emits the column layout node.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), columnComposer, 0);
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node starts and written to it below. The sequence must stay in
                    // order: start, create or reuse, set, and finally endNode.
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(columnComposer, 0);
                    CompositionLocalMap columnLocals = columnComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnComposer, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                    // Layout nodes can be emitted only into the expected applier type; any other
                    // type is reported through ComposablesKt.invalidApplier().
                    if (!(columnComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // This start pairs with the endNode at the end of the column body. On first
                    // insertion a new node is built from the constructor; on later passes the
                    // existing node is reused and only updated.
                    columnComposer.startReusableNode();
                    if (columnComposer.getInserting()) {
                        columnComposer.createNode(columnFactory);
                    } else {
                        columnComposer.useNode();
                    }
                    Composer columnUpdater = UpdaterJava.updater(columnComposer);
                    UpdaterJava.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    UpdaterJava.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value. Example: on a recomposition whose hash is unchanged,
                    // nothing is applied.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    UpdaterJava.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                    columnComposer.startReplaceGroup(1545154470);
                    CharSequence name = rowItem.getName();
                    String title;
                    // A null or empty name shows the history_untitled string resource. Otherwise
                    // the name is read again and must be non-null at that second read.
                    if (name == null || name.length() == 0) {
                        title = StringResources_androidKt.stringResource(StringRes.history_untitled, columnComposer, 0);
                    } else {
                        title = rowItem.getName();
                        Intrinsics.checkNotNull(title);
                    }
                    columnComposer.endReplaceGroup();
                    int ellipsis = TextOverflowJava.ellipsis();
                    float noPadding = 0;
                    Modifier titleModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(noPadding), 0.0f, DpJava.dp(noPadding));
                    TextStyle titleStyle;
                    // largeText picks Style's large row title. Both branches open groups with
                    // different keys and share the single end call below.
                    if (large) {
                        columnComposer.startReplaceGroup(1545181042);
                        titleStyle = Style.INSTANCE.buildRowTitleStyleV2(columnComposer, 6) /* Style's large (18 sp) row title */;
                    } else {
                        columnComposer.startReplaceGroup(1545182128);
                        titleStyle = Style.INSTANCE.buildRowTitleStyle(columnComposer, 6);
                    }
                    columnComposer.endReplaceGroup();
                    // The title uses the chosen style and at most four lines, with an ellipsis
                    // when cut. noPadding gives it zero vertical padding and also sets spacing in
                    // the date line.
                    TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 4, 0, null, titleStyle, columnComposer, 48, 3120, 55292);
                    columnComposer.startReplaceGroup(1545184777);
                    // The phone number line needs showSubtitle, a non-null number and a non-empty
                    // number. A null number skips the inner group entirely, while an empty one
                    // opens and closes the group with nothing in it.
                    if (subtitleVisible) {
                        CharSequence subtitle = rowItem.getPhoneNumber();
                        if (subtitle != null) {
                            columnComposer.startReplaceGroup(1545187628);
                            if (subtitle.length() > 0) {
                                String subtitleText = rowItem.getPhoneNumber();
                                String shownSubtitle = subtitleText == null ? "" : subtitleText;
                                int subtitleOverflow = TextOverflowJava.ellipsis();
                                int subtitleAlign = TextAlignJava.start();
                                // Shown at 14 sp with 2 dp of padding, start alignment, the
                                // default colour and at most four lines, ending in an ellipsis.
                                TextKt.Text(shownSubtitle, PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(2), 0.0f, 0.0f), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, TextAlignJava.box(subtitleAlign), 0L, subtitleOverflow, false, 4, 0, null, null, columnComposer, 3120, 3120, 120308);
                            }
                            columnComposer.endReplaceGroup();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    columnComposer.endReplaceGroup();
                    columnComposer.startReplaceGroup(1545222461);
                    // The email follows the same rule as the phone number, gated by showDetails:
                    // it appears only when it is non-null and non-empty.
                    if (detailsVisible) {
                        CharSequence details = rowItem.getEmail();
                        if (details != null) {
                            columnComposer.startReplaceGroup(1545224940);
                            if (details.length() > 0) {
                                String detailsText = rowItem.getEmail();
                                String shownDetails = detailsText == null ? "" : detailsText;
                                int detailsOverflow = TextOverflowJava.ellipsis();
                                int detailsAlign = TextAlignJava.start();
                                TextKt.Text(shownDetails, PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(2), 0.0f, 0.0f), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, TextAlignJava.box(detailsAlign), 0L, detailsOverflow, false, 4, 0, null, null, columnComposer, 3120, 3120, 120308);
                            }
                            columnComposer.endReplaceGroup();
                        }
                    }
                    columnComposer.endReplaceGroup();
                    // The comment has no flag to hide it and appears whenever it is non-empty. It
                    // uses the subtitle colour, 14 sp in large mode or 12 sp otherwise, and at
                    // most two lines.
                    CharSequence description = rowItem.getComment();
                    columnComposer.startReplaceGroup(1545260533);
                    if (description != null) {
                        columnComposer.startReplaceGroup(1545261201);
                        if (description.length() > 0) {
                            String descriptionText = rowItem.getComment();
                            String shownDescription = descriptionText == null ? "" : descriptionText;
                            int descriptionOverflow = TextOverflowJava.ellipsis();
                            int descriptionAlign = TextAlignJava.start();
                            long descriptionColor = AppColors.getSubTitleColor(columnComposer, 0);
                            TextKt.Text(shownDescription, PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(2), 0.0f, 0.0f), descriptionColor, large ? TextUnitKt.getSp(14) : TextUnitKt.getSp(12), null, null, null, 0L, null, TextAlignJava.box(descriptionAlign), 0L, descriptionOverflow, false, 2, 0, null, null, columnComposer, 48, 3120, 120304);
                        }
                        columnComposer.endReplaceGroup();
                    }
                    columnComposer.endReplaceGroup();
                    // The whole call-type line depends only on the date. Without a date, neither
                    // the icon nor the date text appears, even when a direction is set.
                    Date date = rowItem.getDate();
                    columnComposer.startReplaceGroup(1545302488);
                    if (date != null) {
                        // Default icon and color unless the call type selects another.
                        Icons.Rounded iconSet = Icons.Rounded.INSTANCE;
                        ImageVector typeIcon = androidx.compose.material.icons.rounded.CallKt.getCall(iconSet);
                        long typeColor = AppColors.getSubTitleColor(columnComposer, 0);
                        // Direction 1 picks the filled CallReceived icon, 2 the filled CallMade
                        // icon and 4 the rounded CallMissed icon. Null or any other value keeps
                        // the rounded Call icon in the subtitle colour chosen above. Example:
                        // direction 3 shows the rounded Call icon in the subtitle colour.
                        Integer type = rowItem.getDirection();
                        if (type == null || type.intValue() != 1) {
                            if (type == null || type.intValue() != 2) {
                                if (type == null || type.intValue() != 4) {
                                    CallKt.getCall(Icons.INSTANCE.getDefault());
                                } else {
                                    typeIcon = CallMissedKt.getCallMissed(iconSet);
                                    typeColor = AppColors.getRedColor() /* missed */;
                                }
                            } else {
                                typeIcon = CallMadeKt.getCallMade(Icons.INSTANCE.getDefault());
                                typeColor = AppColors.getBlueColor() /* outgoing */;
                            }
                        } else {
                            typeIcon = CallReceivedKt.getCallReceived(Icons.INSTANCE.getDefault());
                            typeColor = AppColors.getGreenColor() /* incoming */;
                        }
                        float rowTopPadding = 2;
                        // The call-type row has 2 dp of padding, with its children placed from the
                        // start and centred vertically.
                        Modifier rowModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(rowTopPadding), 0.0f, 0.0f);
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        // Emits the row layout node.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, columnComposer, 48);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(columnComposer, 0);
                        CompositionLocalMap rowLocals = columnComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(columnComposer, rowModifier);
                        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                        if (!(columnComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the row node, which is nested inside the column node and closed by
                        // the endNode that follows the date text.
                        columnComposer.startReusableNode();
                        if (columnComposer.getInserting()) {
                            columnComposer.createNode(rowFactory);
                        } else {
                            columnComposer.useNode();
                        }
                        Composer rowUpdater = UpdaterJava.updater(columnComposer);
                        UpdaterJava.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                        UpdaterJava.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // Same rule as for the column: the key hash is applied only when inserting
                        // or when it has changed.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                        }
                        UpdaterJava.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                        // The call-type icon is 18 dp, tinted with the colour chosen above, with
                        // no content description.
                        IconKt.Icon(typeIcon, "", PaddingJava.padding(SizeJava.size(modifierCompanion, DpJava.dp(18)), DpJava.dp(noPadding), 0.0f, DpJava.dp(rowTopPadding), 0.0f), typeColor, columnComposer, 432, 0);
                        // The date is read a second time here; if that read returns null, the text
                        // is empty rather than failing.
                        Date itemDate = rowItem.getDate();
                        columnComposer.startReplaceGroup(306858242);
                        String formatted;
                        if (itemDate == null) {
                            formatted = null;
                        } else {
                            // formatDateLabel receives the Context consumed from the local
                            // captured in HistoryRow, with both boolean options set to true.
                            formatted = DateExtensionsKt.formatDateLabel(itemDate, columnComposer.consume(contextLocal), true, true);
                        }
                        columnComposer.endReplaceGroup();
                        String dateText = formatted == null ? "" : formatted;
                        int dateOverflow = TextOverflowJava.ellipsis();
                        int dateAlign = TextAlignJava.start();
                        long dateColor = AppColors.getSubTitleColor(columnComposer, 0);
                        // The date is shown on one line with an ellipsis, in the subtitle colour,
                        // at 14 sp in large mode and 12 sp otherwise.
                        TextKt.Text(dateText, PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(noPadding), 0.0f, 0.0f), dateColor, large ? TextUnitKt.getSp(14) : TextUnitKt.getSp(12), null, null, null, 0L, null, TextAlignJava.box(dateAlign), 0L, dateOverflow, false, 1, 0, null, null, columnComposer, 48, 3120, 120304);
                        // Closes the row node. The endNode that follows closes the column node, so
                        // the two calls must stay in this order.
                        columnComposer.endNode();
                    }
                    columnComposer.endReplaceGroup();
                    columnComposer.endNode();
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
        // ListItem fills the width and carries the combined-click modifier. A tap anywhere on the
        // row runs ClickAction and a long press runs LongClickAction. The icon slot holds
        // IconContent and the text slot holds ItemContent.
        ListItemKt.ListItem(ClickableJava.combinedClickable(PaddingJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DpJava.dp(0), 0.0f, 0.0f, 0.0f), true, null, null, null, new LongClickAction(), null, new ClickAction()), (Function2) ComposableLambdaKt.rememberComposableLambda(648985345, true, new IconContent(), restartComposer, 54), null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1113177244, true, new ItemContent(), restartComposer, 54), restartComposer, 1572912, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class HistoryRowInternalRestart extends Lambda implements Function2 {
                HistoryRowInternalRestart() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int changedFlags) {
                    // The restart re-enters through accessHistoryRowInternal with the same
                    // captured arguments, including the haptic feedback and Context local from the
                    // caller.
                    HistoryScreenKt.accessHistoryRowInternal(onClick, callLogItem, selectionHolder, onLongClick, largeText, showSubtitle, showDetails, compositionLocal, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HistoryRowInternalRestart());
        }
    }

    /**
     * The list and the three callbacks must be non-null. defaultMask bits 2, 32, 64 and 128 force
     * dividers, large text, the share button and card style to false. Example: defaultMask 96 uses
     * normal text and hides the button while still honouring showDividers and cardStyle.
     */
    public static final void HistoryScreen(final List<CallLogItem> items, boolean showDividers, final Function1<? super CallLogItem, Unit> onClick, final Function1<? super CallLogItem, Unit> onCheck, final Function1<? super CallLogItem, Unit> onLongClick, boolean largeText, boolean showFab, boolean cardStyle, Composer composer, final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Composer restartComposer = composer.startRestartGroup(-1189766342);
        boolean dividers = (defaultMask & 2) != 0 ? false : showDividers;
        boolean large = (defaultMask & 32) != 0 ? false : largeText;
        boolean fab = (defaultMask & 64) != 0 ? false : showFab;
        boolean card = (defaultMask & 128) != 0 ? false : cardStyle;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1189766342, changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryScreen (HistoryScreen.kt:54)");
        }
        // The Context is read once per composition and captured by the share button's action.
        final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void content(Composer fabComposer, int fabChanged) {
                if ((fabChanged & 11) == 2 && fabComposer.getSkipping()) {
                    fabComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-56460430, fabChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryScreen.<anonymous> (HistoryScreen.kt:59)");
                    }
                    // With fab false this lambda emits nothing. The Scaffold still receives the
                    // slot lambda, but the slot stays empty.
                    if (fab) {
                        // The button has 0 dp elevation at rest and 6 dp when pressed, an accent
                        // background, white content, and ShareFileAction as its click.
                        FloatingActionButtonElevation elevation = FloatingActionButtonDefaults.INSTANCE.elevation(DpJava.dp(0), DpJava.dp(6), 0.0f, 0.0f, fabComposer, FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
                        long containerColor = AppColors.getAccentColor();
                        long contentColor = ColorJava.white();
                        FloatingActionButtonKt.FloatingActionButton(new ShareFileAction(context), null, null, null, containerColor, contentColor, elevation, HistoryScreenSingletons.INSTANCE.getHistoryLambda1() /* the FAB content, the screen's one singleton */, fabComposer, 12779520, 14);
                    }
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
        ComposableLambda fabLambda = ComposableLambdaKt.rememberComposableLambda(-56460430, true, new FabContent(), restartComposer, 54);
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            public final void content(PaddingValues it, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                // When the flags show no change and the composer is skipping, the body is skipped
                // and the list is not read.
                if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-389906116, contentChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryScreen.<anonymous> (HistoryScreen.kt:73)");
                    }
                    // An empty list shows EmptyState, with the rounded History icon and the
                    // history_empty string, in place of the LazyColumn. The two branches use
                    // distinct group keys, so moving between empty and non-empty replaces the
                    // content.
                    if (items.isEmpty()) {
                        contentComposer.startReplaceGroup(1633909212);
                        ComponentsKt.EmptyState(HistoryKt.getHistory(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.history_empty, contentComposer, 0), null, null, contentComposer, 0, 12);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(1634063282);
                        // The list fills the height and has 20 dp of content padding. Each
                        // composition passes a new HistoryListContent carrying the resolved flags
                        // and callbacks.
                        LazyDslKt.LazyColumn(PaddingJava.padding(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 0.0f, DpJava.dp(0)), null, PaddingJava.paddingValues(0.0f, 0.0f, 0.0f, DpJava.dp(20)), false, null, null, null, false, new HistoryListContent(items, onClick, onCheck, onLongClick, large, card, dividers), contentComposer, 390, 250);
                        contentComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Only the FAB slot and the body are supplied; every other Scaffold parameter is left at
        // its default.
        ScaffoldKt.Scaffold(null, null, null, null, null, (Function2) fabLambda, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-389906116, true, new ScreenContent(), restartComposer, 54), restartComposer, 196608, 12582912, 131039);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class HistoryScreenRestart extends Lambda implements Function2 {
                HistoryScreenRestart() {
                    super(2);
                }

                public final void restart(Composer scopeComposer, int changedFlags) {
                    // The restart calls HistoryScreen again with the resolved flags and the
                    // original defaultMask.
                    HistoryScreenKt.HistoryScreen(items, dividers, onClick, onCheck, onLongClick, large, fab, card, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HistoryScreenRestart());
        }
    }

    /**
     * Public pass-through to the private HistoryRowInternal, used by both the card content and the
     * restart lambda. It adds no logic, so both paths draw the same row.
     */
    public static final void accessHistoryRowInternal(Function1 onClick, CallLogItem callLogItem, HapticFeedback selectionHolder, Function1 onLongClick, boolean largeText, boolean showSubtitle, boolean showDetails, ProvidableCompositionLocal compositionLocal, Composer composer, int changed) {
        HistoryRowInternal(onClick, callLogItem, selectionHolder, onLongClick, largeText, showSubtitle, showDetails, compositionLocal, composer, changed);
    }
}
