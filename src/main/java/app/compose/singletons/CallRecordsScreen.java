/*
 * Builds the call records screen with Jetpack Compose and registers it as a navigation
 * destination. buildGraphCallRecordsScreen adds the "call_records_screen" route, whose content
 * attaches a lifecycle observer, requests permissions and calls buildCallRecordsScreen. That
 * method observes the view model's call records, splits them into type 1, type 2 and favorite
 * lists, and builds one tab Section and one page lambda per list. It hands these to
 * callRecordsWithPagesScreen, which lays out the app bar and a horizontal pager. Each page runs
 * callRecordsScreen, a Scaffold holding a TrackList whose rows come from buildCallRecordRow and
 * buildCallRecordRowInternal. Every composable here closes its restart group and, when the
 * composer returns a scope, registers a lambda that calls the same method again.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.LifecycleOwner;

import theme.AppColors;
import theme.Style;
import theme.ThemeColors;

import permissions.Permissions;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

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
import androidx.compose.material.icons.outlined.BookmarkKt;
import androidx.compose.material.icons.rounded.CallMissedKt;
import androidx.compose.material.icons.rounded.MicKt;
import androidx.compose.material.icons.rounded.StarKt;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import audioplayer.ListHeader;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.base.TrackList;

import app.main.MainViewModel;

import app.time.DateExtensionsKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;


import app.ui.components.BackButtonStyle;
import app.compose.base.BaseScreen;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.DpJava;
import compose.HapticFeedbackJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.SizeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.UpdaterJava;
import kotlin.text.StringsKt;

public final class CallRecordsScreen {
    /**
     * Draws one call record row, either directly or inside a bordered card when asCard is true.
     * Each bit of defaults marks an argument the caller left out. Bits 2, 4, 8 and 0x10 swap in
     * the no-op handlers for onClick, onCheck, onLongClick and onIconClick. Bits 0x20, 0x40, 0x80
     * and 0x100 reset checked, selectionMode, selected and asCard to false. Example: defaults 0x22
     * sets bits 2 and 0x20, so DefaultItemClick replaces onClick and checked becomes false, while
     * every other argument is kept as passed.
     */
    public static final void buildCallRecordRow(Track item, Function1<? super Track, Unit> onClick,
            Function1<? super Track, Unit> onCheck, Function1<? super Track, Unit> onLongClick,
            Function1<? super Track, Unit> onIconClick, boolean checked, boolean selectionMode, boolean selected,
            boolean asCard, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        // This restart group is closed by endRestartGroup at the end of the method. Both the card
        // and plain branches reach that call, which keeps the composer's group stack balanced.
        Composer restartGroup = composer.startRestartGroup(1814838434);
        Function1 clickHandler;
        // Each handler is chosen once here. The local classes below capture the chosen value, so
        // the card body and the restart lambda see the same no-op default the row was drawn with.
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
        // These resets run before anything is drawn, so both the card and plain branches see the
        // final values of checked, selectionMode, selected and asCard.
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
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1814838434, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRow (CallRecordsScreen.kt:403)");
        }
        // Context is read here because formatDateLabel needs it for the date line. Haptic feedback
        // is read here for the long-press vibration. Both come from composition locals of the
        // current composer and are passed down as plain arguments.
        Context context = restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        HapticFeedback hapticFeedback = restartGroup.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // checked, selectionMode, selected and asCard may be reassigned above, so Java cannot
        // capture them in local classes. CardContent and RestartRow read these effectively final
        // copies instead, and a restart therefore replays the values after the defaults were
        // applied.
        boolean rowChecked = checked;
        boolean rowSelectionMode = selectionMode;
        boolean rowSelected = selected;
        boolean rowAsCard = asCard;
        // Each branch opens a replace group with its own key. When asCard flips between
        // compositions, Compose replaces that subtree rather than trying to reuse the card's slots
        // for the plain row or the other way round.
        if (asCard) {
            // Row wrapped in a bordered card
            restartGroup.startReplaceGroup(695003161);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card sits in 8 dp of outer padding at start and end and 4 dp at top and bottom,
            // and fills the width. It has 8 dp rounded corners, zero elevation and a 1 dp border
            // in AppColors.cardBorder.
            float cardSpacing = 8;
            float startPadding = DpJava.dp(cardSpacing);
            float endPadding = DpJava.dp(cardSpacing);
            float verticalSpacing = 4;
            Modifier cardModifier = SizeKt.fillMaxWidth(PaddingJava.padding(modifierCompanion, startPadding, DpJava.dp(verticalSpacing), endPadding,
                    DpJava.dp(verticalSpacing)), 1.0f);
            RoundedCornerShape cardShape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(cardSpacing));
            float cardElevation = DpJava.dp(0);
            float borderWidth = DpJava.dp(1);
            // Content lambda of the Card. It draws the row through callBuildCallRecordRowInternal
            // with 2 dp of vertical padding and passes defaults 0, so the given modifier is used
            // rather than the empty one.
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    // When the change bits show that nothing changed and the composer reports
                    // skipping, the previous card content is kept and the row is not rebuilt.
                    if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1283219872, changed1, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRow.<anonymous> (CallRecordsScreen.kt:420)");
                        }
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        float rowSpacing = 2;
                        // The card body passes rowSelected and rowChecked, the copies taken before
                        // drawing. The outer selected and checked can be reassigned and so are not
                        // readable from this local class.
                        callBuildCallRecordRowInternal(clickHandler, item, hapticFeedback, longClickHandler,
                                iconClickHandler, rowSelected, rowChecked, context,
                                PaddingJava.padding(rowCompanion, 0.0f, DpJava.dp(rowSpacing), 0.0f, DpJava.dp(rowSpacing)),
                                composer1, 117441088, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // rememberComposableLambda keeps one CardContent instance under the key 1283219872
            // across recompositions of this row, so the Card sees a stable content lambda.
            CardKt.Card(cardModifier, cardShape, 0L, 0L, BorderJava.borderStroke(borderWidth, compose.ColorJava.unbox(AppColors.cardBorder) /* the cards' border colour */),
                    cardElevation, (Function2) ComposableLambdaKt.rememberComposableLambda(1283219872, true, new CardContent(), restartGroup, 54),
                    restartGroup, 1769472, 12);
            restartGroup.endReplaceGroup();
        } else {
            restartGroup.startReplaceGroup(695770783);
            // The plain branch passes null as the modifier and sets bit 0x100 in defaults, so
            // buildCallRecordRowInternal substitutes Modifier.Companion. The changed word is
            // rebuilt by shifting and masking the caller's bits into the positions of the internal
            // method's parameters. If the parameter order of either method changes, these shifts
            // must change with it.
            buildCallRecordRowInternal(clickHandler, item, hapticFeedback, longClickHandler, iconClickHandler, selected,
                    checked, context, null, restartGroup,
                    changed >> 3 & 0xe | 0x1000240 | changed & 0x1c00 | 0xe000 & changed | changed >> 6 & 0x70000
                            | 0x380000 & changed << 3, 256);
            restartGroup.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. In
        // that case a lambda is registered that redraws just this row.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartRow extends Lambda implements Function2 {
                RestartRow() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    // A restart calls buildCallRecordRow again with the captured handlers, the
                    // copied flags and the original defaults. ORing 1 into changed marks the call
                    // as a restart; callRecordsWithPagesScreen tests the same bit to reuse
                    // defaults it already resolved.
                    buildCallRecordRow(item, clickHandler, checkHandler, longClickHandler, iconClickHandler, rowChecked,
                            rowSelectionMode, rowSelected, rowAsCard, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartRow());
        }
    }

    /**
     * Lays out the row as a Material ListItem. The whole row is combined-clickable: a tap runs
     * onClick, and a long press vibrates and then runs onLongClick. The icon slot holds an
     * IconButton bound to onIconClick. The text slot is a column holding a header row with the
     * name and the bookmark and star icons, then the subtitle, an optional details line, the
     * call-type and date row, and a footer row with comment, badge and duration. Of the defaults
     * bits, only 0x100 is read.
     */
    private static final void buildCallRecordRowInternal(Function1<? super Track, Unit> onClick, Track item,
            HapticFeedback hapticFeedback, Function1<? super Track, Unit> onLongClick,
            Function1<? super Track, Unit> onIconClick, boolean selected, boolean checked, Context context,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartGroup = composer.startRestartGroup(1623037978);
        Modifier rowModifier;
        // With bit 0x100 set, the modifier argument is ignored and Modifier.Companion is used.
        // This is how the null modifier from the plain branch of buildCallRecordRow becomes an
        // empty chain.
        if ((defaults & 0x100) != 0) {
            rowModifier = Modifier.Companion;
        } else {
            rowModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1623037978, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRowInternal (CallRecordsScreen.kt:459)");
        }
        // Long press: the long-press haptic is performed first and then the item goes to
        // onLongClick, so the vibration happens before the handler can navigate away.
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            public final void run() {
                HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
                onLongClick.invoke(item);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Tap: passes this row's item to onClick, with no haptic feedback.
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
        // Leading icon slot of the ListItem. It draws an IconButton whose click runs an
        // ItemClickAction built for this row's item, with icon content taken from
        // CallRecordsScreenSingletons.
        final class IconContent extends Lambda implements Function2 {
            IconContent() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(798314233, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRowInternal.<anonymous> (CallRecordsScreen.kt:473)");
                    }
                    Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
                    // A new ItemClickAction is created on each composition of the slot, holding
                    // the item this row was last drawn with.
                    IconButtonKt.IconButton(new ItemClickAction(onIconClick, item), iconModifier, false, null,
                            CallRecordsScreenSingletons.INSTANCE.getCallRecordsLambda4() /* ComposableSingletons lambda-4 (CallRecordsScreen.kt:474) */, composer1, 24624, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Text slot of the ListItem, with its layout nodes built by hand. Each node takes the same
        // steps: check the applier, startReusableNode, create or reuse the node, then set the
        // measure policy, the composition locals, the key hash and the modifier. Each such node
        // must be matched by an endNode. The header row closes after the star icon, the date row
        // inside its null check, the footer row next to last, and the outer column last.
        final class RowContent extends Lambda implements Function2 {
            RowContent() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1947031806, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordRowInternal.<anonymous> (CallRecordsScreen.kt:486)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The column has 6 dp of top padding and 7 dp of bottom padding. The value 6
                    // is reused below as the title's end gap.
                    float spacing = 6;
                    Modifier columnModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(spacing), 0.0f, DpJava.dp(7));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer1, 0);
                    int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer1, columnModifier);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                    // If the composer holds no Applier, invalidApplier is called before any node
                    // is created.
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    // While inserting, which is the first composition of this spot, a new node is
                    // built from the constructor. Otherwise the node already at this position is
                    // reused.
                    if (composer1.getInserting()) {
                        composer1.createNode(columnConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer columnUpdater = UpdaterJava.updater(composer1);
                    UpdaterJava.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                    UpdaterJava.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 columnSetKey = nodeFactory.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only when inserting or when it differs
                    // from the remembered value, so an unchanged key causes no node update.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                        columnUpdater.updateRememberedValue(columnKey);
                        columnUpdater.apply(columnKey, columnSetKey);
                    }
                    UpdaterJava.set(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    // The header row fills the width and centers its children vertically: the
                    // weighted title first, then the optional icons at the end.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer1, 48);
                    int headerKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap headerLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer1, headerModifier);
                    Function0<ComposeUiNode> headerConstructor = nodeFactory.getConstructor();
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(headerConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer headerUpdater = UpdaterJava.updater(composer1);
                    UpdaterJava.set(headerUpdater, headerPolicy, nodeFactory.getSetMeasurePolicy());
                    UpdaterJava.set(headerUpdater, headerLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 headerSetKey = nodeFactory.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKey)) {
                        headerUpdater.updateRememberedValue(headerKey);
                        headerUpdater.apply(headerKey, headerSetKey);
                    }
                    UpdaterJava.set(headerUpdater, headerMaterialized, nodeFactory.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    composer1.startReplaceGroup(968383706);
                    CharSequence name = item.getFolder(); // the row's name: the subscriber's name (Track keeps it in folder)
                    String title;
                    // A null or empty folder value falls back to the StringRes.fallbackName
                    // string, so the title does not render blank. Any non-empty value is shown as
                    // is.
                    if (name == null || name.length() == 0) {
                        title = StringResources_androidKt.stringResource(StringRes.fallbackName, composer1, 0);
                    } else {
                        title = item.getFolder();
                        Intrinsics.checkNotNull(title);
                    }
                    composer1.endReplaceGroup();
                    // The title takes all free width in the header (weight 1 with fill). It is
                    // limited to one line, ends with an ellipsis when too long, and keeps 6 dp of
                    // space before the trailing icons.
                    int titleOverflow = TextOverflowJava.ellipsis();
                    Modifier titleWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                    float noSpacing = 0;
                    float titleTop = DpJava.dp(noSpacing);
                    float titleBottom = DpJava.dp(noSpacing);
                    Modifier titleModifier = PaddingJava.padding(titleWeight, 0.0f, titleTop, DpJava.dp(spacing), titleBottom);
                    TextStyle titleStyle;
                    // A selected row uses Style.buildRowTitleStyleV2 and larger subtitle, date and
                    // comment sizes. Each branch opens its own replace group, so switching
                    // selection swaps the style lookup cleanly.
                    if (selected) {
                        composer1.startReplaceGroup(968413480);
                        titleStyle = Style.INSTANCE.buildRowTitleStyleV2(composer1, 6); // largeTitle: the 18 sp row title
                    } else {
                        composer1.startReplaceGroup(968414566);
                        titleStyle = Style.INSTANCE.buildRowTitleStyle(composer1, 6); // title: the 16 sp row title
                    }
                    composer1.endReplaceGroup();
                    TextKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0,
                            null, titleStyle, composer1, 0, 3120, 55292);
                    composer1.startReplaceGroup(968416698);
                    // The bookmark icon is 16 dp with 3 dp end padding, in the accent color, and
                    // shows only when isMarksExist is true. A null Boolean is rejected by
                    // checkNotNullExpressionValue before unboxing.
                    Boolean marksExist = item.isMarksExist();
                    Intrinsics.checkNotNullExpressionValue(marksExist, "isMarksExist(...)");
                    if (marksExist) {
                        Modifier marksModifier = PaddingJava.padding(SizeJava.size(modifierCompanion, DpJava.dp(16)), DpJava.dp(noSpacing), 0.0f, DpJava.dp(3), 0.0f);
                        IconKt.Icon(BookmarkKt.getBookmark(Icons.Outlined.INSTANCE), "", marksModifier, AppColors.getAccentColor(), composer1,
                                432, 0);
                    }
                    composer1.endReplaceGroup();
                    composer1.startReplaceGroup(968429773);
                    // The star icon is 18 dp and orange and appears only for favorites. As with
                    // the bookmark, a null favorite value throws instead of hiding the star.
                    Boolean favorite = item.getFavorite();
                    Intrinsics.checkNotNullExpressionValue(favorite, "getFavorite(...)");
                    if (favorite) {
                        Modifier favoriteModifier = PaddingJava.padding(SizeJava.size(modifierCompanion, DpJava.dp(18)), DpJava.dp(noSpacing), 0.0f, DpJava.dp(3), 0.0f);
                        IconKt.Icon(StarKt.getStar(Icons.Rounded.INSTANCE), "", favoriteModifier, AppColors.getOrangeColor(), composer1, 432,
                                0);
                    }
                    composer1.endReplaceGroup();
                    // Closes the header row. What follows, up to the next node, belongs directly
                    // to the column.
                    composer1.endNode();
                    Modifier subtitleModifier = PaddingJava.padding(modifierCompanion, DpJava.dp(noSpacing), 0.0f, 0.0f, 0.0f);
                    String subtitle = item.getFilePath(); // subtitle: the subscriber's phone (Track keeps it in filePath)
                    // The subtitle is 16 sp for a selected row and 15 sp otherwise, on one line.
                    // checkNotNull makes a null filePath throw rather than draw an empty line.
                    long subtitleSize = selected ? TextUnitKt.getSp(16) : TextUnitKt.getSp(15);
                    Intrinsics.checkNotNull(subtitle);
                    TextKt.Text(subtitle, subtitleModifier, 0L, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                            1, 0, null, null, composer1, 48, 3072, 122868);
                    // Details appear only when checked is true and artist is non-null and
                    // non-empty. They are shown at 14 sp with 2 dp top padding, at most four
                    // lines, with an ellipsis.
                    composer1.startReplaceGroup(590337938);
                    if (checked) {
                        CharSequence details = item.getArtist(); // details: the record's file path (Track keeps it in artist)
                        if (details != null) {
                            Intrinsics.checkNotNull(details);
                            composer1.startReplaceGroup(590340572);
                            if (details.length() > 0) {
                                String detailsText = item.getArtist();
                                if (detailsText == null) {
                                    detailsText = "";
                                } else {
                                    Intrinsics.checkNotNull(detailsText);
                                }
                                int detailsOverflow = TextOverflowJava.ellipsis();
                                int detailsAlign = TextAlignJava.start();
                                TextKt.Text(detailsText, PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(2), 0.0f, 0.0f), 0L,
                                        TextUnitKt.getSp(14), null, null, null, 0L, null, TextAlignJava.box(detailsAlign), 0L,
                                        detailsOverflow, false, 4, 0, null, null, composer1, 3120, 3120, 120308);
                            }
                            composer1.endReplaceGroup();
                            Unit done = Unit.INSTANCE;
                        }
                    }
                    composer1.endReplaceGroup();
                    // The whole call-type and date row is skipped when getCreatedDate returns
                    // null.
                    Date date = item.getCreatedDate();
                    composer1.startReplaceGroup(590376859);
                    if (date != null) {
                        Intrinsics.checkNotNull(date);
                        Icons.Rounded filledIcons = Icons.Rounded.INSTANCE;
                        // typeIcon and typeColor start as the rounded Call icon and the subtitle
                        // color. The call type then swaps the icon: CallReceived for 1 and
                        // CallMade for 2 from the default set, and the rounded CallMissed for 4.
                        ImageVector typeIcon = androidx.compose.material.icons.rounded.CallKt.getCall(filledIcons);
                        long typeColor = AppColors.getSubTitleColor(composer1, 0);
                        int callType = item.getIndex(); // Track keeps the call type in index
                        // (ThemeColors' primary/secondary accent, warning and highlight are AppColors' accent, blue, red, orange)
                        // Call type 1 uses the primary accent, type 2 the secondary accent and
                        // type 4 the warning color. Any other type keeps the default icon in
                        // secondary text color.
                        if (callType != 1) {
                            if (callType != 2) {
                                if (callType != 4) {
                                    CallKt.getCall(Icons.INSTANCE.getDefault());
                                    Unit done = Unit.INSTANCE;
                                } else {
                                    typeIcon = CallMissedKt.getCallMissed(filledIcons);
                                    typeColor = AppColors.getRedColor();
                                    Unit done = Unit.INSTANCE;
                                }
                            } else {
                                typeIcon = CallMadeKt.getCallMade(Icons.INSTANCE.getDefault());
                                typeColor = AppColors.getBlueColor();
                                Unit done = Unit.INSTANCE;
                            }
                        } else {
                            typeIcon = CallReceivedKt.getCallReceived(Icons.INSTANCE.getDefault());
                            typeColor = AppColors.getAccentColor();
                            Unit done = Unit.INSTANCE;
                        }
                        // The date row has 2 dp of top padding and centers its children
                        // vertically: an 18 dp type icon with a 2 dp end gap, then the date label.
                        float dateSpacing = 2;
                        Modifier dateRowModifier = PaddingJava.padding(modifierCompanion, 0.0f, DpJava.dp(dateSpacing), 0.0f, 0.0f);
                        Alignment.Vertical dateAlignment = alignment.getCenterVertically();
                        MeasurePolicy datePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), dateAlignment, composer1, 48);
                        int dateKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap dateLocals = composer1.getCurrentCompositionLocalMap();
                        Modifier dateMaterialized = ComposedModifierKt.materializeModifier(composer1, dateRowModifier);
                        Function0<ComposeUiNode> dateConstructor = nodeFactory.getConstructor();
                        if (!(composer1.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(dateConstructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer dateUpdater = UpdaterJava.updater(composer1);
                        UpdaterJava.set(dateUpdater, datePolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterJava.set(dateUpdater, dateLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 dateSetKey = nodeFactory.getSetCompositeKeyHash();
                        if (dateUpdater.getInserting() || !Intrinsics.areEqual(dateUpdater.rememberedValue(), dateKey)) {
                            dateUpdater.updateRememberedValue(dateKey);
                            dateUpdater.apply(dateKey, dateSetKey);
                        }
                        UpdaterJava.set(dateUpdater, dateMaterialized, nodeFactory.getSetModifier());
                        IconKt.Icon(typeIcon, "", PaddingJava.padding(SizeJava.size(modifierCompanion, DpJava.dp(18)), DpJava.dp(noSpacing), 0.0f, DpJava.dp(dateSpacing), 0.0f), typeColor, composer1, 432, 0);
                        // createdDate is read again and rechecked. A null date and a null result
                        // from formatDateLabel both give an empty label rather than an error.
                        Date recordDate = item.getCreatedDate();
                        String dateText;
                        if (recordDate != null) {
                            Intrinsics.checkNotNull(recordDate);
                            dateText = DateExtensionsKt.formatDateLabel(recordDate, context, true, true); // Utilities.formatDate is DateExtensionsKt.formatDateLabel
                            if (dateText == null) {
                                dateText = "";
                            }
                        } else {
                            dateText = "";
                        }
                        int dateOverflow = TextOverflowJava.ellipsis();
                        int dateAlign = TextAlignJava.start();
                        long dateColor = AppColors.getSubTitleColor(composer1, 0);
                        // The date label is 14 sp when selected and 13 sp otherwise, one line,
                        // start-aligned, ellipsized, with 1 dp of bottom padding.
                        TextKt.Text(dateText, PaddingJava.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, DpJava.dp(1)), dateColor,
                                selected ? TextUnitKt.getSp(14) : TextUnitKt.getSp(13), null, null, null, 0L, null,
                                TextAlignJava.box(dateAlign), 0L, dateOverflow, false, 1, 0, null, null, composer1, 48, 3120,
                                120304);
                        // Closes the date row. This endNode sits inside the null check because the
                        // row node was started only there.
                        composer1.endNode();
                    }
                    composer1.endReplaceGroup();
                    // The footer row fills the width with 2 dp of top padding. It spreads its
                    // children with SpaceAround and aligns them to the top: comment, optional
                    // badge, then duration.
                    Modifier footerModifier = PaddingJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, DpJava.dp(2), 0.0f, 0.0f);
                    MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceAround(), alignment.getTop(), composer1, 54);
                    int footerKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap footerLocals = composer1.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer1, footerModifier);
                    Function0<ComposeUiNode> footerConstructor = nodeFactory.getConstructor();
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(footerConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer footerUpdater = UpdaterJava.updater(composer1);
                    UpdaterJava.set(footerUpdater, footerPolicy, nodeFactory.getSetMeasurePolicy());
                    UpdaterJava.set(footerUpdater, footerLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 footerSetKey = nodeFactory.getSetCompositeKeyHash();
                    if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKey)) {
                        footerUpdater.updateRememberedValue(footerKey);
                        footerUpdater.apply(footerKey, footerSetKey);
                    }
                    UpdaterJava.set(footerUpdater, footerMaterialized, nodeFactory.getSetModifier());
                    // The comment is drawn in orange, up to two lines, and weighted to take the
                    // free width. It appears only when the value is non-null and non-empty;
                    // otherwise the badge and duration share the row alone.
                    CharSequence comment = item.getComment();
                    composer1.startReplaceGroup(968577376);
                    if (comment != null) {
                        Intrinsics.checkNotNull(comment);
                        composer1.startReplaceGroup(968578164);
                        if (comment.length() > 0) {
                            String commentText = item.getComment();
                            if (commentText == null) {
                                commentText = "";
                            } else {
                                Intrinsics.checkNotNull(commentText);
                            }
                            int commentOverflow = TextOverflowJava.ellipsis();
                            int commentAlign = TextAlignJava.start();
                            long commentColor = AppColors.getOrangeColor();
                            TextKt.Text(commentText, PaddingJava.padding(rowScope.weight(modifierCompanion, 1.0F, true), 0.0f, DpJava.dp(noSpacing), 0.0f, 0.0f), commentColor,
                                    selected ? TextUnitKt.getSp(14) : TextUnitKt.getSp(13), null, null, null, 0L, null,
                                    TextAlignJava.box(commentAlign), 0L, commentOverflow, false, 2, 0, null, null, composer1, 0,
                                    3120, 120304);
                        }
                        composer1.endReplaceGroup();
                        Unit done = Unit.INSTANCE;
                    }
                    composer1.endReplaceGroup();
                    composer1.startReplaceGroup(968620501);
                    // The badge icon uses the badgeIcon drawable tinted with ThemeColors.iconTint,
                    // 18 dp with a 3 dp end gap. It shows only when badgeCount is positive, so
                    // zero or a negative count hides it.
                    if (item.badgeCount > 0) {
                        Modifier badgeModifier = PaddingJava.padding(SizeJava.size(modifierCompanion, DpJava.dp(18)), DpJava.dp(noSpacing), 0.0f, DpJava.dp(3), 0.0f);
                        IconKt.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableRes.badgeIcon, composer1, 8), "",
                                badgeModifier, ThemeColors.INSTANCE.iconTint(composer1, 0), composer1, 432, 0);
                    }
                    composer1.endReplaceGroup();
                    // The duration is 12 sp, one line, end-aligned and in the subtitle color. A
                    // null getDurationText fails checkNotNull.
                    String duration = item.getDurationText();
                    int durationOverflow = TextOverflowJava.ellipsis();
                    int durationAlign = TextAlignJava.end();
                    long durationColor = AppColors.getSubTitleColor(composer1, 0);
                    long durationSize = TextUnitKt.getSp(12);
                    Intrinsics.checkNotNull(duration);
                    TextKt.Text(duration, null, durationColor, durationSize, null, null, null, 0L, null,
                            TextAlignJava.box(durationAlign), 0L, durationOverflow, false, 1, 0, null, null, composer1, 0, 3120,
                            120306);
                    // The first endNode closes the footer row and the second closes the outer
                    // column opened at the top of this lambda.
                    composer1.endNode();
                    composer1.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The modifier chain fills the width, adds click handling with both a tap and a long
        // press, and then appends rowModifier. The caller's modifier therefore lies inside the
        // clickable area; for example, the card's 2 dp vertical padding is still tappable.
        ListItemKt.ListItem(ClickableJava.combinedClickable(PaddingJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DpJava.dp(0), 0.0f, 0.0f, 0.0f), true, null, null, null, new LongClickAction(), null, new ClickAction())
                .then(rowModifier), // e is Modifier.then
                (Function2) ComposableLambdaKt.rememberComposableLambda(798314233, true, new IconContent(), restartGroup, 54), null, false,
                null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1947031806, true, new RowContent(), restartGroup, 54),
                restartGroup, 1572912, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart scheme as buildCallRecordRow. The lambda calls back through
        // callBuildCallRecordRowInternal with the captured arguments, the already resolved
        // rowModifier and the original defaults, with 1 ORed into changed.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartRowInternal extends Lambda implements Function2 {
                RestartRowInternal() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    callBuildCallRecordRowInternal(onClick, item, hapticFeedback, onLongClick, onIconClick, selected,
                            checked, context, rowModifier, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartRowInternal());
        }
    }

    /**
     * Builds the tabbed records screen from the view model's call records. Bit 4 of defaults
     * selects BackButtonStyle.LargeSimple and bit 8 selects the no-op EmptyAction for onBack. Four
     * tabs are built: all records, call type 1, call type 2 and favorites. Each has a Section
     * titled with a string resource formatted with its count, and a page lambda that shows the
     * same subset.
     */
    public static final void buildCallRecordsScreen(MainViewModel viewModel, NavHostController navController,
            BackButtonStyle style, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartGroup = composer.startRestartGroup(-2096105959);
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
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2096105959, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen (CallRecordsScreen.kt:124)");
        }
        // sections and pages are filled in the same order (all, type 1, type 2, favorites), so the
        // i-th section describes the i-th page.
        List<Section> sections = new ArrayList<>();
        List pages = new ArrayList<>();
        // observeAsState subscribes to the LiveData while this call stays in composition and
        // recomposes it on every new value. Before the first value arrives getValue is null; an
        // empty list is used instead, so every tab shows zero and every page shows its empty view.
        List records = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getCallRecords(), restartGroup, 8).getValue();
        if (records == null) {
            records = new ArrayList<>();
        }
        Iterable recordsIterable = (Iterable) records;
        // Three separate passes over the same records split them by call type 1, call type 2 and
        // favorite, and one record can land in both a type list and favorites. Example: types 1, 2
        // and 1 with one favorite give counts of 3 for all, 2 for type one, 1 for type two and 1
        // for favorites.
        List typeOneRecords = new ArrayList<>();
        for (Object record : recordsIterable) {
            if (((Track) record).getIndex() == 1 /* the call type */) {
                typeOneRecords.add(record);
            }
        }
        List typeTwoRecords = new ArrayList<>();
        for (Object record : recordsIterable) {
            if (((Track) record).getIndex() == 2) {
                typeTwoRecords.add(record);
            }
        }
        List favoriteRecords = new ArrayList<>();
        for (Object record : recordsIterable) {
            Boolean favorite = ((Track) record).getFavorite();
            // A null favorite on any record throws here, before any tab is built.
            Intrinsics.checkNotNullExpressionValue(favorite, "getFavorite(...)");
            if (favorite) {
                favoriteRecords.add(record);
            }
        }
        // Each tab title is a string resource that takes the size of its list as the single format
        // argument. For example, with five records the first title is tabAll formatted with 5.
        restartGroup.startReplaceGroup(1005933684);
        sections.add(new Section(StringResources_androidKt.stringResource(StringRes.tabAll,
                new Object[]{Integer.valueOf(((Collection) records).size())}, restartGroup, 64), null, null, null,
                false, null, null, 126, null));
        sections.add(new Section(StringResources_androidKt.stringResource(StringRes.tabTypeOne,
                new Object[]{Integer.valueOf(typeOneRecords.size())}, restartGroup, 64), null, null, null, false, null,
                null, 126, null));
        sections.add(new Section(StringResources_androidKt.stringResource(StringRes.tabTypeTwo,
                new Object[]{Integer.valueOf(typeTwoRecords.size())}, restartGroup, 64), null, null, null, false, null,
                null, 126, null));
        sections.add(new Section(StringResources_androidKt.stringResource(StringRes.tabFavorite,
                new Object[]{Integer.valueOf(favoriteRecords.size())}, restartGroup, 64), null, null, null, false, null,
                null, 126, null));
        restartGroup.endReplaceGroup();
        restartGroup.startReplaceGroup(1005967105);
        // allRecords is an effectively final copy of records, which may be reassigned above and so
        // cannot be captured by AllRecordsPage.
        List allRecords = records;
        // Page of all records. It calls callRecordsScreen with AllItemsOpen for taps,
        // AllItemsIgnoreCheck for checks, AllItemsNavigate for long presses and AllItemsCheck for
        // the icon. defaults 322 is 0x142, which sets bits 2, 0x40 and 0x100: selectionMode and
        // selected are forced to false, and asCard turns true although false is passed. showFab
        // stays the passed true because bit 0x80 is clear.
        final class AllRecordsPage extends Lambda implements Function2 {
            AllRecordsPage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(385133569, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:185)");
                    }
                    callRecordsScreen(allRecords, false, new AllItemsOpen(viewModel, navController),
                            AllItemsIgnoreCheck.INSTANCE, new AllItemsNavigate(navController),
                            new AllItemsCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Each page is stored as a remembered composable lambda under its own fixed key, so the
        // pager gets the same instances across recompositions of this screen.
        pages.add(ComposableLambdaKt.rememberComposableLambda(385133569, true, new AllRecordsPage(), restartGroup, 54));
        // Page of type 1 records. It has the same arguments and defaults as the all-records page,
        // but each callback comes from the TypeOne classes and is bound to the same view model and
        // controller.
        final class TypeOnePage extends Lambda implements Function2 {
            TypeOnePage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-866295176, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:206)");
                    }
                    callRecordsScreen(typeOneRecords, false, new TypeOneItemOpen(viewModel, navController),
                            TypeOneIgnoreCheck.INSTANCE, new TypeOneNavigate(navController),
                            new TypeOneCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.rememberComposableLambda(-866295176, true, new TypeOnePage(), restartGroup, 54));
        // Page of type 2 records, built like the other pages with the TypeTwo callbacks. Its rows
        // are drawn as cards through defaults bit 0x100.
        final class TypeTwoPage extends Lambda implements Function2 {
            TypeTwoPage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(418767353, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:227)");
                    }
                    callRecordsScreen(typeTwoRecords, false, new TypeTwoItemOpen(viewModel, navController),
                            TypeTwoIgnoreCheck.INSTANCE, new TypeTwoNavigate(navController),
                            new TypeTwoCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.rememberComposableLambda(418767353, true, new TypeTwoPage(), restartGroup, 54));
        // Page of favorite records, filtered by getFavorite rather than by call type. Taps,
        // checks, long presses and icon clicks go to the Favorite callbacks.
        final class FavoritePage extends Lambda implements Function2 {
            FavoritePage() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1703829882, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.BuildCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:248)");
                    }
                    callRecordsScreen(favoriteRecords, false, new FavoriteItemOpen(viewModel, navController),
                            FavoriteIgnoreCheck.INSTANCE, new FavoriteNavigate(navController),
                            new FavoriteCheck(viewModel, navController), false, true, false, composer1, 12585992, 322);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        pages.add(ComposableLambdaKt.rememberComposableLambda(1703829882, true, new FavoritePage(), restartGroup, 54));
        restartGroup.endReplaceGroup();
        // Navigate-up action passed to callRecordsWithPagesScreen. It pops the navigation back
        // stack and drops the Boolean result of popBackStack.
        final class BackAction extends Lambda implements Function0 {
            BackAction() {
                super(0);
            }

            public final void run() {
                navController.popBackStack();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Search callback for the app bar. It trims the entered text and stores it in the audio
        // player's search query, for example "  call " becomes "call". The submitted flag is
        // ignored, so typing and submitting update the query the same way.
        final class SearchChange extends Lambda implements Function2 {
            SearchChange() {
                super(2);
            }

            public final void handle(String searchRequest, boolean submitted) {
                Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
                viewModel.getAudioPlayer().getSearchQuery() /* searchModel: the lists' shared search state */.setValue(StringsKt.trim(searchRequest).toString());
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                handle((String) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }
        }
        // Passes BackAction as navigate-up, the four sections and pages, the first singleton
        // lambda as the app bar actions, the chosen style, the back action and the current search
        // query. defaults 160 is 0xA0, which sets bits 0x20 and 0x80, so onExtraAction becomes
        // null and searchEnabled becomes false despite the values passed here.
        callRecordsWithPagesScreen(new BackAction(), sections, pages,
                CallRecordsScreenSingletons.INSTANCE.getCallRecordsLambda1() /* lambda-1 (CallRecordsScreen.kt:277) */, topBarStyle, null, backAction, false,
                viewModel.getAudioPlayer().getSearchQuery() /* searchModel: the lists' shared search state */.getValue(), new SearchChange(), restartGroup,
                changed << 6 & 0xe000 | 0xe40 | changed << 9 & 0x380000, 160);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in the row builders, a restart lambda is registered only when a scope is returned.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    // A restart reuses the already resolved style and back action together with
                    // the original defaults bits, with 1 ORed into changed.
                    buildCallRecordsScreen(viewModel, navController, topBarStyle, backAction, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * A single list page: a Scaffold whose floating-button slot shows a button when showFab is
     * true. Its body shows an empty view for an empty list, or else a column with ListHeader and a
     * TrackList of rows. In defaults, bit 2 resets selectionMode, bit 0x40 resets selected and bit
     * 0x80 resets showFab. Bit 0x100 sets asCard to true, unlike in buildCallRecordRow where the
     * same bit resets it to false.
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
        Composer restartGroup = composer.startRestartGroup(-1748602137);
        // listSelectionMode, rowSelected and rowAsCard are effectively final, so the content and
        // restart lambdas can capture them directly.
        boolean listSelectionMode = (defaults & 2) != 0 ? false : selectionMode;
        boolean rowSelected = (defaults & 0x40) != 0 ? false : selected;
        if ((defaults & 0x80) != 0) {
            showFab = false;
        }
        boolean rowAsCard = (defaults & 0x100) != 0 ? true : asCard;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1748602137, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen (CallRecordsScreen.kt:351)");
        }
        // fabVisible copies showFab, which may be reassigned above, so FabContent and RestartList
        // can capture it.
        boolean fabVisible = showFab;
        // Content of the Scaffold's floating-button slot. It draws nothing when fabVisible is
        // false, leaving the slot empty.
        final class FabContent extends Lambda implements Function2 {
            FabContent() {
                super(2);
            }

            public final void render(Composer composer1, int changed1) {
                if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1558137569, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen.<anonymous> (CallRecordsScreen.kt:354)");
                    }
                    if (fabVisible) {
                        // The button has zero resting elevation and 6 dp when pressed, and uses
                        // AppColors.fabBackground. Its click is EmptyLeadingAction, so pressing it
                        // does nothing.
                        FloatingActionButtonElevation fabElevation = FloatingActionButtonDefaults.INSTANCE.elevation(DpJava.dp(0), DpJava.dp(6), 0.0F, 0.0F, composer1, FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
                        long fabColor = compose.ColorJava.unbox(AppColors.fabBackground) /* AppColors.fabBackground */;
                        FloatingActionButtonKt.FloatingActionButton(EmptyLeadingAction.INSTANCE, null, null, null, fabColor, 0L, fabElevation,
                                CallRecordsScreenSingletons.INSTANCE.getCallRecordsLambda3() /* lambda-3 (CallRecordsScreen.kt:362) */, composer1, 12582918, 46);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda fabContent = ComposableLambdaKt.rememberComposableLambda(-1558137569, true, new FabContent(), restartGroup, 54);
        // Body of the Scaffold. The padding the Scaffold supplies is checked for null only; the
        // list fills the whole content area.
        final class ListContent extends Lambda implements Function3 {
            ListContent() {
                super(3);
            }

            public final void render(PaddingValues padding, Composer composer1, int changed1) {
                Intrinsics.checkNotNullParameter(padding, "it");
                if ((changed1 & 0x51) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1671076969, changed1, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsScreen.<anonymous> (CallRecordsScreen.kt:368)");
                    }
                    // An empty list shows the microphone icon with the emptyList string in place
                    // of the header and the list.
                    if (items.isEmpty()) {
                        composer1.startReplaceGroup(-1304230206);
                        app.ui.components.ComponentsKt.buildEmptyView(MicKt.getMic(Icons.Rounded.INSTANCE),
                                StringResources_androidKt.stringResource(StringRes.emptyList, composer1, 0), null, null, composer1, 0,
                                12);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-1304040920);
                        // The full-size column built by hand below follows the same node steps as
                        // the row's column and is closed by the endNode after TrackList.
                        Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer1, 0);
                        int columnKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer1, listModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                        if (!(composer1.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(columnConstructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer columnUpdater = UpdaterJava.updater(composer1);
                        UpdaterJava.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterJava.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 columnSetKey = nodeFactory.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                            columnUpdater.updateRememberedValue(columnKey);
                            columnUpdater.apply(columnKey, columnSetKey);
                        }
                        UpdaterJava.set(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        ListHeader.listHeader(composer1, 0);
                        // TrackList gets the items and the selection mode. Each row is drawn by a
                        // remembered CallRecordRowContent holding the four handlers, rowSelected
                        // and rowAsCard, so every row on a page shares the same flags.
                        TrackList.trackList(items, null, listSelectionMode, null, false, false, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1202401086, true, new CallRecordRowContent(onClick, onCheck, // (Function3): trackList takes the row content as a Kotlin @Composable (Track) -> Unit
                                        onLongClick, onIconClick, rowSelected, rowAsCard), composer1, 54),
                                composer1, 12582920, 122);
                        composer1.endNode();
                        composer1.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Scaffold gets only the floating-button slot and the body. Every other slot is left
        // to its default, so this page has no top bar of its own.
        ScaffoldKt.Scaffold(null, null, null, null, null, (Function2) fabContent, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1671076969, true, new ListContent(), restartGroup, 54),
                restartGroup, 196608, 12582912, 131039);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda replays the captured items, the handlers, the resolved flags and the
        // original defaults.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartList extends Lambda implements Function2 {
                RestartList() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    callRecordsScreen(items, listSelectionMode, onClick, onCheck, onLongClick, onIconClick,
                            rowSelected, fabVisible, rowAsCard, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartList());
        }
    }

    /**
     * A Scaffold with the design app bar on top and a full-width box below. The box shows either
     * the empty view, when there are no sections, or the horizontal pager of sections and pages.
     * The caller's changed word is first merged with this method's own comparisons. For each
     * argument the caller has not already marked, the composer is asked whether the value changed
     * and the matching bits are set. The whole body is skipped only when nothing changed and the
     * composer allows it.
     */
    public static final void callRecordsWithPagesScreen(Function0<Unit> onNavigateUp, List<Section> sections,
            List<Function2<Composer, Integer, Unit>> pages,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, BackButtonStyle style,
            Function0<Unit> onExtraAction, Function0<Unit> onBack, boolean searchEnabled, String searchText,
            Function2<? super String, ? super Boolean, Unit> onSearchChange, Composer composer, int changed,
            int defaults) {
        // Compose default-argument and change-tracking flags
        int flags = changed;
        Composer restartGroup = composer.startRestartGroup(336012891);
        int sectionsDefault = defaults & 2;
        if (sectionsDefault != 0) {
            // For a defaulted argument a fixed value is ORed into flags instead of a comparison.
            // For sections and pages that value is cleared again below once the default list is
            // actually created.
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
            // changedInstance compares lambdas by identity, while changed, used below for the
            // style, search flag and text, compares values with equals.
            flags |= restartGroup.changedInstance(actions) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= restartGroup.changed(style) ? 16384 : 8192;
        }
        int extraActionDefault = defaults & 0x20;
        if (extraActionDefault != 0) {
            flags |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            flags |= restartGroup.changedInstance(onExtraAction) ? 131072 : 65536;
        }
        int backDefault = defaults & 0x40;
        Function0 backHandler;
        if (backDefault != 0) {
            flags |= 0x180000;
            // backHandler is onBack in all three branches here. The EmptyDismissAction default
            // replaces it only later, when fresh defaults are computed.
            backHandler = onBack;
        } else if ((0x380000 & changed) == 0) {
            backHandler = onBack;
            flags |= restartGroup.changedInstance(onBack) ? 1048576 : 524288;
        } else {
            backHandler = onBack;
        }
        int searchEnabledDefault = defaults & 0x80;
        if (searchEnabledDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            flags |= restartGroup.changed(searchEnabled) ? 8388608 : 4194304;
        }
        int searchTextDefault = defaults & 0x100;
        if (searchTextDefault != 0) {
            flags |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            flags |= restartGroup.changed(searchText) ? 67108864 : 33554432;
        }
        int searchChangeDefault = defaults & 0x200;
        if (searchChangeDefault != 0) {
            flags |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            flags |= restartGroup.changedInstance(onSearchChange) ? 536870912 : 268435456;
        }
        Function0 navigateUp;
        List<Section> sectionList;
        List<Function2<Composer, Integer, Unit>> pageList;
        Function3 actionsContent;
        BackButtonStyle topBarStyle;
        Function0<Unit> extraAction;
        String text;
        Function2 searchHandler;
        // Skipping requires both sections and pages to be defaulted, that is (defaults & 6) == 6,
        // plus the flag pattern and a skipping composer. Any call that supplies either list runs
        // the body on every composition.
        if ((defaults & 6) == 6 && (0x5b6db6d1 & flags) == 306783376 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            navigateUp = onNavigateUp;
            sectionList = sections;
            pageList = pages;
            actionsContent = actions;
            topBarStyle = style;
            extraAction = onExtraAction;
            text = searchText;
            searchHandler = onSearchChange;
        } else {
            restartGroup.startDefaults();
            // Bit 1 of changed marks a restart. When the defaults computed on the first run are
            // still valid, they are not recomputed and the passed values are used as they are.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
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
                // Fresh defaults: each set bit replaces its argument. The replacements are an
                // empty navigate-up action, new empty section and page lists, the second singleton
                // lambda as actions, the LargeSimple style, no extra action, an empty dismiss
                // action, search off, empty text and a no-op search handler.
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
                    actionsContent = CallRecordsScreenSingletons.INSTANCE.getCallRecordsLambda2() /* lambda-2 (CallRecordsScreen.kt:298) */;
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
            // endDefaults closes the group opened by startDefaults in both the restart and the
            // fresh case.
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(336012891, flags, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsWithPagesScreen (CallRecordsScreen.kt:305)");
            }
            // searchEnabled and backHandler can be reassigned above, so these effectively final
            // copies are what TopBarContent captures.
            boolean searchOn = searchEnabled;
            Function0 backClick = backHandler;
            // App bar content. It passes the screenTitle string, the style, the extra action, the
            // actions lambda, the search flag, the text and the handler, and backClick for the
            // back button, with zero elevation.
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void render(Composer composer1, int changed1) {
                    if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1619014346, changed1, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsWithPagesScreen.<anonymous> (CallRecordsScreen.kt:308)");
                        }
                        String title = StringResources_androidKt.stringResource(StringRes.screenTitle, composer1, 0);
                        float elevation = DpJava.dp(0);
                        app.ui.components.ComponentsKt.BuildDesignAppBar( /* BaseScreen.topBar/emptyView/tabsWithPages are ComponentsKt's BuildDesignAppBar/buildEmptyView/buildContentWithHorizontalPager */topBarStyle, title, extraAction, actionsContent, false, searchOn, text,
                                searchHandler, backClick, elevation, composer1, 805306368, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The app bar lambda is remembered under its own key, so the Scaffold's topBar slot
            // stays stable while this method recomposes.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1619014346, true, new TopBarContent(), restartGroup, 54);
            // Body of the Scaffold: a full-width box aligned to top start whose node is closed by
            // the endNode after the branch below.
            final class PagesContent extends Lambda implements Function3 {
                PagesContent() {
                    super(3);
                }

                public final void render(PaddingValues padding, Composer composer1, int changed1) {
                    Intrinsics.checkNotNullParameter(padding, "it");
                    if ((changed1 & 0x51) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-610111651, changed1, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.history.CallRecordsWithPagesScreen.<anonymous> (CallRecordsScreen.kt:321)");
                        }
                        Modifier boxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap boxLocals = composer1.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer1, boxModifier);
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
                        if (!(composer1.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(boxConstructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer boxUpdater = UpdaterJava.updater(composer1);
                        UpdaterJava.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterJava.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 boxSetKey = nodeFactory.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                            boxUpdater.updateRememberedValue(boxKey);
                            boxUpdater.apply(boxKey, boxSetKey);
                        }
                        UpdaterJava.set(boxUpdater, boxMaterialized, nodeFactory.getSetModifier());
                        // With no sections the empty view is shown even if pages were given.
                        // Otherwise sectionList and pageList go to
                        // buildContentWithHorizontalPager.
                        if (sectionList.isEmpty()) {
                            composer1.startReplaceGroup(1824853603);
                            app.ui.components.ComponentsKt.buildEmptyView(MicKt.getMic(Icons.Rounded.INSTANCE),
                                    StringResources_androidKt.stringResource(StringRes.emptyList, composer1, 0), null, null,
                                    composer1, 0, 12);
                            composer1.endReplaceGroup();
                        } else {
                            composer1.startReplaceGroup(1825047663);
                            app.ui.components.ComponentsKt.buildContentWithHorizontalPager(sectionList, pageList, 0, false, false, false, false, false, 0L,
                                    null, null, null, composer1, 3144, 0, 4084);
                            composer1.endReplaceGroup();
                        }
                        composer1.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only the topBar slot and the body are set. The floating-button slot stays empty, so
            // a floating button comes only from each page's own Scaffold.
            ScaffoldKt.Scaffold(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                    0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-610111651, true, new PagesContent(), restartGroup, 54),
                    restartGroup, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved values rather than the raw arguments. A restart
        // thus receives the defaults created on this run, and bit 1 in changed then lets the
        // defaults block keep them.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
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
                            restartSearchHandler, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPages());
        }
    }

    /**
     * Public pass-through to buildCallRecordRowInternal. CardContent and the internal method's own
     * restart lambda call it with unchanged arguments.
     */
    public static final void callBuildCallRecordRowInternal(Function1 onClick, Track item, HapticFeedback hapticFeedback,
            Function1 onLongClick, Function1 onIconClick, boolean selected, boolean checked, Context context,
            Modifier modifier, Composer composer, int changed, int defaults) {
        buildCallRecordRowInternal(onClick, item, hapticFeedback, onLongClick, onIconClick, selected, checked, context,
                modifier, composer, changed, defaults);
    }

    /**
     * Registers the route "call_records_screen" on the navigation graph with empty argument and
     * deep-link lists. Its content is a composable lambda instance keyed 930709376 that draws the
     * screen whenever the destination is composed.
     */
    public static final void buildGraphCallRecordsScreen(NavGraphBuilder builder, MainViewModel viewModel,
            NavHostController navController, Activity activity) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destination content. Every time it composes, it sets up the lifecycle effect, asks for
        // permissions and then draws the screen.
        final class ScreenDestination extends Lambda implements Function4 {
            ScreenDestination() {
                super(4);
            }

            public final void render(AnimatedContentScope animatedScope, NavBackStackEntry entry, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(930709376, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.history.buildGraphCallRecordsScreen.<anonymous> (CallRecordsScreen.kt:77)");
                }
                // The DisposableEffect is keyed on the lifecycle owner. The observer is removed
                // and added again if the owner changes, and removed when the destination leaves
                // composition.
                LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleObserverEffect(lifecycleOwner, viewModel), composer, 8);
                Permissions permissions = Permissions.INSTANCE;
                // The permission list is rebuilt and checked on each composition. The first flag
                // is true only when a recorder exists and reports disabled, and false when
                // getCallService returns null. The second flag asks the file store whether storage
                // permission is needed.
                CallRecorderFacade recorder = viewModel.getCallService(); // the recorder is the view model's callService
                viewModel.checkPermissions(activity, permissions.buildPermissionList( // requestPermissions/getRequired: checkPermissions/buildPermissionList;
                        !(recorder != null ? recorder.isEnabled() : true), viewModel.getFileStore().needsStoragePermission())); // settings.isEnabled: the onlyNotifications flag
                // Here the screen gets the small app bar with a back button, and back pops the
                // stack through NavigateBackAction. defaults 0 means both style and onBack are
                // used as given.
                buildCallRecordsScreen(viewModel, navController, BackButtonStyle.SmallWithBackButton,
                        new NavigateBackAction(navController), composer, MainViewModel.$stable | 0x1c0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                render((AnimatedContentScope) o1, (NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        // The route string must match the one other code navigates to. The destination declares no
        // navigation arguments.
        NavGraphBuilderKt.composable(builder, "call_records_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(930709376, true, new ScreenDestination()));
    }
}
