package app.compose.singletons;

import a1.ComposableLambda;
import a1.ComposableLambdaKt;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.q1_2;
import androidx.lifecycle.LifecycleOwner;

import theme.AppColors;
import theme.Style;
import theme.ThemeColors;

import permissions.Permissions;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import h2.StringResources_androidKt;
import h2.VectorResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recorder.CallRecorderFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.res.DrawableRes;
import app.res.StringRes;

import app.data.Track;

import l2.TextStyle;

import m0.a4_2;
import m0.m1_2;
import m0.n1_2;
import m0.p1_2;
import m0.p2_2;
import m0.r1_2;
import m0.v1_2;
import m0.y_2;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import audioplayer.ListHeader;

import q0.k1_2;
import q0.y2_2;

import s.h_2;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.EffectsKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import s0.q2_2;

import app.compose.base.TrackList;

import app.main.CallRecordsViewModel;

import app.time.Utilities;

import kotlin.Unit;

import x.Arrangement;
import x.ColumnKt;
import x.ColumnScopeInstance;
import x.PaddingValues;
import x.RowKt;
import x.RowScope;
import x.RowScopeInstance;

import x4.NavBackStackEntry;
import x4.NavGraphBuilder;
import x4.NavHostController;

import z2.Dp;

import app.ui.components.BackButtonStyle;
import app.compose.base.BaseScreen;
import kotlin.text.StringsKt;

/**
 * Composables for the call-records screen: a pager of four tabs, the list shown inside each tab,
 * and the single record row. Every composable follows the Compose calling convention, where
 * "changed" carries per-argument stability bits and "defaults" marks which arguments take their
 * default value.
 */
