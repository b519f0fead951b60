/*
 * Renders a generic list screen with Compose Material. buildBaseListScreen resolves its defaulted
 * arguments and lays out a Scaffold. The Scaffold's top bar is ComponentsKt.buildTopBar, and its
 * body is either the empty-state content or buildBaseList. buildBaseList draws the items in a
 * LazyColumn with an optional sticky header and dividers, leaving each row to the caller's
 * itemContent. Separately, buildBaseRow and buildBaseRowInternal draw one BaseItem as a clickable
 * ListItem, optionally inside a bordered Card. Each function takes a defaults bitmask that swaps
 * arguments for built-in values, plus changed bitmasks the runtime uses to skip unchanged work.
 */
package app.compose.base;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material.AppBarDefaults;
import androidx.compose.material.CardKt;
import androidx.compose.material.FabPosition;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;


import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import theme.AppColors;
import theme.ColorApp;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import compose.BorderJava;
import compose.ClickableJava;
import compose.DpJava;
import compose.HapticFeedbackJava;
import compose.PaddingJava;
import compose.RoundedCornerShapeJava;
import compose.TextAlignJava;
import compose.TextOverflowJava;
import compose.UpdaterJava;
import kotlin.jvm.functions.Function0;

public final class BaseScreen {
    /**
     * Builds the whole screen: once defaults are resolved, TopBarContent and ScreenContent capture
     * the values and Scaffold receives them. changed covers the first ten parameters and changed1
     * the next ten, with three bits per argument starting at bit 1. defaults has one bit per
     * parameter in declaration order, so 0x4 is backButtonStyle, 0x40 is leftIconClick and 0x20000
     * is onBackIconClick.
     */
    public static final <TItem> void buildBaseListScreen(String title, List<? extends TItem> items,
            BackButtonStyle backButtonStyle, boolean isLeftPadding, ScaffoldState scaffoldState,
            Function1<? super TItem, Unit> onItemClick, Function0<Unit> leftIconClick, Function0<Unit> rightIconClick,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> drawFab,
            Function2<? super Composer, ? super Integer, Unit> customItem,
            Function2<? super Composer, ? super Integer, Unit> customEmptyItem, boolean enableBackButton,
            boolean enableContainImage, String headerTitle, float snackbarHostBottomPadding,
            int snackbarContentColor, Function2<? super String, ? super Boolean, Unit> onSearchAction,
            Function2<? super Composer, ? super Integer, Unit> onBackIconClick,
            Function3<? super TItem, ? super Composer, ? super Integer, Unit> itemContent, Composer composer, int changed,
            int changed1, int defaults) {
        // Only these five reference arguments are checked, and a null here throws before any
        // composition group is opened.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "list");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        // Opens the restart group that endRestartGroup closes further down; every path through the
        // body must reach that call.
        Composer restartComposer = composer.startRestartGroup(1700888780);
        // A set bit in defaults replaces the argument with a built-in value. For example, defaults
        // 0x44 gives LargeSimple and a null left click whatever backButtonStyle and leftIconClick
        // held.
        BackButtonStyle style = (defaults & 4) != 0 ? BackButtonStyle.LargeSimple : backButtonStyle;
        boolean leftPadding = (defaults & 8) != 0 ? false : isLeftPadding;
        Function0 leftClick = (defaults & 0x40) != 0 ? null : leftIconClick;
        Function0 rightClick = (defaults & 0x80) != 0 ? null : rightIconClick;
        Function3 actions = (defaults & 0x100) != 0 ? BaseScreenSingletons.INSTANCE.getLambda1() : drawFab;
        Function2 floatingButton;
        if ((defaults & 0x200) != 0) {
            floatingButton = BaseScreenSingletons.INSTANCE.getLambda2(); // the singletons' getters are getLambda1..4 (BaseScreen.kt:52-54, 177)
        } else {
            floatingButton = customItem;
        }
        // customEmptyItem is drawn only when items is empty; see ScreenContent.
        Function2 emptyContent = (defaults & 0x400) != 0 ? BaseScreenSingletons.INSTANCE.getLambda3()
                : customEmptyItem;
        // Unlike the other boolean defaults here, enableBackButton defaults to true.
        boolean backEnabled = (defaults & 0x800) != 0 ? true : enableBackButton;
        boolean containImage = (defaults & 0x1000) != 0 ? false : enableContainImage;
        String header = (defaults & 0x2000) != 0 ? "" : headerTitle;
        int dirty1;
        // The default is AppBarDefaults' top app bar elevation. The parameter's change bits
        // (0xe000 in changed1) are cleared because the value no longer comes from the caller.
        if ((defaults & 0x4000) != 0) {
            snackbarHostBottomPadding = AppBarDefaults.INSTANCE.getTopAppBarElevation();
            dirty1 = changed1 & ~0xe000;
        } else {
            dirty1 = changed1;
        }
        // snackbarContentColor goes to Scaffold as the floating action button position, so its
        // default is FabPosition end. Its change bits 0x70000 are cleared for the same reason as
        // above.
        if ((0x8000 & defaults) != 0) {
            snackbarContentColor = FabPosition.Companion.getEnd();
            dirty1 &= ~0x70000;
        }
        // On the default path searchAction is NoOpStringBooleanAction, which accepts any non-null
        // string and ignores it.
        Function2 searchAction = (defaults & 0x10000) != 0 ? NoOpStringBooleanAction.INSTANCE : onSearchAction;
        // The value passed as onBackIconClick becomes buildBaseList's sticky header, so the null
        // default means no header row.
        Function2 listHeader = (defaults & 0x20000) != 0 ? null : onBackIconClick;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1700888780, changed, dirty1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseListScreen (BaseScreen.kt:63)");
        }
        // snackbarHostBottomPadding may be reassigned above, so it is not effectively final. This
        // copy is what TopBarContent and the restart lambda capture.
        float bottomPadding = snackbarHostBottomPadding;
        // Top bar slot of the Scaffold; it forwards the resolved style, title, callbacks, header
        // and bottomPadding to ComponentsKt.buildTopBar.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Skips the body when the flags report an unforced, unchanged call and the
                // composer allows skipping; otherwise buildTopBar runs with fresh flags of 0.
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1280563879, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseListScreen.<anonymous> (BaseScreen.kt:68)");
                    }
                    ComponentsKt.buildTopBar(style, title, rightClick, actions, backEnabled, containImage, header,
                            searchAction, leftClick, bottomPadding, innerComposer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Body slot of the Scaffold; it chooses between the empty-state content and the item list
        // each time it composes.
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            public final void invoke(PaddingValues it, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Skips when the flags report an unforced, unchanged call and the composer allows
                // skipping.
                if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(565566414, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseListScreen.<anonymous> (BaseScreen.kt:83)");
                    }
                    // The two branches use distinct replace-group keys. Switching between empty
                    // and non-empty therefore discards one subtree and builds the other instead of
                    // reusing its state.
                    if (items.isEmpty()) {
                        innerComposer.startReplaceGroup(-1759865584);
                        emptyContent.invoke(innerComposer, 0);
                        innerComposer.endReplaceGroup();
                    } else {
                        innerComposer.startReplaceGroup(-1759815271);
                        // changed 8 and defaults 56 (0x8|0x10|0x20) make buildBaseList use
                        // Modifier.Companion, enableBackButton false and enableContainImage true,
                        // giving the list 110dp of bottom content padding. leftPadding becomes its
                        // divider switch and listHeader its sticky header.
                        BaseScreen.buildBaseList(items, onItemClick, leftPadding, null, false, false, listHeader,
                                itemContent, innerComposer, 8, 56);
                        innerComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                invoke((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // topBar and content are remembered composable lambdas, so the same instances survive
        // recomposition. The changed argument remaps slots: scaffoldState moves from bits 13-15 to
        // 4-6, customItem from 28-30 to the floating button slot 16-18, and snackbarContentColor
        // from changed1 bits 16-18 to the position slot 19-21. 0x180 fills the topBar slot.
        ScaffoldKt.Scaffold(null, scaffoldState, (Function2) ComposableLambdaKt.rememberComposableLambda(1280563879, true, new TopBarContent(), restartComposer, 54), null,
                null, floatingButton, snackbarContentColor, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.rememberComposableLambda(565566414, true, new ScreenContent(), restartComposer, 54), restartComposer,
                changed >> 9 & 0x70 | 0x180 | changed >> 12 & 0x70000 | dirty1 << 3 & 0x380000, 12582912, 130969);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-invokes this composable with the same arguments when its scope is recomposed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means the runtime has nothing to restart, so no lambda is registered.
        if (scope != null) {
            Function2 restartFloatingButton = floatingButton;
            // snackbarContentColor may be reassigned above, so the lambda captures this copy
            // instead.
            int restartContentColor = snackbarContentColor;
            // Passes the already resolved values back together with the original defaults, so the
            // default bits overwrite the matching arguments again on the restarted call.
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Passes changed with bit 1 set through RecomposeScopeImplKt.updateChangedFlags so the restarted call
                    // recomposes this scope instead of skipping it.
                    BaseScreen.buildBaseListScreen(title, items, style, leftPadding, scaffoldState, onItemClick,
                            leftClick, rightClick, actions, restartFloatingButton, emptyContent, backEnabled,
                            containImage, header, bottomPadding, restartContentColor, searchAction, listHeader,
                            itemContent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Draws items in a LazyColumn whose rows are IndexedItemContent: itemContent for one element,
     * then a divider when isLeftPadding is true. Default bits follow declaration order, from 0x2
     * for onItemClick to 0x40 for customEmptyItem. changed is not tested for skipping here, so the
     * LazyColumn is emitted on every run.
     */
    public static final <TItem> void buildBaseList(List<? extends TItem> items, Function1<? super TItem, Unit> onItemClick,
            boolean isLeftPadding, Modifier modifier, boolean enableBackButton, boolean enableContainImage,
            Function2<? super Composer, ? super Integer, Unit> customEmptyItem,
            Function3<? super TItem, ? super Composer, ? super Integer, Unit> itemContent, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(items, "list");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Composer restartComposer = composer.startRestartGroup(-2051524483);
        // onItemClick defaults to NoOpConsumer and is carried into the restart lambda.
        Function1 clickHandler = (defaults & 2) != 0 ? NoOpConsumer.INSTANCE : onItemClick;
        // isLeftPadding, which defaults to false, decides whether rows get dividers.
        boolean showDividers = (defaults & 4) != 0 ? false : isLeftPadding;
        Modifier listModifier;
        if ((defaults & 8) != 0) {
            listModifier = Modifier.Companion;
        } else {
            listModifier = modifier;
        }
        // enableBackButton defaults to false and is passed to LazyColumn as its reverseLayout
        // argument.
        if ((defaults & 0x10) != 0) {
            enableBackButton = false;
        }
        // enableContainImage defaults to true, which reserves bottom space through contentPadding.
        if ((defaults & 0x20) != 0) {
            enableContainImage = true;
        }
        Function2 header;
        // customEmptyItem is used as the sticky header content; null means no header.
        if ((defaults & 0x40) != 0) {
            header = null;
        } else {
            header = customEmptyItem;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2051524483, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList (BaseScreen.kt:109)");
        }
        Modifier.Companion companion = Modifier.Companion;
        float zero = 0;
        // Both padding values here are zero, so this adds no space; the caller's modifier is
        // chained after it.
        Modifier paddedModifier = PaddingJava.padding(companion, 0.0f, DpJava.dp(zero)).then(listModifier);
        // Only bottom content padding is set: 110dp when enableContainImage is true and 0dp
        // otherwise, so the list can scroll 110dp past its last row.
        PaddingValues contentPadding = PaddingJava.paddingValues(0.0f, 0.0f, 0.0f, DpJava.dp(enableContainImage ? 110 : zero));
        // LazyColumn's content builder; it reads items, itemContent, header and showDividers
        // through captured locals each time the list content is built.
        final class ListContent extends Lambda implements Function1 {
            ListContent() {
                super(1);
            }

            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                Function2<Composer, Integer, Unit> headerContent = header;
                // The header is added before the items so it stays pinned at the top while rows
                // scroll under it.
                if (headerContent != null) {
                    $this$LazyColumn.stickyHeader(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(389730150, true, new StickyHeaderContent(headerContent)));
                }
                List<? extends TItem> list = items;
                Function3<? super TItem, ? super Composer, ? super Integer, Unit> content = itemContent;
                boolean showDivider = showDividers;
                // Adds one entry per element with no keys, so rows are identified by position.
                // ItemContentType reports a null type for every index. The same list is given to
                // IndexedItemContent twice: once to fetch items and once to find the last index.
                $this$LazyColumn.items(list.size(), null, new ItemContentType(list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new IndexedItemContent(list, content, showDivider, list)));
            }

            @Override
            public Object invoke(Object o1) {
                invoke((LazyListScope) o1);
                return Unit.INSTANCE;
            }
        }
        ListContent listContent = new ListContent();
        // changed >> 3 & 0x1c00 moves enableBackButton's bits 13-15 to LazyColumn's reverseLayout
        // slot 10-12. defaults 242 (bits 1 and 4-7) leave state, verticalArrangement,
        // horizontalAlignment, flingBehavior and userScrollEnabled at LazyColumn's own defaults.
        LazyDslKt.LazyColumn(paddedModifier, null, contentPadding, enableBackButton, null, null, null, false, listContent,
                restartComposer, changed >> 3 & 0x1c00, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-invokes this composable with the same arguments when its scope is recomposed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Function1 restartClick = clickHandler;
            Modifier restartModifier = listModifier;
            // enableBackButton and enableContainImage may be reassigned above, so the restart
            // lambda captures copies.
            boolean restartBackButton = enableBackButton;
            boolean restartContainImage = enableContainImage;
            final class ListRestart extends Lambda implements Function2 {
                ListRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    BaseScreen.buildBaseList(items, restartClick, showDividers, restartModifier, restartBackButton,
                            restartContainImage, header, itemContent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListRestart());
        }
    }

    /**
     * Draws one BaseItem as a row. It computes a dirty flag per argument, using composer.changed
     * for values and changedInstance for callbacks, and skips the whole body when none changed.
     * Default bits run from 0x1 for item to 0x10 for enableContainImage.
     */
    public static final <TItem extends BaseItem> void buildBaseRow(TItem item, Function1<? super TItem, Unit> onItemClick,
            Function1<? super TItem, Unit> onLongItemClick, boolean enableBackButton, boolean enableContainImage,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer restartComposer = composer.startRestartGroup(1886333347);
        // A defaulted argument writes 6 into its slot. A slot the caller left at 0 is compared
        // now: 4 if changed, 2 if not. A slot the caller already filled is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        int clickDefault = defaults & 2;
        Function1 clickHandler;
        if (clickDefault != 0) {
            dirty |= 0x30;
            clickHandler = onItemClick;
        } else if ((changed & 0x70) == 0) {
            clickHandler = onItemClick;
            dirty |= restartComposer.changedInstance(onItemClick) ? 32 : 16;
        } else {
            clickHandler = onItemClick;
        }
        int longClickDefault = defaults & 4;
        Function1 longClickHandler;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            longClickHandler = onLongItemClick;
        } else if ((changed & 0x380) == 0) {
            longClickHandler = onLongItemClick;
            dirty |= restartComposer.changedInstance(onLongItemClick) ? 256 : 128;
        } else {
            longClickHandler = onLongItemClick;
        }
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(enableBackButton) ? 2048 : 1024;
        }
        int cardDefault = defaults & 0x10;
        if (cardDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(enableContainImage) ? 16384 : 8192;
        }
        int flags = dirty;
        // Worked example: unchanged arguments write 2, 16, 128, 1024 and 8192, which sum to 9362.
        // A defaulted slot's 6, 0x30, 0x180, 0xc00 or 0x6000 reduces to the same value under
        // 0xb6db, and bit 0 must be clear. So any changed argument or forced restart runs the
        // body.
        if ((0xb6db & flags) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that runs. After a skip, the restart lambda
            // still holds the caller's raw arguments and defaults and resolves them when it runs.
            if (clickDefault != 0) {
                clickHandler = NoOpItemClick.INSTANCE;
            }
            if (longClickDefault != 0) {
                longClickHandler = NoOpItemAction.INSTANCE;
            }
            if (iconDefault != 0) {
                enableBackButton = true;
            }
            if (cardDefault != 0) {
                enableContainImage = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1886333347, flags, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRow (BaseScreen.kt:142)");
            }
            // Read from the composition local and passed down so the long-press handler can
            // trigger haptic feedback.
            HapticFeedback hapticFeedback = restartComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // enableContainImage chooses a bordered Card around the row; otherwise the bare row is
            // drawn. Separate replace-group keys keep the two layouts from reusing each other's
            // slots.
            if (enableContainImage) {
                restartComposer.startReplaceGroup(-417675248);
                Modifier.Companion companion = Modifier.Companion;
                float horizontal = 8;
                float start = DpJava.dp(horizontal);
                float end = DpJava.dp(horizontal);
                float vertical = 4;
                // Card margins are 8dp start and end and 4dp top and bottom at full width; the
                // corner radius reuses the 8dp value.
                Modifier cardModifier = SizeKt.fillMaxWidth(PaddingJava.padding(companion, start, DpJava.dp(vertical), end, DpJava.dp(vertical)), 1.0f);
                RoundedCornerShape shape = RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(horizontal));
                float elevation = DpJava.dp(0);
                BorderStroke border = BorderJava.borderStroke(DpJava.dp(1), ColorApp.INSTANCE.getCardBorderColor(restartComposer, 6)); // the theme's card border colour
                // enableBackButton, clickHandler and longClickHandler may be reassigned above, so
                // the card content captures copies.
                boolean showIcon = enableBackButton;
                Function1 cardClick = clickHandler;
                Function1 cardLongClick = longClickHandler;
                final class CardContent extends Lambda implements Function2 {
                    CardContent() {
                        super(2);
                    }

                    public final void invoke(Composer innerComposer, int innerChanged) {
                        if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(61017061, innerChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRow.<anonymous> (BaseScreen.kt:158)");
                            }
                            // Only the item's bit 3, moved to bit 6, and a fixed 0x1000 for the
                            // hapticFeedback slot are forwarded as flags.
                            BaseScreen.showBaseRow(showIcon, item, cardClick, hapticFeedback, cardLongClick,
                                    innerComposer, (flags & 8) << 3 | 0x1000);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Card with zero elevation and a 1dp border; defaults 12 leave its background and
                // content colours at Card's defaults.
                CardKt.Card(cardModifier, shape, 0L, 0L, border, elevation,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(61017061, true, new CardContent(), restartComposer, 54), restartComposer,
                        1769472, 12);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-417148310);
                int shifted = flags << 3;
                // Moves each argument's change bits to its slot in buildBaseRowInternal's order:
                // enableBackButton from 10-12 to 1-3, item from 1-3 to 4-6, onItemClick from 4-6
                // to 7-9 and onLongItemClick from 7-9 to 13-15. 0x1000 fills the hapticFeedback
                // slot 10-12.
                buildBaseRowInternal(enableBackButton, item, clickHandler, hapticFeedback, longClickHandler,
                        restartComposer,
                        flags >> 9 & 0xe | 0x1000 | (flags & 8) << 3 | shifted & 0x70 | shifted & 0x380
                                | flags << 6 & 0xe000);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-invokes this composable with the same arguments when its scope is recomposed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // clickHandler, longClickHandler and both booleans may be reassigned above, so the
            // restart lambda captures copies.
            Function1 restartClick = clickHandler;
            Function1 restartLongClick = longClickHandler;
            boolean restartShowIcon = enableBackButton;
            boolean restartCard = enableContainImage;
            final class RowRestart extends Lambda implements Function2 {
                RowRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    BaseScreen.buildBaseRow(item, restartClick, restartLongClick, restartShowIcon, restartCard,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RowRestart());
        }
    }

    /**
     * Lays out one ListItem: an optional leading icon, a text column with a title and an optional
     * description, and a modifier that routes taps and long presses to the item callbacks. It has
     * no skip check, so every call rebuilds the row.
     */
    private static final <TItem extends BaseItem> void buildBaseRowInternal(boolean withIcon, TItem item,
            Function1<? super TItem, Unit> onItemClick, HapticFeedback hapticFeedback, Function1<? super TItem, Unit> onLongItemClick,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1542542352);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1542542352, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal (BaseScreen.kt:174)");
        }
        Function2 defaultIcon = withIcon ? BaseScreenSingletons.INSTANCE.getLambda4() : null;
        restartComposer.startReplaceGroup(-1111005810);
        final class LeadingIcon extends Lambda implements Function2 {
            LeadingIcon() {
                super(2);
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-516452547, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous> (BaseScreen.kt:182)");
                    }
                    Modifier iconModifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(0), 0.0f, 0.0f, 0.0f);
                    // The IconButton's own click callback is NoOpAction; RowIcon draws the item's
                    // image inside it.
                    IconButtonKt.IconButton(NoOpAction.INSTANCE, iconModifier, false, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1452411359, true, new RowIcon(item), innerComposer, 54), innerComposer,
                            24630, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // When withIcon is true the icon slot gets LeadingIcon. Otherwise it gets defaultIcon,
        // which is null in that case, so ListItem draws no icon.
        Function2 icon = withIcon ? ComposableLambdaKt.rememberComposableLambda(-516452547, true, new LeadingIcon(), restartComposer, 54) : defaultIcon;
        restartComposer.endReplaceGroup();
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            public final void perform() {
                // Haptic feedback is issued before onLongItemClick runs.
                HapticFeedbackJava.perform(hapticFeedback, HapticFeedbackJava.longPress());
                onLongItemClick.invoke(item);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class ClickAction extends Lambda implements Function0 {
            ClickAction() {
                super(0);
            }

            public final void perform() {
                // A tap passes the same item to onItemClick, with no haptic feedback.
                onItemClick.invoke(item);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Text slot of the ListItem: a Column with 6dp top and bottom padding that holds the title
        // and, when present, the description.
        final class RowTextContent extends Lambda implements Function2 {
            RowTextContent() {
                super(2);
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(618078964, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous> (BaseScreen.kt:216)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    float vertical = 6;
                    Modifier columnModifier = PaddingJava.padding(companion, 0.0f, DpJava.dp(vertical), 0.0f, DpJava.dp(vertical));
                    TItem rowItem = item;
                    // Inlined column layout: measure policy, node creation and modifier application.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(innerComposer, columnModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    // invalidApplier is reached when the composer's applier is not an Applier,
                    // before any node is created.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused and only the setters below update it.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = UpdaterJava.updater(innerComposer);
                    UpdaterJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    UpdaterJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so recompositions with the same hash leave the node alone.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    UpdaterJava.set(updater, materializedModifier, nodeCompanion.getSetModifier());
                    String title = rowItem.getTitle();
                    TextOverflow.Companion overflow = TextOverflow.Companion;
                    int titleOverflow = TextOverflowJava.ellipsis();
                    // Title: start-aligned, ellipsized, at most two lines.
                    TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, TextAlignJava.box(TextAlignJava.start()), 0L, titleOverflow,
                            false, 2, 0, null, null, innerComposer, 0, 3120, 120318);
                    // The replace group keeps the slot table stable whether or not the description
                    // is emitted.
                    innerComposer.startReplaceGroup(-1694622287);
                    // An empty description emits nothing. A non-empty one adds 2dp top spacing and
                    // 14sp subtitle-coloured text of up to four lines with ellipsis.
                    if (rowItem.getDescription().length() > 0) {
                        String description = rowItem.getDescription();
                        int descriptionOverflow = TextOverflowJava.ellipsis();
                        int descriptionAlign = TextAlignJava.start();
                        Modifier descriptionModifier = PaddingJava.padding(companion, 0.0f, DpJava.dp(2), 0.0f, 0.0f);
                        long fontSize = TextUnitKt.getSp(14);
                        TextKt.Text(description, descriptionModifier, AppColors.getSubTitleColor(innerComposer, 0), // secondary text: the theme's subtitle colour
                                fontSize, null, null, null, 0L, null, TextAlignJava.box(descriptionAlign), 0L,
                                descriptionOverflow, false, 4, 0, null, null, innerComposer, 3120, 3120, 120304);
                    }
                    innerComposer.endReplaceGroup();
                    // Closes the node opened by startReusableNode, after both texts have been
                    // added as its children.
                    innerComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Full-width row with 2dp start padding; a long press runs LongClickAction and a tap runs
        // ClickAction. ListItem gets only icon and text, leaving its secondary, overline and
        // trailing slots empty.
        ListItemKt.ListItem(ClickableJava.combinedClickable(PaddingJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DpJava.dp(2), 0.0f, 0.0f, 0.0f), true, null, null, null, new LongClickAction(), null, new ClickAction()), icon, null, false,
                null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(618078964, true, new RowTextContent(), restartComposer, 54),
                restartComposer, 1572864, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Re-invokes this composable with the same arguments when its scope is recomposed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RowInternalRestart extends Lambda implements Function2 {
                RowInternalRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignoredChanged) {
                    // Restarts through showBaseRow, which forwards the same arguments straight to
                    // buildBaseRowInternal.
                    BaseScreen.showBaseRow(withIcon, item, onItemClick, hapticFeedback, onLongItemClick, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RowInternalRestart());
        }
    }

    /**
     * Public entry to buildBaseRowInternal; buildBaseRow's card path uses it to draw the row
     * inside the Card.
     */
    public static final void showBaseRow(boolean withIcon, BaseItem item, Function1 onItemClick, HapticFeedback hapticFeedback,
            Function1 onLongItemClick, Composer composer, int changed) {
        buildBaseRowInternal(withIcon, item, onItemClick, hapticFeedback, onLongItemClick, composer, changed);
    }
}
