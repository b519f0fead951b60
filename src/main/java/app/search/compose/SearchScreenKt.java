/*
 * Builds a Jetpack Compose search screen. SearchScreen fills in defaulted arguments from the
 * bitmask i2, then lays out a Scaffold. The Scaffold's top bar holds a search field and a
 * navigation icon button. Its body shows either an authorization prompt, when pages is empty, or a
 * horizontal pager over pages and pagesContent. The top bar and body are remembered composable
 * lambdas that call the static helpers below with the resolved values they captured. Each
 * restartable function registers an update-scope lambda on endRestartGroup so the runtime can run
 * it again with the same arguments. EmptyView is a separate placeholder that shows a fixed title
 * with the search text appended.
 */
package app.search.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import theme.AppColors;
import compose.ColorJava;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.filenames.UiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.res.StringRes;

import androidx.compose.material.AppBarKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.ScaffoldKt;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.coroutines.EmptyCoroutineContext;


import app.ui.components.ComponentsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import compose.DpJava;
import compose.PaddingJava;
import compose.UpdaterJava;

/**
 * Holds only static members; the three Function fields are created once and shared by every call,
 * so a defaulted callback is the same object on each composition.
 */
public final class SearchScreenKt {
    // Shared no-op callbacks used as defaults
    private static final Function0 DEFAULT_ON_LOGIN_CLICK = new Function0() {
        // Delegates to defaultOnLoginClick, which returns Unit and has no side effect;
        // SearchScreen substitutes this when bit 32 of its defaults mask is set.
        public final Object invoke() {
            return defaultOnLoginClick();
        }
    };