public final class CallRecordsScreen {
    /**
     * Draws one record row. Bits in "defaults" select the default for each argument: 2 onClick, 4
     * onCheck, 8 onLongClick, 0x10 onIconClick, 0x20 checked, 0x40 selectionMode, 0x80 selected,
     * 0x100 asCard. The item must not be null.
     */
    public static final void buildCallRecordRow(Track item, Function1<? super Track, Unit> onClick,
            Function1<? super Track, Unit> onCheck, Function1<? super Track, Unit> onLongClick,
            Function1<? super Track, Unit> onIconClick, boolean checked, boolean selectionMode, boolean selected,
            boolean asCard, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer restartGroup = composer.s(1814838434);
        Function1 clickHandler;
        if ((defaults & 2) != 0) {
            clickHandler = DefaultItemClick.INSTANCE;
        } else {
            clickHandler = onClick;
        }
        Function1 checkHandler = (defaults & 4) != 0 ? DefaultItemCheck.INSTANCE : onCheck;
        Function1 longClickHandler;
        if ((defaults & 8) != 0) {
            longClickHandler = DefaultItemLongClick.INSTANCE;
        } else {
            longClickHandler = onLongClick;
        }
        Function1 iconClickHandler;
        if ((defaults & 0x10) != 0) {
            iconClickHandler = DefaultItemIconClick.INSTANCE;
        } else {
            iconClickHandler = onIconClick;
        }
        if ((defaults & 0x20) != 0) {
            checked = false;
        }
        if ((defaults & 0x40) != 0) {
            selectionMode = false;
        }
        if ((defaults & 0x80) != 0) {
            selected = false;
        }
        if ((defaults & 0x100) != 0) {
            asCard = false;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1814838434, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRow (CallRecordsScreen.kt:403)");
        }
        Context context = restartGroup.T(AndroidCompositionLocals_androidKt.g());
        u1.a_2 hapticFeedback = restartGroup.T(q1_2.k());
        // These copies hold the values after defaults are applied, so the card lambda and the
        // restart lambda read the same values this call used.
        boolean rowChecked = checked;
        boolean rowSelectionMode = selectionMode;
        boolean rowSelected = selected;
        boolean rowAsCard = asCard;
        // With asCard the row sits inside a bordered surface with 8 dp side insets, 4 dp vertical
        // insets, 8 dp corner radius, a 1 dp border and no elevation.
        if (asCard) {
            // Row wrapped in a bordered card
            restartGroup.S(695003161);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            float cardSpacing = 8;
            float startPadding = Dp.k(cardSpacing);
            float endPadding = Dp.k(cardSpacing);
            float verticalSpacing = 4;
            Modifier cardModifier = q_2.h(n_2.l(modifierCompanion, startPadding, Dp.k(verticalSpacing), endPadding,
                    Dp.k(verticalSpacing)), 0.0F, 1, null);
            e0.f_2 cardShape = e0.g_2.c(Dp.k(cardSpacing));
            float cardElevation = Dp.k(0);
            float borderWidth = Dp.k(1);
            AppColors appColors = AppColors.INSTANCE;
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    // The mask 0xb with result 2 means nothing this lambda reads has changed and
                    // the composer is not forced to recompose, so the content is skipped.
                    if ((changed1 & 0xb) == 2 && composer1.w()) {
                        composer1.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(1283219872, changed1, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRow.<anonymous> (CallRecordsScreen.kt:420)");
                        }
                        Modifier.Companion rowCompanion = Modifier.a_5;
                        float rowSpacing = 2;
                        // The row inside the card gets 2 dp of vertical padding. Note that
                        // rowChecked is passed as the "checked" argument of the inner row, which
                        // is the flag that reveals the details line.
                        callBuildCallRecordRowInternal(clickHandler, item, hapticFeedback, longClickHandler,
                                iconClickHandler, rowSelected, rowChecked, context,
                                n_2.m(rowCompanion, 0.0F, Dp.k(rowSpacing), 0.0F, Dp.k(rowSpacing), 5, null),
                                composer1, 117441088, 0);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            y_2.a(cardModifier, cardShape, 0L, 0L, h_2.a(borderWidth, appColors.getBorderColor(restartGroup, 6)),
                    cardElevation, (Function2) ComposableLambdaKt.e(1283219872, true, new CardContent(), restartGroup, 54),
                    restartGroup, 1769472, 12);
            restartGroup.I();
        } else {
            restartGroup.S(695770783);
            // The changed bits are shifted here so that each caller parameter's stability slot
            // lines up with the matching parameter position of the inner function. Bit 256 of
            // defaults leaves the inner modifier at its default.
            buildCallRecordRowInternal(clickHandler, item, hapticFeedback, longClickHandler, iconClickHandler, selected,
                    checked, context, null, restartGroup,
                    changed >> 3 & 0xe | 0x1000240 | changed & 0x1c00 | 0xe000 & changed | changed >> 6 & 0x70000
                            | 0x380000 & changed << 3, 256);
            restartGroup.I();
        }
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        // This re-runs the composable with the same arguments when its scope is invalidated.
        // "changed | 1" forces a recompose of this scope.
        ScopeUpdateScope scope = restartGroup.A();
        if (scope != null) {
            final class RestartRow extends Lambda implements Function2 {
                RestartRow() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    buildCallRecordRow(item, clickHandler, checkHandler, longClickHandler, iconClickHandler, rowChecked,
                            rowSelectionMode, rowSelected, rowAsCard, composer1, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartRow());
        }
    }

    /**
     * Lays out the row itself. The leading icon calls onIconClick, a tap calls onClick, and a long
     * press plays haptic feedback and then calls onLongClick. Bit 0x100 of "defaults" replaces the
     * modifier with the empty Modifier.
     */
    private static final void buildCallRecordRowInternal(Function1<? super Track, Unit> onClick, Track item,
            u1.a_2 hapticFeedback, Function1<? super Track, Unit> onLongClick,
            Function1<? super Track, Unit> onIconClick, boolean selected, boolean checked, Context context,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartGroup = composer.s(1623037978);
        Modifier rowModifier;
        if ((defaults & 0x100) != 0) {
            rowModifier = Modifier.a_5;
        } else {
            rowModifier = modifier;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1623037978, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRowInternal (CallRecordsScreen.kt:459)");
        }
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            /**
             * The haptic feedback runs before the callback, so the user feels the press even if
             * the callback navigates away.
             */
            public final void run() {
                hapticFeedback.a(u1.b_2.a.a());
                onLongClick.invoke(item);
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
                onClick.invoke(item);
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

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(798314233, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRowInternal.<anonymous> (CallRecordsScreen.kt:473)");
                    }
                    Modifier iconModifier = n_2.m(Modifier.a_5, Dp.k(0), 0.0F, 0.0F, 0.0F, 14, null);
                    m0.q1_2.a(new ItemClickAction(onIconClick, item), iconModifier, false, null,
                            CallRecordsComposables.INSTANCE.getRowIcon(), composer1, 24624, 12);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        final class RowContent extends Lambda implements Function2 {
            RowContent() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(1947031806, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRowInternal.<anonymous> (CallRecordsScreen.kt:486)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    float spacing = 6;
                    Modifier columnModifier = n_2.m(modifierCompanion, 0.0F, Dp.k(spacing), 0.0F, Dp.k(7), 5, null);
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical top = arrangement.g();
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer1, 0);
                    int columnKey = ComposablesKt.a(composer1, 0);
                    CompositionLocalMap columnLocals = composer1.E();
                    Modifier columnMaterialized = f1.h_2.e(composer1, columnModifier);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.k;
                    Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
                    // A layout node may only be emitted into a composer that has an Applier.
                    // Otherwise the check below reports the misuse.
                    if (!(composer1.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer1.v();
                    // During first composition (inserting) a new node is created. On recomposition
                    // the existing node is reused.
                    if (composer1.n()) {
                        composer1.H(columnConstructor);
                    } else {
                        composer1.G();
                    }
                    Composer columnUpdater = Updater.a(composer1);
                    Updater.b(columnUpdater, columnPolicy, nodeFactory.c());
                    Updater.b(columnUpdater, columnLocals, nodeFactory.e());
                    Function2 columnSetKey = nodeFactory.b();
                    // The composite key is written again only on insert or when it differs from
                    // the stored one, which avoids needless node updates.
                    if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKey)) {
                        columnUpdater.J(columnKey);
                        columnUpdater.f(columnKey, columnSetKey);
                    }
                    Updater.b(columnUpdater, columnMaterialized, nodeFactory.d());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    Modifier headerModifier = q_2.h(modifierCompanion, 0.0F, 1, null);
                    Alignment.Vertical centerVertically = alignment.i();
                    MeasurePolicy headerPolicy = RowKt.b(arrangement.f(), centerVertically, composer1, 48);
                    int headerKey = ComposablesKt.a(composer1, 0);
                    CompositionLocalMap headerLocals = composer1.E();
                    Modifier headerMaterialized = f1.h_2.e(composer1, headerModifier);
                    Function0<ComposeUiNode> headerConstructor = nodeFactory.a();
                    if (!(composer1.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer1.v();
                    if (composer1.n()) {
                        composer1.H(headerConstructor);
                    } else {
                        composer1.G();
                    }
                    Composer headerUpdater = Updater.a(composer1);
                    Updater.b(headerUpdater, headerPolicy, nodeFactory.c());
                    Updater.b(headerUpdater, headerLocals, nodeFactory.e());
                    Function2 headerSetKey = nodeFactory.b();
                    if (headerUpdater.n() || !Intrinsics.areEqual(headerUpdater.g(), headerKey)) {
                        headerUpdater.J(headerKey);
                        headerUpdater.f(headerKey, headerSetKey);
                    }
                    Updater.b(headerUpdater, headerMaterialized, nodeFactory.d());
                    RowScope rowScope = RowScopeInstance.a;
                    composer1.S(968383706);
                    CharSequence name = item.getName();
                    String title;
                    // A null or empty name falls back to a localized placeholder, so the title is
                    // never blank.
                    if (name == null || name.length() == 0) {
                        title = StringResources_androidKt.b(StringRes.fallbackName, composer1, 0);
                    } else {
                        title = item.getName();
                        Intrinsics.checkNotNull(title);
                    }
                    composer1.I();
                    w2.u_2.a_2 overflow = w2.u_2.a;
                    int titleOverflow = overflow.b();
                    // The title takes the remaining row width (weight 1, fill) so the marks and
                    // favorite icons stay at the end.
                    Modifier titleWeight = rowScope.a(modifierCompanion, 1.0F, true);
                    float noSpacing = 0;
                    float titleTop = Dp.k(noSpacing);
                    float titleBottom = Dp.k(noSpacing);
                    Modifier titleModifier = n_2.m(titleWeight, 0.0F, titleTop, Dp.k(spacing), titleBottom, 1, null);
                    TextStyle titleStyle;
                    // Selected rows use the large title style and slightly bigger subtitle, date
                    // and comment text, for example 16 sp subtitle instead of 15 sp.
                    if (selected) {
                        composer1.S(968413480);
                        titleStyle = Style.INSTANCE.getLargeTitle(composer1, 6);
                    } else {
                        composer1.S(968414566);
                        titleStyle = Style.INSTANCE.getTitle(composer1, 6);
                    }
                    composer1.I();
                    a4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0,
                            null, titleStyle, composer1, 0, 3120, 55292);
                    composer1.S(968416698);
                    Boolean marksExist = item.isMarksExist();
                    // isMarksExist and getFavorite return boxed Booleans. A null value fails this
                    // check instead of failing on unboxing.
                    Intrinsics.checkNotNullExpressionValue(marksExist, "isMarksExist(...)");
                    if (marksExist) {
                        Modifier marksModifier = n_2.m(q_2.r(modifierCompanion, Dp.k(16)), Dp.k(noSpacing), 0.0F,
                                Dp.k(3), 0.0F, 10, null);
                        r1_2.b(p0.i_2.a(n0.a_2.b_2.a), "", marksModifier, ThemeColors.getPrimaryAccent(), composer1,
                                432, 0);
                    }
                    composer1.I();
                    composer1.S(968429773);
                    Boolean favorite = item.getFavorite();
                    Intrinsics.checkNotNullExpressionValue(favorite, "getFavorite(...)");
                    if (favorite) {
                        Modifier favoriteModifier = n_2.m(q_2.r(modifierCompanion, Dp.k(18)), Dp.k(noSpacing), 0.0F,
                                Dp.k(3), 0.0F, 10, null);
                        r1_2.b(y2_2.a(n0.a_2.c_2.a), "", favoriteModifier, ThemeColors.getHighlight(), composer1, 432,
                                0);
                    }
                    composer1.I();
                    Modifier subtitleModifier = n_2.m(modifierCompanion, Dp.k(noSpacing), 0.0F, 0.0F, 0.0F, 14, null);
                    String subtitle = item.getSubtitle();
                    long subtitleSize = selected ? z2.y_2.e(16) : z2.y_2.e(15);
                    Intrinsics.checkNotNull(subtitle);
                    a4_2.b(subtitle, subtitleModifier, 0L, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, null, composer1, 48, 3072, 122868);
                    // This closes the header row that was opened above.
                    composer1.P();
                    composer1.S(590337938);
                    // The details line appears only when checked is true and the details text is
                    // non-empty. It wraps to at most 4 lines.
                    if (checked) {
                        CharSequence details = item.getDetails();
                        if (details != null) {
                            Intrinsics.checkNotNull(details);
                            composer1.S(590340572);
                            if (details.length() > 0) {
                                String detailsText = item.getDetails();
                                if (detailsText == null) {
                                    detailsText = "";
                                } else {
                                    Intrinsics.checkNotNull(detailsText);
                                }
                                int detailsOverflow = overflow.b();
                                int detailsAlign = w2.j_2.b.f();
                                a4_2.b(detailsText, n_2.m(modifierCompanion, 0.0F, Dp.k(2), 0.0F, 0.0F, 13, null), 0L,
                                        z2.y_2.e(14), null, null, null, 0L, null, w2.j_2.h(detailsAlign), 0L,
                                        detailsOverflow, false, 4, 0, null, null, composer1, 3120, 3120, 120308);
                            }
                            composer1.I();
                            Unit done = Unit.INSTANCE;
                        }
                    }
                    composer1.I();
                    Date date = item.getDate();
                    composer1.S(590376859);
                    // The date row, which holds the call-type icon and the formatted date, is
                    // emitted only when the item has a date.
                    if (date != null) {
                        Intrinsics.checkNotNull(date);
                        n0.a_2.c_2 filledIcons = n0.a_2.c_2.a;
                        s1.d_2 typeIcon = q0.p_2.a(filledIcons);
                        long typeColor = ThemeColors.getSecondaryText(composer1, 0);
                        int callType = item.getCallType();
                        // Call type 1 uses the primary accent, type 2 the secondary accent and
                        // type 4 the warning color. Any other type keeps the default icon in
                        // secondary text color.
                        if (callType != 1) {
                            if (callType != 2) {
                                if (callType != 4) {
                                    o0.e_2.a(n0.a_2.a.a());
                                    Unit done = Unit.INSTANCE;
                                } else {
                                    typeIcon = q0.q_2.a(filledIcons);
                                    typeColor = ThemeColors.getWarning();
                                    Unit done = Unit.INSTANCE;
                                }
                            } else {
                                typeIcon = o0.f_2.a(n0.a_2.a.a());
                                typeColor = ThemeColors.getSecondaryAccent();
                                Unit done = Unit.INSTANCE;
                            }
                        } else {
                            typeIcon = o0.g_2.a(n0.a_2.a.a());
                            typeColor = ThemeColors.getPrimaryAccent();
                            Unit done = Unit.INSTANCE;
                        }
                        float dateSpacing = 2;
                        Modifier dateRowModifier = n_2.m(modifierCompanion, 0.0F, Dp.k(dateSpacing), 0.0F, 0.0F, 13,
                                null);
                        Alignment.Vertical dateAlignment = alignment.i();
                        MeasurePolicy datePolicy = RowKt.b(arrangement.f(), dateAlignment, composer1, 48);
                        int dateKey = ComposablesKt.a(composer1, 0);
                        CompositionLocalMap dateLocals = composer1.E();
                        Modifier dateMaterialized = f1.h_2.e(composer1, dateRowModifier);
                        Function0<ComposeUiNode> dateConstructor = nodeFactory.a();
                        if (!(composer1.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer1.v();
                        if (composer1.n()) {
                            composer1.H(dateConstructor);
                        } else {
                            composer1.G();
                        }
                        Composer dateUpdater = Updater.a(composer1);
                        Updater.b(dateUpdater, datePolicy, nodeFactory.c());
                        Updater.b(dateUpdater, dateLocals, nodeFactory.e());
                        Function2 dateSetKey = nodeFactory.b();
                        if (dateUpdater.n() || !Intrinsics.areEqual(dateUpdater.g(), dateKey)) {
                            dateUpdater.J(dateKey);
                            dateUpdater.f(dateKey, dateSetKey);
                        }
                        Updater.b(dateUpdater, dateMaterialized, nodeFactory.d());
                        r1_2.b(typeIcon, "", n_2.m(q_2.r(modifierCompanion, Dp.k(18)), Dp.k(noSpacing), 0.0F,
                                Dp.k(dateSpacing), 0.0F, 10, null), typeColor, composer1, 432, 0);
                        Date recordDate = item.getDate();
                        String dateText;
                        if (recordDate != null) {
                            Intrinsics.checkNotNull(recordDate);
                            dateText = Utilities.formatDate(recordDate, context, true, true);
                            // A null result from the formatter is shown as empty text, never as a
                            // null string.
                            if (dateText == null) {
                                dateText = "";
                            }
                        } else {
                            dateText = "";
                        }
                        int dateOverflow = overflow.b();
                        int dateAlign = w2.j_2.b.f();
                        long dateColor = ThemeColors.getSecondaryText(composer1, 0);
                        a4_2.b(dateText, n_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.k(1), 7, null), dateColor,
                                selected ? z2.y_2.e(14) : z2.y_2.e(13), null, null, null, 0L, null,
                                w2.j_2.h(dateAlign), 0L, dateOverflow, false, 1, 0, null, null, composer1, 48, 3120,
                                120304);
                        composer1.P();
                    }
                    composer1.I();
                    Modifier footerModifier = n_2.m(q_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.k(2), 0.0F,
                            0.0F, 13, null);
                    MeasurePolicy footerPolicy = RowKt.b(arrangement.c(), alignment.l(), composer1, 54);
                    int footerKey = ComposablesKt.a(composer1, 0);
                    CompositionLocalMap footerLocals = composer1.E();
                    Modifier footerMaterialized = f1.h_2.e(composer1, footerModifier);
                    Function0<ComposeUiNode> footerConstructor = nodeFactory.a();
                    if (!(composer1.y() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer1.v();
                    if (composer1.n()) {
                        composer1.H(footerConstructor);
                    } else {
                        composer1.G();
                    }
                    Composer footerUpdater = Updater.a(composer1);
                    Updater.b(footerUpdater, footerPolicy, nodeFactory.c());
                    Updater.b(footerUpdater, footerLocals, nodeFactory.e());
                    Function2 footerSetKey = nodeFactory.b();
                    if (footerUpdater.n() || !Intrinsics.areEqual(footerUpdater.g(), footerKey)) {
                        footerUpdater.J(footerKey);
                        footerUpdater.f(footerKey, footerSetKey);
                    }
                    Updater.b(footerUpdater, footerMaterialized, nodeFactory.d());
                    CharSequence comment = item.getComment();
                    composer1.S(968577376);
                    if (comment != null) {
                        Intrinsics.checkNotNull(comment);
                        composer1.S(968578164);
                        // The comment shows only when it is non-empty. It takes the free footer
                        // width and wraps to at most 2 lines.
                        if (comment.length() > 0) {
                            String commentText = item.getComment();
                            if (commentText == null) {
                                commentText = "";
                            } else {
                                Intrinsics.checkNotNull(commentText);
                            }
                            int commentOverflow = overflow.b();
                            int commentAlign = w2.j_2.b.f();
                            long commentColor = ThemeColors.getHighlight();
                            a4_2.b(commentText, n_2.m(rowScope.a(modifierCompanion, 1.0F, true), 0.0F,
                                    Dp.k(noSpacing), 0.0F, 0.0F, 13, null), commentColor,
                                    selected ? z2.y_2.e(14) : z2.y_2.e(13), null, null, null, 0L, null,
                                    w2.j_2.h(commentAlign), 0L, commentOverflow, false, 2, 0, null, null, composer1, 0,
                                    3120, 120304);
                        }
                        composer1.I();
                        Unit done = Unit.INSTANCE;
                    }
                    composer1.I();
                    composer1.S(968620501);
                    // The badge icon appears only for a positive badgeCount. Zero and negative
                    // counts show nothing.
                    if (item.badgeCount > 0) {
                        Modifier badgeModifier = n_2.m(q_2.r(modifierCompanion, Dp.k(18)), Dp.k(noSpacing), 0.0F,
                                Dp.k(3), 0.0F, 10, null);
                        r1_2.b(VectorResources_androidKt.b(s1.d_2.k, DrawableRes.badgeIcon, composer1, 8), "",
                                badgeModifier, ThemeColors.getIconTint(composer1, 0), composer1, 432, 0);
                    }
                    composer1.I();
                    String duration = item.getDuration();
                    int durationOverflow = overflow.b();
                    int durationAlign = w2.j_2.b.b();
                    long durationColor = ThemeColors.getSecondaryText(composer1, 0);
                    long durationSize = z2.y_2.e(12);
                    Intrinsics.checkNotNull(duration);
                    a4_2.b(duration, null, durationColor, durationSize, null, null, null, 0L, null,
                            w2.j_2.h(durationAlign), 0L, durationOverflow, false, 1, 0, null, null, composer1, 0, 3120,
                            120306);
                    // These two close calls end the footer row and then the outer column, in the
                    // reverse order they were opened.
                    composer1.P();
                    composer1.P();
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The whole row fills the width and is combined-clickable. A caller modifier is applied
        // after the click handling.
        v1_2.b(androidx.compose.foundation.d_2.h(n_2.m(q_2.h(Modifier.a_5, 0.0F, 1, null), Dp.k(0), 0.0F, 0.0F, 0.0F,
                14, null), false, null, null, null, new LongClickAction(), null, new ClickAction(), 47, null)
                .e(rowModifier),
                (Function2) ComposableLambdaKt.e(798314233, true, new IconContent(), restartGroup, 54), null, false,
                null, null, (Function2) ComposableLambdaKt.e(1947031806, true, new RowContent(), restartGroup, 54),
                restartGroup, 1572912, 60);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = restartGroup.A();
        if (scope != null) {
            final class RestartRowInternal extends Lambda implements Function2 {
                RestartRowInternal() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    callBuildCallRecordRowInternal(onClick, item, hapticFeedback, onLongClick, onIconClick, selected,
                            checked, context, rowModifier, composer1, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartRowInternal());
        }
    }

    /**
     * Builds the four tabs (all records, type 1, type 2, favorites), each labeled with its count,
     * and puts them under a top bar with search. Bit 4 of "defaults" selects the LargeSimple style
     * and bit 8 a no-op back action.
     */
    public static final void buildCallRecordsScreen(CallRecordsViewModel viewModel, NavHostController navController,
            BackButtonStyle style, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartGroup = composer.s(-2096105959);
        BackButtonStyle topBarStyle;
        if ((defaults & 4) != 0) {
            topBarStyle = BackButtonStyle.LargeSimple;
        } else {
            topBarStyle = style;
        }
        Function0 backAction;
        if ((defaults & 8) != 0) {
            backAction = EmptyAction.INSTANCE;
        } else {
            backAction = onBack;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-2096105959, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen (CallRecordsScreen.kt:124)");
        }
        List<Section> sections = new ArrayList<>();
        List pages = new ArrayList<>();
        // A null list from the observed records state is treated as an empty list, so every tab
        // shows zero.
        List records = (List) b1.b_2.b(viewModel.getCallRecords(), restartGroup, 8).getValue();
        if (records == null) {
            records = new ArrayList<>();
        }
        // The three filters are taken from the same snapshot, so the tab counts agree with the
        // pages built below. A record can appear both in a type tab and in favorites.
        Iterable recordsIterable = (Iterable) records;
        List typeOneRecords = new ArrayList<>();
        for (Object record : recordsIterable) {
            if (((Track) record).getCallType() == 1) {
                typeOneRecords.add(record);
            }
        }
        List typeTwoRecords = new ArrayList<>();
        for (Object record : recordsIterable) {
            if (((Track) record).getCallType() == 2) {
                typeTwoRecords.add(record);
            }
        }
        List favoriteRecords = new ArrayList<>();
        for (Object record : recordsIterable) {
            Boolean favorite = ((Track) record).getFavorite();
            Intrinsics.checkNotNullExpressionValue(favorite, "getFavorite(...)");
            if (favorite) {
                favoriteRecords.add(record);
            }
        }
        restartGroup.S(1005933684);
        // The section order must match the order of the pages added below, because the tabs are
        // paired with pages by index.
        sections.add(new Section(StringResources_androidKt.c(StringRes.tabAll,
                new Object[]{Integer.valueOf(((Collection) records).size())}, restartGroup, 64), null, null, null,
                false, null, null, 126, null));
        sections.add(new Section(StringResources_androidKt.c(StringRes.tabTypeOne,
                new Object[]{Integer.valueOf(typeOneRecords.size())}, restartGroup, 64), null, null, null, false, null,
                null, 126, null));
        sections.add(new Section(StringResources_androidKt.c(StringRes.tabTypeTwo,
                new Object[]{Integer.valueOf(typeTwoRecords.size())}, restartGroup, 64), null, null, null, false, null,
                null, 126, null));
        sections.add(new Section(StringResources_androidKt.c(StringRes.tabFavorite,
                new Object[]{Integer.valueOf(favoriteRecords.size())}, restartGroup, 64), null, null, null, false, null,
                null, 126, null));
        restartGroup.I();
        restartGroup.S(1005967105);
        List allRecords = records;
        final class AllRecordsPage extends Lambda implements Function2 {
            AllRecordsPage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(385133569, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:185)");
                    }
                    // Every page disables selection and shows the FAB, and its rows are not drawn
                    // as cards. The check callback does nothing.
                    callRecordsScreen(allRecords, false, new AllItemsOpen(viewModel, navController),
                            AllItemsIgnoreCheck.INSTANCE, new AllItemsNavigate(navController),
                            new AllItemsCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.e(385133569, true, new AllRecordsPage(), restartGroup, 54));
        final class TypeOnePage extends Lambda implements Function2 {
            TypeOnePage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-866295176, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:206)");
                    }
                    callRecordsScreen(typeOneRecords, false, new TypeOneItemOpen(viewModel, navController),
                            TypeOneIgnoreCheck.INSTANCE, new TypeOneNavigate(navController),
                            new TypeOneCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.e(-866295176, true, new TypeOnePage(), restartGroup, 54));
        final class TypeTwoPage extends Lambda implements Function2 {
            TypeTwoPage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(418767353, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:227)");
                    }
                    callRecordsScreen(typeTwoRecords, false, new TypeTwoItemOpen(viewModel, navController),
                            TypeTwoIgnoreCheck.INSTANCE, new TypeTwoNavigate(navController),
                            new TypeTwoCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.e(418767353, true, new TypeTwoPage(), restartGroup, 54));
        final class FavoritePage extends Lambda implements Function2 {
            FavoritePage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(1703829882, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:248)");
                    }
                    callRecordsScreen(favoriteRecords, false, new FavoriteItemOpen(viewModel, navController),
                            FavoriteIgnoreCheck.INSTANCE, new FavoriteNavigate(navController),
                            new FavoriteCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.e(1703829882, true, new FavoritePage(), restartGroup, 54));
        restartGroup.I();
        final class BackAction extends Lambda implements Function0 {
            BackAction() {
                super(0);
            }

            public final void run() {
                // The top-bar up action always pops the back stack, whatever onBack was passed.
                navController.a0();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        final class SearchChange extends Lambda implements Function2 {
            SearchChange() {
                super(2);
            }

            public final void handle(String searchRequest, boolean submitted) {
                Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
                // The query is trimmed before it is stored. The submitted flag is ignored.
                viewModel.getSearchModel().getSearchQuery().setValue(StringsKt.trim(searchRequest).toString());
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                handle((String) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }
        }
        // The search field starts from the view model's current query, so it survives
        // recomposition.
        callRecordsWithPagesScreen(new BackAction(), sections, pages,
                CallRecordsComposables.INSTANCE.getTopBarActions(), topBarStyle, null, backAction, false,
                (String) viewModel.getSearchModel().getSearchQuery().getValue(), new SearchChange(), restartGroup,
                changed << 6 & 0xe000 | 0xe40 | changed << 9 & 0x380000, 160);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = restartGroup.A();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    buildCallRecordsScreen(viewModel, navController, topBarStyle, backAction, composer1,
                            q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * Shows a scaffold with an optional FAB, plus either an empty view or a header followed by the
     * track list. The callbacks and items must not be null. Defaults: bit 2 selectionMode false,
     * 0x40 selected false, 0x80 showFab false, 0x100 asCard true.
     */
    public static final void callRecordsScreen(List<? extends Track> items, boolean selectionMode,
            Function1<? super Track, Unit> onClick, Function1<? super Track, Unit> onCheck,
            Function1<? super Track, Unit> onLongClick, Function1<? super Track, Unit> onIconClick, boolean selected,
            boolean showFab, boolean asCard, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onIconClick, "onIconClick");
        Composer restartGroup = composer.s(-1748602137);
        boolean listSelectionMode = (defaults & 2) != 0 ? false : selectionMode;
        boolean rowSelected = (defaults & 0x40) != 0 ? false : selected;
        if ((defaults & 0x80) != 0) {
            showFab = false;
        }
        // When asCard is left at its default it becomes true, unlike buildCallRecordRow, whose
        // asCard default is false.
        boolean rowAsCard = (defaults & 0x100) != 0 ? true : asCard;
        if (ComposerKt.J()) {
            ComposerKt.S(-1748602137, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen (CallRecordsScreen.kt:351)");
        }
        boolean fabVisible = showFab;
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-1558137569, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen.<anonymous> (CallRecordsScreen.kt:354)");
                    }
                    if (fabVisible) {
                        n1_2 fabElevation = m1_2.a.a(Dp.k(0), Dp.k(6), 0.0F, 0.0F, composer1, m1_2.b << 12 | 0x36, 12);
                        long fabColor = AppColors.INSTANCE.getFabColor(composer1, 6);
                        // The FAB click does nothing. Its elevation is 0 dp at rest and 6 dp when
                        // pressed.
                        p1_2.b(EmptyLeadingAction.INSTANCE, null, null, null, fabColor, 0L, fabElevation,
                                CallRecordsComposables.INSTANCE.getFabIcon(), composer1, 12582918, 46);
                    }
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda fabContent = ComposableLambdaKt.e(-1558137569, true, new FabContent(), restartGroup, 54);
        final class ListContent extends Lambda implements Function3 {
            ListContent() {
                super(3);
            }

            public final void render(PaddingValues padding, Composer composer1, int changed1) {
                Intrinsics.checkNotNullParameter(padding, "it");
                if ((changed1 & 0x51) == 16 && composer1.w()) {
                    composer1.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(1671076969, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen.<anonymous> (CallRecordsScreen.kt:368)");
                    }
                    if (items.isEmpty()) {
                        composer1.S(-1304230206);
                        BaseScreen.emptyView(k1_2.a(n0.a_2.c_2.a),
                                StringResources_androidKt.b(StringRes.emptyList, composer1, 0), null, null, composer1, 0,
                                12);
                        composer1.I();
                    } else {
                        composer1.S(-1304040920);
                        Modifier listModifier = q_2.f(Modifier.a_5, 0.0F, 1, null);
                        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.k(), composer1, 0);
                        int columnKey = ComposablesKt.a(composer1, 0);
                        CompositionLocalMap columnLocals = composer1.E();
                        Modifier columnMaterialized = f1.h_2.e(composer1, listModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.k;
                        Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
                        if (!(composer1.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer1.v();
                        if (composer1.n()) {
                            composer1.H(columnConstructor);
                        } else {
                            composer1.G();
                        }
                        Composer columnUpdater = Updater.a(composer1);
                        Updater.b(columnUpdater, columnPolicy, nodeFactory.c());
                        Updater.b(columnUpdater, columnLocals, nodeFactory.e());
                        Function2 columnSetKey = nodeFactory.b();
                        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKey)) {
                            columnUpdater.J(columnKey);
                            columnUpdater.f(columnKey, columnSetKey);
                        }
                        Updater.b(columnUpdater, columnMaterialized, nodeFactory.d());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        ListHeader.listHeader(composer1, 0);
                        // Every row is drawn with checked and selectionMode set to false. Only the
                        // selected and asCard flags come from this call.
                        TrackList.trackList(items, null, listSelectionMode, null, false, false, null,
                                ComposableLambdaKt.e(-1202401086, true, new CallRecordRowContent(onClick, onCheck,
                                        onLongClick, onIconClick, rowSelected, rowAsCard), composer1, 54),
                                composer1, 12582920, 122);
                        composer1.P();
                        composer1.I();
                    }
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        p2_2.b(null, null, null, null, null, (Function2) fabContent, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                0L, 0L, (Function3) ComposableLambdaKt.e(1671076969, true, new ListContent(), restartGroup, 54),
                restartGroup, 196608, 12582912, 131039);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = restartGroup.A();
        if (scope != null) {
            final class RestartList extends Lambda implements Function2 {
                RestartList() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    callRecordsScreen(items, listSelectionMode, onClick, onCheck, onLongClick, onIconClick,
                            rowSelected, fabVisible, rowAsCard, composer1, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartList());
        }
    }

    /**
     * Pager screen with a top bar and search. When "sections" is empty an empty view is shown in
     * place of the tabs. Defaults (bit to argument): 1 onNavigateUp, 2 sections, 4 pages, 8
     * actions, 0x10 style, 0x20 onExtraAction, 0x40 onBack, 0x80 searchEnabled, 0x100 searchText,
     * 0x200 onSearchChange.
     */
    public static final void callRecordsWithPagesScreen(Function0<Unit> onNavigateUp, List<Section> sections,
            List<Function2<Composer, Integer, Unit>> pages,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, BackButtonStyle style,
            Function0<Unit> onExtraAction, Function0<Unit> onBack, boolean searchEnabled, String searchText,
            Function2<? super String, ? super Boolean, Unit> onSearchChange, Composer composer, int changed,
            int defaults) {
        // Compose default-argument and change-tracking flags
        int flags = changed;
        Composer restartGroup = composer.s(336012891);
        int sectionsDefault = defaults & 2;
        if (sectionsDefault != 0) {
            flags = changed | 0x10;
        }
        int pagesDefault = defaults & 4;
        if (pagesDefault != 0) {
            flags |= 0x80;
        }
        int actionsDefault = defaults & 8;
        if (actionsDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // If the caller gave no stability bit for an argument, it is compared with the
            // remembered value. The result marks it as changed or as the same.
            flags |= restartGroup.l(actions) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= restartGroup.R(style) ? 16384 : 8192;
        }
        int extraActionDefault = defaults & 0x20;
        if (extraActionDefault != 0) {
            flags |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            flags |= restartGroup.l(onExtraAction) ? 131072 : 65536;
        }
        int backDefault = defaults & 0x40;
        Function0 backHandler;
        if (backDefault != 0) {
            flags |= 0x180000;
            backHandler = onBack;
        } else if ((0x380000 & changed) == 0) {
            backHandler = onBack;
            flags |= restartGroup.l(onBack) ? 1048576 : 524288;
        } else {
            backHandler = onBack;
        }
        int searchEnabledDefault = defaults & 0x80;
        if (searchEnabledDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            flags |= restartGroup.c(searchEnabled) ? 8388608 : 4194304;
        }
        int searchTextDefault = defaults & 0x100;
        if (searchTextDefault != 0) {
            flags |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            flags |= restartGroup.R(searchText) ? 67108864 : 33554432;
        }
        int searchChangeDefault = defaults & 0x200;
        if (searchChangeDefault != 0) {
            flags |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            flags |= restartGroup.l(onSearchChange) ? 536870912 : 268435456;
        }
        Function0 navigateUp;
        List<Section> sectionList;
        List<Function2<Composer, Integer, Unit>> pageList;
        Function3 actionsContent;
        BackButtonStyle topBarStyle;
        Function0<Unit> extraAction;
        String text;
        Function2 searchHandler;
        // The whole body is skipped only when sections and pages are both defaulted, every other
        // argument is unchanged, and the composer allows skipping.
        if ((defaults & 6) == 6 && (0x5b6db6d1 & flags) == 306783376 && restartGroup.w()) {
            restartGroup.B();
            navigateUp = onNavigateUp;
            sectionList = sections;
            pageList = pages;
            actionsContent = actions;
            topBarStyle = style;
            extraAction = onExtraAction;
            text = searchText;
            searchHandler = onSearchChange;
        } else {
            restartGroup.r();
            // When default values were already computed in an earlier composition, the defaulted
            // flags are cleared and the previous values are reused.
            if ((changed & 1) != 0 && !restartGroup.F()) {
                restartGroup.B();
                if (sectionsDefault != 0) {
                    flags &= ~0x70;
                }
                navigateUp = onNavigateUp;
                sectionList = sections;
                pageList = pages;
                actionsContent = actions;
                topBarStyle = style;
                extraAction = onExtraAction;
                searchHandler = onSearchChange;
                flags = pagesDefault != 0 ? flags & ~0x380 : flags;
                text = searchText;
            } else {
                if ((defaults & 1) != 0) {
                    navigateUp = EmptyDefaultAction.INSTANCE;
                } else {
                    navigateUp = onNavigateUp;
                }
                if (sectionsDefault != 0) {
                    sectionList = new ArrayList<>();
                    flags &= ~0x70;
                } else {
                    sectionList = sections;
                }
                if (pagesDefault != 0) {
                    pageList = new ArrayList<>();
                    flags &= ~0x380;
                } else {
                    pageList = pages;
                }
                if (actionsDefault != 0) {
                    actionsContent = CallRecordsComposables.INSTANCE.getEmptyTopBarActions();
                } else {
                    actionsContent = actions;
                }
                if (styleDefault != 0) {
                    topBarStyle = BackButtonStyle.LargeSimple;
                } else {
                    topBarStyle = style;
                }
                if (extraActionDefault != 0) {
                    extraAction = null;
                } else {
                    extraAction = onExtraAction;
                }
                // Only the defaulted onBack is swapped for a no-op. An explicit onBack, including
                // null, is passed through unchanged.
                if (backDefault != 0) {
                    backHandler = EmptyDismissAction.INSTANCE;
                }
                searchEnabled = searchEnabledDefault != 0 ? false : searchEnabled;
                text = searchTextDefault != 0 ? "" : searchText;
                if (searchChangeDefault != 0) {
                    searchHandler = DefaultSearchHandler.INSTANCE;
                } else {
                    searchHandler = onSearchChange;
                }
            }
            restartGroup.Q();
            if (ComposerKt.J()) {
                ComposerKt.S(336012891, flags, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsWithPagesScreen (CallRecordsScreen.kt:305)");
            }
            boolean searchOn = searchEnabled;
            Function0 backClick = backHandler;
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    if ((changed1 & 0xb) == 2 && composer1.w()) {
                        composer1.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-1619014346, changed1, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsWithPagesScreen.<anonymous> (CallRecordsScreen.kt:308)");
                        }
                        String title = StringResources_androidKt.b(StringRes.screenTitle, composer1, 0);
                        float elevation = Dp.k(0);
                        BaseScreen.topBar(topBarStyle, title, extraAction, actionsContent, false, searchOn, text,
                                searchHandler, backClick, elevation, composer1, 805306368, 16);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda topBar = ComposableLambdaKt.e(-1619014346, true, new TopBarContent(), restartGroup, 54);
            final class PagesContent extends Lambda implements Function3 {
                PagesContent() {
                    super(3);
                }

                public final void render(PaddingValues padding, Composer composer1, int changed1) {
                    Intrinsics.checkNotNullParameter(padding, "it");
                    if ((changed1 & 0x51) == 16 && composer1.w()) {
                        composer1.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-610111651, changed1, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsWithPagesScreen.<anonymous> (CallRecordsScreen.kt:321)");
                        }
                        Modifier boxModifier = q_2.h(Modifier.a_5, 0.0F, 1, null);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.d_2.h(Alignment.a.o(), false);
                        int boxKey = ComposablesKt.a(composer1, 0);
                        CompositionLocalMap boxLocals = composer1.E();
                        Modifier boxMaterialized = f1.h_2.e(composer1, boxModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.k;
                        Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
                        if (!(composer1.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer1.v();
                        if (composer1.n()) {
                            composer1.H(boxConstructor);
                        } else {
                            composer1.G();
                        }
                        Composer boxUpdater = Updater.a(composer1);
                        Updater.b(boxUpdater, boxPolicy, nodeFactory.c());
                        Updater.b(boxUpdater, boxLocals, nodeFactory.e());
                        Function2 boxSetKey = nodeFactory.b();
                        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKey)) {
                            boxUpdater.J(boxKey);
                            boxUpdater.f(boxKey, boxSetKey);
                        }
                        Updater.b(boxUpdater, boxMaterialized, nodeFactory.d());
                        androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                        if (sectionList.isEmpty()) {
                            composer1.S(1824853603);
                            BaseScreen.emptyView(k1_2.a(n0.a_2.c_2.a),
                                    StringResources_androidKt.b(StringRes.emptyList, composer1, 0), null, null,
                                    composer1, 0, 12);
                            composer1.I();
                        } else {
                            composer1.S(1825047663);
                            // The tabs start at index 0, and the sections are paired with the
                            // pages by position.
                            BaseScreen.tabsWithPages(sectionList, pageList, 0, false, false, false, false, false, 0L,
                                    null, null, null, composer1, 3144, 0, 4084);
                            composer1.I();
                        }
                        composer1.P();
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            p2_2.b(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                    0L, 0L, (Function3) ComposableLambdaKt.e(-610111651, true, new PagesContent(), restartGroup, 54),
                    restartGroup, 384, 12582912, 131067);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        // The restart captures the resolved values, so a recomposition will not compute the
        // defaults again.
        ScopeUpdateScope scope = restartGroup.A();
        if (scope != null) {
            Function0 restartNavigateUp = navigateUp;
            List restartSections = sectionList;
            List restartPages = pageList;
            Function3 restartActions = actionsContent;
            BackButtonStyle restartStyle = topBarStyle;
            Function0 restartExtraAction = extraAction;
            Function0 restartBack = backHandler;
            boolean restartSearchEnabled = searchEnabled;
            String restartText = text;
            Function2 restartSearchHandler = searchHandler;
            final class RestartPages extends Lambda implements Function2 {
                RestartPages() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    callRecordsWithPagesScreen(restartNavigateUp, restartSections, restartPages, restartActions,
                            restartStyle, restartExtraAction, restartBack, restartSearchEnabled, restartText,
                            restartSearchHandler, composer1, q2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartPages());
        }
    }

    /**
     * A public pass-through so that the lambdas nested in buildCallRecordRow can reach the private
     * row function.
     */
    public static final void callBuildCallRecordRowInternal(Function1 onClick, Track item, u1.a_2 hapticFeedback,
            Function1 onLongClick, Function1 onIconClick, boolean selected, boolean checked, Context context,
            Modifier modifier, Composer composer, int changed, int defaults) {
        buildCallRecordRowInternal(onClick, item, hapticFeedback, onLongClick, onIconClick, selected, checked, context,
                modifier, composer, changed, defaults);
    }

    /**
     * Adds the "call_records_screen" destination. On each composition it attaches a lifecycle
     * observer, requests the permissions, and draws the screen with a small back button.
     */
    public static final void buildGraphCallRecordsScreen(NavGraphBuilder builder, CallRecordsViewModel viewModel,
            NavHostController navController, Activity activity) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(activity, "activity");
        final class ScreenDestination extends Lambda implements Function4 {
            ScreenDestination() {
                super(4);
            }

            public final void render(q.b_2 animatedScope, NavBackStackEntry entry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.J()) {
                    ComposerKt.S(930709376, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.history.buildGraphCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:77)");
                }
                LifecycleOwner lifecycleOwner = composer.T(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                // The effect is keyed on the lifecycle owner, so the observer is attached again
                // only when the owner changes.
                EffectsKt.a(lifecycleOwner, new LifecycleObserverEffect(lifecycleOwner, viewModel), composer, 8);
                Permissions permissions = Permissions.INSTANCE;
                CallRecorderFacade recorder = viewModel.getRecorder();
                // When the recorder is null it counts as enabled, so the first argument becomes
                // false.
                viewModel.requestPermissions(activity, permissions.getRequired(
                        !(recorder != null ? recorder.isEnabled() : true), viewModel.getSettings().isEnabled()));
                buildCallRecordsScreen(viewModel, navController, BackButtonStyle.SmallWithBackButton,
                        new NavigateBackAction(navController), composer, CallRecordsViewModel.$stable | 0x1c0, 0);
                if (ComposerKt.J()) {
                    ComposerKt.R();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                render((q.b_2) o1, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        z4.k_2.b(builder, "call_records_screen", null, null, null, null, null, null, null,
                ComposableLambdaKt.c(930709376, true, new ScreenDestination()), 254, null);
    }
}
