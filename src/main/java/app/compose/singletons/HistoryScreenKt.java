package app.compose.singletons;

import a1.c_2;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import c2.k0_2;

import app.ui.components.ComponentsKt;

import f1.j_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.List;

import l2.q0_2;

import m0.a4_2;
import m0.m1_2;
import m0.n1_2;
import m0.p1_2;
import m0.p2_2;
import m0.r1_2;
import m0.v1_2;
import m0.y_2;

import m1.x1_2;

import app.model.CallLogItem;

import q0.v0_2;

import app.res.StringRes;

import s.h_2;

import s0.c3_2;
import s0.k4_2;
import s0.k_2;
import s0.m2_2;
import s0.m_2;
import s0.p_2;
import s0.q2_2;

import theme.AppColors;
import theme.Colors;
import theme.Style;

import kotlin.Unit;

import app.time.DateExtensionsKt;

import x.m0_2;
import x.t0_2;
import x.x0_2;

import z2.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composables for the call history list: a screen with an optional share button, and rows that
 * show title, subtitle, details, description and a dated call-type line.
 */
public final class HistoryScreenKt {

    /**
     * Each set bit of defaultMask replaces one parameter with its default: 2 onClick, 4 onCheck, 8
     * onLongClick, 16 showSubtitle, 32 showDetails, 64 largeText, 128 cardStyle. For example, a
     * mask of 48 turns off subtitle and details and keeps the other arguments as passed.
     */
    public static final void HistoryRow(final CallLogItem historyItem, Function1<? super CallLogItem, Unit> onClick, Function1<? super CallLogItem, Unit> onCheck, Function1<? super CallLogItem, Unit> onLongClick, boolean showSubtitle, boolean showDetails, boolean largeText, boolean cardStyle, m_2 composer, final int changed, final int defaultMask) {
        Function1<? super CallLogItem, Unit> clickAction;
        Function1<? super CallLogItem, Unit> checkAction;
        Function1<? super CallLogItem, Unit> longClickAction;
        boolean withSubtitle;
        boolean withDetails;
        boolean withLargeText;
        boolean asCard;
        // historyItem is the one required argument; a null value fails here before anything is
        // composed.
        Intrinsics.checkNotNullParameter(historyItem, "historyItem");
        m_2 restartComposer = composer.s(532554251);
        // The no-op singletons stand in for omitted callbacks, so the row never has to handle a
        // null callback.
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
        if (p_2.J()) {
            p_2.S(532554251, changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRow (HistoryScreen.kt:110)");
        }
        // Only the composition local is passed down; the Context is read inside the row, where a
        // date is formatted.
        final m2_2<Context> context = AndroidCompositionLocals_androidKt.g();
        final u1.a_2 selection = restartComposer.T(CompositionLocalsKt.k());
        if (asCard) {
            // Card style wraps the row in a bordered surface.
            restartComposer.S(803294872);
            e0.f_2 shape = e0.g_2.c(i_2.k(8));
            final Function1<? super CallLogItem, Unit> rowClick = clickAction;
            final Function1<? super CallLogItem, Unit> rowLongClick = longClickAction;
            final boolean rowLargeText = withLargeText;
            final boolean rowSubtitle = withSubtitle;
            final boolean rowDetails = withDetails;
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void content(m_2 cardComposer, int cardChanged) {
                    if ((cardChanged & 11) == 2 && cardComposer.w()) {
                        cardComposer.B();
                    } else {
                        if (p_2.J()) {
                            p_2.S(-1888646323, cardChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRow.<anonymous> (HistoryScreen.kt:127)");
                        }
                        // 576 is a fixed changed-flags value for the card content call, not
                        // derived from this call's flags.
                        HistoryScreenKt.accessHistoryRowInternal(rowClick, historyItem, selection, rowLongClick, rowLargeText, rowSubtitle, rowDetails, context, cardComposer, 576);
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The card gets 8 dp side padding, 4 dp vertical padding, full width, an 8 dp corner
            // shape and a 1 dp border in the theme border color.
            y_2.a(SizeKt.h(PaddingKt.l(j_2.a_5, i_2.k(8), i_2.k(4), i_2.k(8), i_2.k(4)), 0.0f, 1, null), shape, 0L, 0L, h_2.a(i_2.k(1), AppColors.INSTANCE.getBorderColor(restartComposer, 6)), i_2.k(0), (Function2) c_2.e(-1888646323, true, new CardContent(), restartComposer, 54), restartComposer, 1769472, 12);
            restartComposer.I();
        } else {
            restartComposer.S(803993302);
            // The caller's changed bits are regrouped so that each flag lines up with the
            // parameter's new position in HistoryRowInternal; reordering those parameters means
            // redoing these shifts and masks.
            int shiftedChanged = changed << 3;
            HistoryRowInternal(clickAction, historyItem, selection, longClickAction, withLargeText, withSubtitle, withDetails, context, restartComposer, changed >> 3 & 0xe | 0x240 | changed & 0x1c00 | changed >> 6 & 0xe000 | 0x70000 & shiftedChanged | shiftedChanged & 0x380000);
            restartComposer.I();
        }
        if (p_2.J()) {
            p_2.R();
        }
        // The restart lambda captures the resolved values and the original defaultMask, so a
        // recomposition applies the same defaults again.
        c3_2 scope = restartComposer.A();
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

                public final void restart(m_2 scopeComposer, int changedFlags) {
                    // checkAction is resolved and carried through restarts, but neither row branch
                    // passes it on.
                    HistoryScreenKt.HistoryRow(historyItem, restartOnClick, restartOnCheck, restartOnLongClick, restartSubtitle, restartDetails, restartLargeText, restartCard, scopeComposer, q2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new HistoryRowRestart());
        }
    }

    /**
     * Draws a single row: a clickable container with a leading icon and a column of texts.
     * onLongClick runs only after the selection holder has been signalled.
     */
    private static final void HistoryRowInternal(final Function1<? super CallLogItem, Unit> onClick, final CallLogItem callLogItem, final u1.a_2 selectionHolder, final Function1<? super CallLogItem, Unit> onLongClick, final boolean largeText, final boolean showSubtitle, final boolean showDetails, final m2_2<Context> compositionLocal, m_2 composer, final int changed) {
        m_2 restartComposer = composer.s(1706951936);
        if (p_2.J()) {
            p_2.S(1706951936, changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal (HistoryScreen.kt:165)");
        }
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            public final void run() {
                // The selection holder is called before the callback, so any feedback is given
                // even if the callback throws.
                selectionHolder.a(u1.b_2.a.a());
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

            public final void content(m_2 iconComposer, int iconChanged) {
                if ((iconChanged & 11) == 2 && iconComposer.w()) {
                    iconComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(648985345, iconChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous> (HistoryScreen.kt:188)");
                    }
                    // IconContent wraps the icon in a control whose action is NoOpAction; taps are
                    // handled by the clickable container.
                    j_2 iconModifier = PaddingKt.m(j_2.a_5, i_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
                    m0.q1_2.a(NoOpAction.INSTANCE, iconModifier, false, null, (Function2) c_2.e(1400409829, true, new HistoryRowIcon(callLogItem), iconComposer, 54), iconComposer, 24630, 12);
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((m_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        final class ItemContent extends Lambda implements Function2 {
            ItemContent() {
                super(2);
            }

            public final void content(m_2 columnComposer, int columnChanged) {
                if ((columnChanged & 11) == 2 && columnComposer.w()) {
                    columnComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(1113177244, columnChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryRowInternal.<anonymous> (HistoryScreen.kt:199)");
                    }
                    j_2.a_2 modifierCompanion = j_2.a_5;
                    j_2 columnModifier = PaddingKt.m(modifierCompanion, 0.0f, i_2.k(6), 0.0f, i_2.k(7), 5, null);
                    CallLogItem rowItem = callLogItem;
                    boolean large = largeText;
                    boolean subtitleVisible = showSubtitle;
                    boolean detailsVisible = showDetails;
                    m2_2<Context> contextLocal = compositionLocal;
                    x.a_2 arrangement = x.a_2.a;
                    x.a_2.m_2 verticalArrangement = arrangement.g();
                    f1.c_2.a_2 alignment = f1.c_2.a;
                    // Emits the column layout node.
                    k0_2 columnPolicy = x.h_2.a(verticalArrangement, alignment.k(), columnComposer, 0);
                    int columnKeyHash = k_2.a(columnComposer, 0);
                    s0.y_2 columnLocals = columnComposer.E();
                    j_2 columnMaterialized = f1.h_2.e(columnComposer, columnModifier);
                    e2.g_2.a_2 nodeCompanion = e2.g_2.k;
                    Function0<e2.g_2> columnFactory = nodeCompanion.a();
                    // Layout nodes can be emitted only into the expected applier type; any other
                    // type is reported through k_2.c().
                    if (!(columnComposer.y() instanceof s0.g_2)) {
                        k_2.c();
                    }
                    columnComposer.v();
                    if (columnComposer.n()) {
                        columnComposer.H(columnFactory);
                    } else {
                        columnComposer.G();
                    }
                    m_2 columnUpdater = k4_2.a(columnComposer);
                    k4_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                    k4_2.b(columnUpdater, columnLocals, nodeCompanion.e());
                    Function2 setColumnKeyHash = nodeCompanion.b();
                    // The key hash is rewritten only when a node is new or the stored value
                    // differs, so unchanged rows skip that update.
                    if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.J(Integer.valueOf(columnKeyHash));
                        columnUpdater.f(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    k4_2.b(columnUpdater, columnMaterialized, nodeCompanion.d());
                    x.k_2 columnScope = x.k_2.a;
                    columnComposer.S(1545154470);
                    CharSequence name = rowItem.getName();
                    String title;
                    // Null and empty names both fall back to the localized untitled string, so a
                    // title is always shown.
                    if (name == null || name.length() == 0) {
                        title = h2.j_2.b(StringRes.history_untitled, columnComposer, 0);
                    } else {
                        title = rowItem.getName();
                        Intrinsics.checkNotNull(title);
                    }
                    columnComposer.I();
                    w2.u_2.a_2 overflow = w2.u_2.a;
                    int ellipsis = overflow.b();
                    float noPadding = 0;
                    j_2 titleModifier = PaddingKt.m(modifierCompanion, 0.0f, i_2.k(noPadding), 0.0f, i_2.k(noPadding), 5, null);
                    q0_2 titleStyle;
                    if (large) {
                        columnComposer.S(1545181042);
                        titleStyle = Style.INSTANCE.getLargeTitle(columnComposer, 6);
                    } else {
                        columnComposer.S(1545182128);
                        titleStyle = Style.INSTANCE.getTitle(columnComposer, 6);
                    }
                    columnComposer.I();
                    // The title is limited to 4 lines and ends with an ellipsis.
                    a4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 4, 0, null, titleStyle, columnComposer, 48, 3120, 55292);
                    columnComposer.S(1545184777);
                    if (subtitleVisible) {
                        CharSequence subtitle = rowItem.getSubtitle();
                        // Subtitle, details and description are each skipped when null or empty.
                        // Their group markers are still opened and closed, so the group structure
                        // stays the same between compositions.
                        if (subtitle != null) {
                            columnComposer.S(1545187628);
                            if (subtitle.length() > 0) {
                                String subtitleText = rowItem.getSubtitle();
                                String shownSubtitle = subtitleText == null ? "" : subtitleText;
                                int subtitleOverflow = overflow.b();
                                int subtitleAlign = w2.j_2.b.f();
                                a4_2.b(shownSubtitle, PaddingKt.m(modifierCompanion, 0.0f, i_2.k(2), 0.0f, 0.0f, 13, null), 0L, z2.y_2.e(14), null, null, null, 0L, null, w2.j_2.h(subtitleAlign), 0L, subtitleOverflow, false, 4, 0, null, null, columnComposer, 3120, 3120, 120308);
                            }
                            columnComposer.I();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    columnComposer.I();
                    columnComposer.S(1545222461);
                    if (detailsVisible) {
                        CharSequence details = rowItem.getDetails();
                        if (details != null) {
                            columnComposer.S(1545224940);
                            if (details.length() > 0) {
                                String detailsText = rowItem.getDetails();
                                String shownDetails = detailsText == null ? "" : detailsText;
                                int detailsOverflow = overflow.b();
                                int detailsAlign = w2.j_2.b.f();
                                a4_2.b(shownDetails, PaddingKt.m(modifierCompanion, 0.0f, i_2.k(2), 0.0f, 0.0f, 13, null), 0L, z2.y_2.e(14), null, null, null, 0L, null, w2.j_2.h(detailsAlign), 0L, detailsOverflow, false, 4, 0, null, null, columnComposer, 3120, 3120, 120308);
                            }
                            columnComposer.I();
                            Unit unit2 = Unit.INSTANCE;
                        }
                    }
                    columnComposer.I();
                    CharSequence description = rowItem.getDescription();
                    columnComposer.S(1545260533);
                    if (description != null) {
                        columnComposer.S(1545261201);
                        if (description.length() > 0) {
                            String descriptionText = rowItem.getDescription();
                            String shownDescription = descriptionText == null ? "" : descriptionText;
                            int descriptionOverflow = overflow.b();
                            int descriptionAlign = w2.j_2.b.f();
                            long descriptionColor = Colors.getSecondaryTextColor(columnComposer, 0);
                            // The description is limited to 2 lines, in secondary color, at 14 sp
                            // when largeText is set and 12 sp otherwise.
                            a4_2.b(shownDescription, PaddingKt.m(modifierCompanion, 0.0f, i_2.k(2), 0.0f, 0.0f, 13, null), descriptionColor, large ? z2.y_2.e(14) : z2.y_2.e(12), null, null, null, 0L, null, w2.j_2.h(descriptionAlign), 0L, descriptionOverflow, false, 2, 0, null, null, columnComposer, 48, 3120, 120304);
                        }
                        columnComposer.I();
                        Unit unit3 = Unit.INSTANCE;
                    }
                    columnComposer.I();
                    Date date = rowItem.getDate();
                    columnComposer.S(1545302488);
                    if (date != null) {
                        // Default icon and color unless the call type selects another.
                        n0.a_2.c_2 iconSet = n0.a_2.c_2.a;
                        s1.d_2 typeIcon = q0.p_2.a(iconSet);
                        long typeColor = Colors.getSecondaryTextColor(columnComposer, 0);
                        Integer type = rowItem.getType();
                        // Type 1, 2 and 4 each select their own icon and color. Null or any other
                        // type keeps the default icon and secondary color; the o0.e_2 call's
                        // result is not used.
                        if (type == null || type.intValue() != 1) {
                            if (type == null || type.intValue() != 2) {
                                if (type == null || type.intValue() != 4) {
                                    o0.e_2.a(n0.a_2.a.a());
                                } else {
                                    typeIcon = q0.q_2.a(iconSet);
                                    typeColor = Colors.getColorForType4();
                                }
                            } else {
                                typeIcon = o0.f_2.a(n0.a_2.a.a());
                                typeColor = Colors.getColorForType2();
                            }
                        } else {
                            typeIcon = o0.g_2.a(n0.a_2.a.a());
                            typeColor = Colors.getColorForType1();
                        }
                        float rowTopPadding = 2;
                        j_2 rowModifier = PaddingKt.m(modifierCompanion, 0.0f, i_2.k(rowTopPadding), 0.0f, 0.0f, 13, null);
                        f1.c_2.c_3 centerVertically = alignment.i();
                        // Emits the row layout node.
                        k0_2 rowPolicy = t0_2.b(arrangement.f(), centerVertically, columnComposer, 48);
                        int rowKeyHash = k_2.a(columnComposer, 0);
                        s0.y_2 rowLocals = columnComposer.E();
                        j_2 rowMaterialized = f1.h_2.e(columnComposer, rowModifier);
                        Function0<e2.g_2> rowFactory = nodeCompanion.a();
                        if (!(columnComposer.y() instanceof s0.g_2)) {
                            k_2.c();
                        }
                        columnComposer.v();
                        if (columnComposer.n()) {
                            columnComposer.H(rowFactory);
                        } else {
                            columnComposer.G();
                        }
                        m_2 rowUpdater = k4_2.a(columnComposer);
                        k4_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                        k4_2.b(rowUpdater, rowLocals, nodeCompanion.e());
                        Function2 setRowKeyHash = nodeCompanion.b();
                        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.J(Integer.valueOf(rowKeyHash));
                            rowUpdater.f(Integer.valueOf(rowKeyHash), setRowKeyHash);
                        }
                        k4_2.b(rowUpdater, rowMaterialized, nodeCompanion.d());
                        x0_2 rowScope = x0_2.a;
                        // The type icon is 18 dp with 2 dp end padding, sitting before the date
                        // text.
                        r1_2.b(typeIcon, "", PaddingKt.m(SizeKt.r(modifierCompanion, i_2.k(18)), i_2.k(noPadding), 0.0f, i_2.k(rowTopPadding), 0.0f, 10, null), typeColor, columnComposer, 432, 0);
                        Date itemDate = rowItem.getDate();
                        columnComposer.S(306858242);
                        String formatted;
                        if (itemDate == null) {
                            formatted = null;
                        } else {
                            // The date is read again from the item, and the null case is handled
                            // so that formatting never gets a null Date; a null result becomes "".
                            formatted = DateExtensionsKt.formatDate(itemDate, columnComposer.T(contextLocal), true, true);
                        }
                        columnComposer.I();
                        String dateText = formatted == null ? "" : formatted;
                        int dateOverflow = overflow.b();
                        int dateAlign = w2.j_2.b.f();
                        long dateColor = Colors.getSecondaryTextColor(columnComposer, 0);
                        // The date is kept to one line.
                        a4_2.b(dateText, PaddingKt.m(modifierCompanion, 0.0f, i_2.k(noPadding), 0.0f, 0.0f, 13, null), dateColor, large ? z2.y_2.e(14) : z2.y_2.e(12), null, null, null, 0L, null, w2.j_2.h(dateAlign), 0L, dateOverflow, false, 1, 0, null, null, columnComposer, 48, 3120, 120304);
                        columnComposer.P();
                        Unit unit4 = Unit.INSTANCE;
                    }
                    columnComposer.I();
                    columnComposer.P();
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((m_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The row fills the width. The long click and the click are both attached to the same
        // container, so the whole row is the touch target.
        v1_2.b(ClickableKt.h(PaddingKt.m(SizeKt.h(j_2.a_5, 0.0f, 1, null), i_2.k(0), 0.0f, 0.0f, 0.0f, 14, null), false, null, null, null, new LongClickAction(), null, new ClickAction(), 47, null), (Function2) c_2.e(648985345, true, new IconContent(), restartComposer, 54), null, false, null, null, (Function2) c_2.e(1113177244, true, new ItemContent(), restartComposer, 54), restartComposer, 1572912, 60);
        if (p_2.J()) {
            p_2.R();
        }
        c3_2 scope = restartComposer.A();
        if (scope != null) {
            final class HistoryRowInternalRestart extends Lambda implements Function2 {
                HistoryRowInternalRestart() {
                    super(2);
                }

                public final void restart(m_2 scopeComposer, int changedFlags) {
                    HistoryScreenKt.accessHistoryRowInternal(onClick, callLogItem, selectionHolder, onLongClick, largeText, showSubtitle, showDetails, compositionLocal, scopeComposer, q2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new HistoryRowInternalRestart());
        }
    }

    /**
     * items and the three callbacks are required. Defaults come from the mask: 2 showDividers, 32
     * largeText, 64 showFab, 128 cardStyle, each false when its bit is set.
     */
    public static final void HistoryScreen(final List<CallLogItem> items, boolean showDividers, final Function1<? super CallLogItem, Unit> onClick, final Function1<? super CallLogItem, Unit> onCheck, final Function1<? super CallLogItem, Unit> onLongClick, boolean largeText, boolean showFab, boolean cardStyle, m_2 composer, final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        m_2 restartComposer = composer.s(-1189766342);
        boolean dividers = (defaultMask & 2) != 0 ? false : showDividers;
        boolean large = (defaultMask & 32) != 0 ? false : largeText;
        boolean fab = (defaultMask & 64) != 0 ? false : showFab;
        boolean card = (defaultMask & 128) != 0 ? false : cardStyle;
        if (p_2.J()) {
            p_2.S(-1189766342, changed, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryScreen (HistoryScreen.kt:54)");
        }
        final Context context = restartComposer.T(AndroidCompositionLocals_androidKt.g());
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void content(m_2 fabComposer, int fabChanged) {
                if ((fabChanged & 11) == 2 && fabComposer.w()) {
                    fabComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(-56460430, fabChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryScreen.<anonymous> (HistoryScreen.kt:59)");
                    }
                    // With fab off, the slot lambda is still present but emits nothing.
                    if (fab) {
                        n1_2 elevation = m1_2.a.a(i_2.k(0), i_2.k(6), 0.0f, 0.0f, fabComposer, m1_2.b << 12 | 0x36, 12);
                        long containerColor = AppColors.INSTANCE.getAccentColor(fabComposer, 6);
                        long contentColor = x1_2.b.i();
                        // The button shares a file through FileSharer using the Context captured
                        // when HistoryScreen composed.
                        p1_2.b(new ShareFileAction(context), null, null, null, containerColor, contentColor, elevation, HistoryScreenSingletons.INSTANCE.getFabContent(), fabComposer, 12779520, 14);
                    }
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((m_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        a1.a_2 fabLambda = c_2.e(-56460430, true, new FabContent(), restartComposer, 54);
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            public final void content(m0_2 it, m_2 contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((contentChanged & 81) == 16 && contentComposer.w()) {
                    contentComposer.B();
                } else {
                    if (p_2.J()) {
                        p_2.S(-389906116, contentChanged, -1, "example.voicelog.voicelog_features.application.framework.compose.history.HistoryScreen.<anonymous> (HistoryScreen.kt:73)");
                    }
                    // An empty list shows the empty-state component instead of the lazy list.
                    if (items.isEmpty()) {
                        contentComposer.S(1633909212);
                        ComponentsKt.EmptyState(v0_2.a(n0.a_2.c_2.a), h2.j_2.b(StringRes.history_empty, contentComposer, 0), null, null, contentComposer, 0, 12);
                        contentComposer.I();
                    } else {
                        contentComposer.S(1634063282);
                        // The list fills the available size and has 20 dp bottom content padding,
                        // so the last row can scroll clear of the floating button.
                        y.b_2.a(PaddingKt.k(SizeKt.d(j_2.a_5, 0.0f, 1, null), 0.0f, i_2.k(0), 1, null), null, PaddingKt.e(0.0f, 0.0f, 0.0f, i_2.k(20), 7, null), false, null, null, null, false, new HistoryListContent(items, onClick, onCheck, onLongClick, large, card, dividers), contentComposer, 390, 250);
                        contentComposer.I();
                    }
                    if (p_2.J()) {
                        p_2.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((m0_2) o, (m_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        p2_2.b(null, null, null, null, null, (Function2) fabLambda, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) c_2.e(-389906116, true, new ScreenContent(), restartComposer, 54), restartComposer, 196608, 12582912, 131039);
        if (p_2.J()) {
            p_2.R();
        }
        c3_2 scope = restartComposer.A();
        if (scope != null) {
            final class HistoryScreenRestart extends Lambda implements Function2 {
                HistoryScreenRestart() {
                    super(2);
                }

                public final void restart(m_2 scopeComposer, int changedFlags) {
                    HistoryScreenKt.HistoryScreen(items, dividers, onClick, onCheck, onLongClick, large, fab, card, scopeComposer, q2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new HistoryScreenRestart());
        }
    }

    /**
     * Public bridge so the nested content classes and the restart lambdas can call the private
     * HistoryRowInternal.
     */
    public static final void accessHistoryRowInternal(Function1 onClick, CallLogItem callLogItem, u1.a_2 selectionHolder, Function1 onLongClick, boolean largeText, boolean showSubtitle, boolean showDetails, m2_2 compositionLocal, m_2 composer, int changed) {
        HistoryRowInternal(onClick, callLogItem, selectionHolder, onLongClick, largeText, showSubtitle, showDetails, compositionLocal, composer, changed);
    }
}