    /**
     * Substituted when bit 64 of SearchScreen's defaults mask is set. The second argument is
     * unboxed from Boolean, so a null there throws before defaultOnSearchChanged runs; a null
     * first argument fails that method's parameter check instead.
     */
    private static final Function2 DEFAULT_ON_SEARCH_CHANGED = new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return defaultOnSearchChanged((String) obj, ((Boolean) obj2).booleanValue());
        }
    };

    /**
     * Click handler for the navigation icon shown when showClearLoginButton is false; the button
     * still renders, but clicking it does nothing.
     */
    private static final Function0 NAVIGATION_NO_OP_CLICK = new Function0() {
        public final Object invoke() {
            return navigationNoOpClick();
        }
    };

    /**
     * Shows a title built from a fixed prefix and searchText. Here i carries the caller's changed
     * flags and i2 is the defaults mask, where bit 1 means searchText was omitted and becomes
     * "...".
     */
    public static final void EmptyView(String searchText, Composer composer, final int i, final int i2) {
        int i3;
        Composer startRestartGroup = composer.startRestartGroup(2034559568);
        // A defaulted argument is marked with 6 in its flag bits. Otherwise, if the caller left
        // those bits at 0, the composer compares searchText with its previous value and records 4
        // for changed or 2 for unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(searchText) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Masking with 11 keeps the parameter's changed/unchanged bits plus bit 0. A result of
        // exactly 2 means the text is unchanged and no forced run was requested, so the body is
        // skipped if the composer allows it. Example: with i = 0, i2 = 0 and the same text as
        // before, i3 = 2 and 2 & 11 = 2, so it skips; a new text gives i3 = 4 and the body runs.
        if ((i3 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default is applied only on the path that actually composes, after the skip
            // decision.
            if ((i2 & 1) != 0) {
                searchText = "...";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2034559568, i3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.EmptyView (SearchScreen.kt:118)");
            }
            // The title is the literal prefix concatenated with searchText; with the default
            // applied it ends in "...".
            ComponentsKt.title("Здесь будет глобальный поиск по " + searchText, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda registered on it lets the runtime run EmptyView
        // alone again with the same text and masks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // searchText may have been reassigned to its default above, so the anonymous class
            // needs this final copy to capture.
            final String searchText2 = searchText;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return emptyViewRecompose(searchText2, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry point: re-enters EmptyView with bit 0 set in the changed flags through
     * updateChangedFlags, and with the original defaults mask so the default is reapplied the same
     * way.
     */
    public static final Unit emptyViewRecompose(String searchText, int i, int i2, Composer composer, int changed) {
        EmptyView(searchText, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * query, showButton, onLoginClick and onSearchChanged are optional. Bits 1, 16, 32 and 64 of
     * i2 replace them with "", true and the two shared default callbacks. Example: i2 = 97 (1 + 32
     * + 64) keeps the caller's showButton but defaults the other three. pages, pagesContent and
     * onClickLogin are required and are null-checked before the restart group opens.
     */
    public static final void SearchScreen(final String query, final List<Section> pages, final List<? extends Function2<? super Composer, ? super Integer, Unit>> pagesContent, final Function0<Unit> onClickLogin, final boolean showButton, Function0<Unit> onLoginClick, Function2<? super String, ? super Boolean, Unit> onSearchChanged, Composer composer, final int i, final int i2) {
        final String searchText;
        final boolean showClearLoginButton;
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(pagesContent, "pagesContent");
        Intrinsics.checkNotNullParameter(onClickLogin, "onClickLogin");
        Composer startRestartGroup = composer.startRestartGroup(-514633068);
        if ((i2 & 1) != 0) {
            searchText = "";
        } else {
            searchText = query;
        }
        if ((i2 & 16) != 0) {
            showClearLoginButton = true;
        } else {
            showClearLoginButton = showButton;
        }
        if ((i2 & 32) != 0) {
            onLoginClick = DEFAULT_ON_LOGIN_CLICK;
        }
        if ((i2 & 64) != 0) {
            onSearchChanged = DEFAULT_ON_SEARCH_CHANGED;
        }
        // The two callback parameters may have been reassigned, so they are copied into final
        // locals that the top-bar and restart lambdas can capture.
        final Function0<Unit> loginClick = onLoginClick;
        final Function2<? super String, ? super Boolean, Unit> searchChanged = onSearchChanged;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-514633068, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen (SearchScreen.kt:43)");
        }
        UiUtils.getActivity(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // The scope canceller is created only on first composition, when the slot still holds
        // Composer.Companion.getEmpty(); later compositions read the same object back from the
        // slot.
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
            CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
            startRestartGroup.updateRememberedValue(scopeCanceller);
            rememberedValue = scopeCanceller;
        }
        ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        // The top bar and content lambdas are wrapped with fixed keys that must match the keys
        // each lambda passes to ComposerKt.traceEventStart, or tooling traces will not line up.
        ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1990510183, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                // Passes the resolved values, not the raw parameters, so defaults reach the search
                // field and the navigation icon.
                return searchScreenTopBar(searchText, searchChanged, showClearLoginButton, loginClick, (Composer) obj, ((Integer) obj2).intValue());
            }
        }, startRestartGroup, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-183801646, true, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                // pages, pagesContent and onClickLogin pass through unchanged; the PaddingValues
                // argument is supplied by Scaffold.
                return searchScreenContent(pages, pagesContent, onClickLogin, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        }, startRestartGroup, 54), startRestartGroup, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays the resolved values together with the original masks; reapplying the
            // defaults on restart yields the same values that were captured.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return searchScreenRecompose(searchText, pages, pagesContent, onClickLogin, showClearLoginButton, loginClick, searchChanged, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Default for onLoginClick; does nothing.
     */
    public static final Unit defaultOnLoginClick() {
        return Unit.INSTANCE;
    }

    /**
     * Default for onSearchChanged; it ignores both arguments but still rejects a null text.
     */
    public static final Unit defaultOnSearchChanged(String text, boolean value) {
        Intrinsics.checkNotNullParameter(text, "s");
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit only; backs NAVIGATION_NO_OP_CLICK.
     */
    public static final Unit navigationNoOpClick() {
        return Unit.INSTANCE;
    }

    /**
     * Top-bar slot content for the Scaffold. It renders a TopAppBar with the search field as its
     * title and a navigation icon chosen by showClearLoginButton. A third slot comes from
     * SearchScreenSingletons, and the bar uses the topBarBackground color with zero elevation. The
     * body is skipped only when (i & 11) == 2 and the composer reports it is skipping.
     */
    public static final Unit searchScreenTopBar(final String searchText, final Function2 onSearchChanged, final boolean showClearLoginButton, final Function0 onLoginClick, Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1990510183, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous> (SearchScreen.kt:49)");
            }
            // ColorJava.unbox yields the long form of the color that TopAppBar takes as a plain
            // argument.
            long backgroundColor = ColorJava.unbox(AppColors.topBarBackground);
            float elevation = DpJava.dp(0);
            // The title and navigation icon are remembered lambdas that forward the captured
            // searchText, callbacks and flag to the static helpers below.
            AppBarKt.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1133200811, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return searchScreenTitle(searchText, onSearchChanged, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-242126189, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return searchScreenNavigationIcon(showClearLoginButton, onLoginClick, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), SearchScreenSingletons.INSTANCE.getLambda3(), backgroundColor, 0L, elevation, composer, 1576326, 34);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a single Column node with top arrangement, start alignment and a plain Modifier, whose
     * only child is the search field. The steps follow the Compose layout protocol: create or
     * reuse the node, then push the measure policy, composition locals, key hash and modifier into
     * it.
     */
    public static final Unit searchScreenTitle(String searchText, Function2 onSearchChanged, Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1133200811, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:52)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeFns = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFns.getConstructor();
            // Emitting a layout node requires the composer's applier to be of the expected type;
            // otherwise ComposablesKt.invalidApplier is called before continuing.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only while inserting on first composition; on later passes useNode
            // attaches to the existing node, so it is updated in place instead of rebuilt.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructorImpl = UpdaterJava.updater(composer);
            UpdaterJava.set(constructorImpl, measurePolicy, nodeFns.getSetMeasurePolicy());
            UpdaterJava.set(constructorImpl, compositionLocalMap, nodeFns.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFns.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not reapplied on every recomposition.
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            UpdaterJava.set(constructorImpl, modifier, nodeFns.getSetModifier());
            ColumnScopeInstance scopeInstance = ColumnScopeInstance.INSTANCE;
            // The field shows searchText and reports edits through onSearchChanged as a String and
            // a Boolean, the shape that DEFAULT_ON_SEARCH_CHANGED unpacks.
            ComponentsKt.searchField(searchText, onSearchChanged, null, false, false, composer, 3072, 20);
            // Closes the node opened by startReusableNode; anything emitted between the two calls
            // becomes a child of the Column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses between two icon buttons. When showClearLoginButton is true, clicking runs
     * onLoginClick and the content is SearchScreenSingletons lambda1. Otherwise the button has 12
     * dp of start padding, calls the no-op handler and shows lambda2.
     */
    public static final Unit searchScreenNavigationIcon(boolean showClearLoginButton, Function0 onLoginClick, Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-242126189, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:70)");
            }
            // Each branch opens its own replace-group key, so toggling the flag replaces the
            // button's slots instead of reusing state from the other branch.
            if (showClearLoginButton) {
                composer.startReplaceGroup(-571975997);
                IconButtonKt.IconButton(onLoginClick, null, false, null, SearchScreenSingletons.INSTANCE.getLambda1(), composer, 24576, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-571706328);
                Modifier modifier = PaddingJava.padding(Modifier.Companion, DpJava.dp(12), 0.0f, 0.0f, 0.0f);
                IconButtonKt.IconButton(NAVIGATION_NO_OP_CLICK, modifier, false, null, SearchScreenSingletons.INSTANCE.getLambda2(), composer, 24630, 12);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body. An empty pages list shows a Column with the authorization message and a login
     * action; otherwise both lists go to a horizontal pager. The body is skipped only when the
     * flags masked with 81 equal 16 and the composer is skipping.
     */
    public static final Unit searchScreenContent(List pages, List pagesContent, final Function0 onClickLogin, PaddingValues it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-183801646, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous> (SearchScreen.kt:91)");
            }
            // Only emptiness of pages decides the branch, and pagesContent is not consulted for
            // it. Each branch has its own group key, so switching between empty and non-empty
            // discards the other branch's slots.
            if (pages.isEmpty()) {
                composer.startReplaceGroup(2004410732);
                Modifier.Companion companion = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion nodeFns = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeFns.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer constructorImpl = UpdaterJava.updater(composer);
                UpdaterJava.set(constructorImpl, measurePolicy, nodeFns.getSetMeasurePolicy());
                UpdaterJava.set(constructorImpl, compositionLocalMap, nodeFns.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeFns.getSetCompositeKeyHash();
                if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                UpdaterJava.set(constructorImpl, modifier, nodeFns.getSetModifier());
                ColumnScopeInstance scopeInstance = ColumnScopeInstance.INSTANCE;
                // The message comes from a string resource, so it follows the current locale.
                String stringResource = StringResources_androidKt.stringResource(StringRes.authorizationRequiredMessage, composer, 0);
                composer.startReplaceGroup(1782693997);
                // The click wrapper is remembered in the slot table and rebuilt only when
                // onClickLogin differs from the previous composition, so the authorization view
                // gets the same callback object otherwise.
                boolean changed = composer.changed(onClickLogin);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function0() {
                        public final Object invoke() {
                            return invokeLoginClick(onClickLogin);
                        }
                    };
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                ComponentsKt.buildAuthorizationRequiredView(stringResource, (Function0) rememberedValue, composer, 0, 0);
                composer.endNode();
                // Closes the empty-branch group after the Column node has ended; the node must end
                // inside this group for the nesting to stay balanced.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2004694878);
                // Both lists pass to the pager exactly as given; the other arguments use the
                // literals written here and the pager's own defaults.
                ComponentsKt.buildContentWithHorizontalPager(pages, pagesContent, 0, false, false, false, false, false, 0L, null, null, null, composer, 3144, 0, 4084);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the login callback and returns Unit, matching the Function0 shape that
     * buildAuthorizationRequiredView receives.
     */
    public static final Unit invokeLoginClick(Function0 onClickLogin) {
        onClickLogin.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for SearchScreen: it replays the resolved values and original masks with
     * bit 0 set through updateChangedFlags, so defaulted parameters resolve to the same values
     * again.
     */
    public static final Unit searchScreenRecompose(String searchText, List pages, List pagesContent, Function0 onClickLogin, boolean showClearLoginButton, Function0 onLoginClick, Function2 onSearchChanged, int i, int i2, Composer composer, int changed) {
        SearchScreen(searchText, pages, pagesContent, onClickLogin, showClearLoginButton, onLoginClick, onSearchChanged, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
