package app.search.compose;

import a1.c_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import theme.AppTheme;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import f1.Alignment;
import f1.Modifier;

import app.filenames.UiUtils;

import gm.Function0;
import gm.Function2;
import gm.q_2;

import h2.StringResources_androidKt;

import hm.Intrinsics;

import java.util.List;

import app.res.StringRes;

import m0.p2_2;
import m0.q1_2;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import s0.Composer;
import s0.ComposerKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import s0.b0_2;
import s0.g_2;
import s0.p0_2;
import s0.q2_2;
import s0.y_2;

import app.coroutines.CoroutineScope;

import tl.Unit;

import x.Arrangement;
import x.PaddingValues;

import yl.EmptyCoroutineContext;

import z2.Dp;

import app.ui.components.ComponentsKt;

public final class SearchScreenKt {
    // Shared no-op callbacks used as defaults
    private static final Function0 DEFAULT_ON_LOGIN_CLICK = new Function0() {
        public final Object invoke() {
            return defaultOnLoginClick();
        }
    };

    private static final Function2 DEFAULT_ON_SEARCH_CHANGED = new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return defaultOnSearchChanged((String) obj, ((Boolean) obj2).booleanValue());
        }
    };

    private static final Function0 NAVIGATION_NO_OP_CLICK = new Function0() {
        public final Object invoke() {
            return navigationNoOpClick();
        }
    };

    public static final void EmptyView(String searchText, Composer composer, final int i, final int i2) {
        int i3;
        Composer startRestartGroup = composer.s(2034559568);
        // Bit 0 of i2 means searchText was omitted; marking it with 6 tells the change check that
        // the value is static and need not be compared.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.R(searchText) ? 4 : 2);
        } else {
            i3 = i;
        }
        // When the argument is known unchanged (bits equal 2) and the composer allows skipping,
        // the whole body is skipped and the previous output stays.
        if ((i3 & 11) == 2 && startRestartGroup.w()) {
            startRestartGroup.B();
        } else {
            // The default is applied only in the non-skipping branch, so a skipped pass keeps
            // whatever text was shown before.
            if ((i2 & 1) != 0) {
                searchText = "...";
            }
            if (ComposerKt.J()) {
                ComposerKt.S(2034559568, i3, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.EmptyView (SearchScreen.kt:118)");
            }
            ComponentsKt.title("Здесь будет глобальный поиск по " + searchText, startRestartGroup, 0);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.A();
        if (endRestartGroup != null) {
            final String searchText2 = searchText;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The lambda captures searchText2 after the default was applied, so a restart
                    // passes "..." explicitly while i2 still marks it omitted.
                    return emptyViewRecompose(searchText2, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit emptyViewRecompose(String searchText, int i, int i2, Composer composer, int changed) {
        // Or-ing 1 into the changed flags forces the restarted call to treat its parameters as
        // needing re-evaluation.
        EmptyView(searchText, composer, q2_2.a(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void SearchScreen(final String query, final List<Section> pages, final List<? extends Function2<? super Composer, ? super Integer, Unit>> pagesContent, final Function0<Unit> onClickLogin, final boolean showButton, Function0<Unit> onLoginClick, Function2<? super String, ? super Boolean, Unit> onSearchChanged, Composer composer, final int i, final int i2) {
        final String searchText;
        final boolean showClearLoginButton;
        Intrinsics.h(pages, "pages");
        Intrinsics.h(pagesContent, "pagesContent");
        Intrinsics.h(onClickLogin, "onClickLogin");
        Composer startRestartGroup = composer.s(-514633068);
        // Bit 0 of i2 set means query was not passed, so the search text defaults to the empty
        // string; the query parameter is then ignored.
        if ((i2 & 1) != 0) {
            searchText = "";
        } else {
            searchText = query;
        }
        // Bit 4 of i2 marks showButton as omitted, and the default shows the active navigation
        // icon wired to the login callback.
        if ((i2 & 16) != 0) {
            showClearLoginButton = true;
        } else {
            showClearLoginButton = showButton;
        }
        // Bits 5 and 6 of i2 mark the two optional callbacks as omitted; the shared no-op lambdas
        // are used so the same instances are passed on every composition.
        if ((i2 & 32) != 0) {
            onLoginClick = DEFAULT_ON_LOGIN_CLICK;
        }
        if ((i2 & 64) != 0) {
            onSearchChanged = DEFAULT_ON_SEARCH_CHANGED;
        }
        // Final copies are needed because the lambdas below and the restart scope capture the
        // resolved values, not the raw parameters.
        final Function0<Unit> loginClick = onLoginClick;
        final Function2<? super String, ? super Boolean, Unit> searchChanged = onSearchChanged;
        if (ComposerKt.J()) {
            ComposerKt.S(-514633068, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen (SearchScreen.kt:43)");
        }
        UiUtils.getActivity(startRestartGroup.T(AndroidCompositionLocals_androidKt.g()));
        // The scope canceller is created once per composition slot and stored with J, so later
        // recompositions reuse the same coroutine scope instead of creating a new one each pass.
        Object rememberedValue = startRestartGroup.g();
        if (rememberedValue == Composer.Companion.a()) {
            CoroutineScope coroutineScope = p0_2.j(EmptyCoroutineContext.INSTANCE, startRestartGroup);
            b0_2 scopeCanceller = new b0_2(coroutineScope);
            startRestartGroup.J(scopeCanceller);
            rememberedValue = scopeCanceller;
        }
        ((b0_2) rememberedValue).a();
        // The top bar and content lambdas are wrapped with fixed keys that must match the keys
        // each lambda passes to ComposerKt.S, or tooling traces will not line up.
        p2_2.b(null, null, (Function2) c_2.e(-1990510183, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return searchScreenTopBar(searchText, searchChanged, showClearLoginButton, loginClick, (Composer) obj, ((Integer) obj2).intValue());
            }
        }, startRestartGroup, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (q_2) c_2.e(-183801646, true, new q_2() {
            @Override
            public final Object j(Object obj, Object obj2, Object obj3) {
                return searchScreenContent(pages, pagesContent, onClickLogin, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        }, startRestartGroup, 54), startRestartGroup, 384, 12582912, 131067);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        // The restart lambda re-invokes SearchScreen with the already resolved defaults and the
        // same i2, so on recomposition the default bits still apply over the passed values.
        ScopeUpdateScope endRestartGroup = startRestartGroup.A();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return searchScreenRecompose(searchText, pages, pagesContent, onClickLogin, showClearLoginButton, loginClick, searchChanged, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit defaultOnLoginClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnSearchChanged(String text, boolean value) {
        // Null text is rejected here even though the callback ignores it.
        Intrinsics.h(text, "s");
        return Unit.INSTANCE;
    }

    public static final Unit navigationNoOpClick() {
        return Unit.INSTANCE;
    }

    public static final Unit searchScreenTopBar(final String searchText, final Function2 onSearchChanged, final boolean showClearLoginButton, final Function0 onLoginClick, Composer composer, int i) {
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-1990510183, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous> (SearchScreen.kt:49)");
            }
            long backgroundColor = AppTheme.INSTANCE.topBarBackgroundColor(composer, 6);
            // Zero elevation means the top bar casts no shadow over the content.
            float elevation = Dp.k(0);
            m0.k_2.d((Function2) c_2.e(-1133200811, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return searchScreenTitle(searchText, onSearchChanged, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), null, (Function2) c_2.e(-242126189, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return searchScreenNavigationIcon(showClearLoginButton, onLoginClick, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), SearchScreenSingletons.INSTANCE.topBarActions(), backgroundColor, 0L, elevation, composer, 1576326, 34);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit searchScreenTitle(String searchText, Function2 onSearchChanged, Composer composer, int i) {
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-1133200811, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:52)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = x.h_2.a(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
            int currentCompositeKeyHash = s0.k_2.a(composer, 0);
            y_2 compositionLocalMap = composer.E();
            Modifier modifier = f1.h_2.e(composer, companion);
            ComposeUiNode.Companion nodeFns = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFns.a();
            // Emitting a layout node requires the composer's applier to be of the expected type;
            // otherwise s0.k_2.c is called before continuing.
            if (!(composer.y() instanceof g_2)) {
                s0.k_2.c();
            }
            composer.v();
            // While inserting, the node is created with the constructor; on recomposition the
            // existing node is reused.
            if (composer.n()) {
                composer.H(constructor);
            } else {
                composer.G();
            }
            Composer constructorImpl = Updater.a(composer);
            Updater.b(constructorImpl, measurePolicy, nodeFns.c());
            Updater.b(constructorImpl, compositionLocalMap, nodeFns.e());
            Function2 setCompositeKeyHash = nodeFns.b();
            // The composite key hash is written only when inserting or when the stored hash
            // differs, avoiding a redundant update each recomposition.
            if (constructorImpl.n() || !Intrinsics.c(constructorImpl.g(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.J(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.f(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(constructorImpl, modifier, nodeFns.d());
            x.k_2 scopeInstance = x.k_2.a;
            ComponentsKt.searchField(searchText, onSearchChanged, null, false, false, composer, 3072, 20);
            // This closes the node opened by composer.v above; every opened node must be closed
            // before the group ends.
            composer.P();
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit searchScreenNavigationIcon(boolean showClearLoginButton, Function0 onLoginClick, Composer composer, int i) {
        if ((i & 11) == 2 && composer.w()) {
            composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-242126189, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:70)");
            }
            // Each branch opens its own keyed group so switching showClearLoginButton swaps the
            // icon's slots cleanly instead of mixing them.
            if (showClearLoginButton) {
                composer.S(-571975997);
                q1_2.a(onLoginClick, null, false, null, SearchScreenSingletons.INSTANCE.activeNavigationIcon(), composer, 24576, 14);
                composer.I();
            } else {
                composer.S(-571706328);
                // The inactive icon gets a 12 dp start padding and a no-op click, so it is shown
                // but does nothing when tapped.
                Modifier modifier = PaddingKt.m(Modifier.Companion, Dp.k(12), 0.0F, 0.0F, 0.0F, 14, null);
                q1_2.a(NAVIGATION_NO_OP_CLICK, modifier, false, null, SearchScreenSingletons.INSTANCE.inactiveNavigationIcon(), composer, 24630, 12);
                composer.I();
            }
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit searchScreenContent(List pages, List pagesContent, final Function0 onClickLogin, PaddingValues it, Composer composer, int i) {
        Intrinsics.h(it, "it");
        // The 81/16 mask checks both the padding and composer bits; the body is skipped only when
        // nothing changed and skipping is allowed.
        if ((i & 81) != 16 || !composer.w()) {
            if (ComposerKt.J()) {
                ComposerKt.S(-183801646, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous> (SearchScreen.kt:91)");
            }
            // With no pages, an authorization message and login action are shown instead of the
            // pager, so an empty list is treated as not signed in.
            if (pages.isEmpty()) {
                composer.S(2004410732);
                Modifier.Companion companion = Modifier.Companion;
                MeasurePolicy measurePolicy = x.h_2.a(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
                int currentCompositeKeyHash = s0.k_2.a(composer, 0);
                y_2 compositionLocalMap = composer.E();
                Modifier modifier = f1.h_2.e(composer, companion);
                ComposeUiNode.Companion nodeFns = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeFns.a();
                if (!(composer.y() instanceof g_2)) {
                    s0.k_2.c();
                }
                composer.v();
                if (composer.n()) {
                    composer.H(constructor);
                } else {
                    composer.G();
                }
                Composer constructorImpl = Updater.a(composer);
                Updater.b(constructorImpl, measurePolicy, nodeFns.c());
                Updater.b(constructorImpl, compositionLocalMap, nodeFns.e());
                Function2 setCompositeKeyHash = nodeFns.b();
                if (constructorImpl.n() || !Intrinsics.c(constructorImpl.g(), Integer.valueOf(currentCompositeKeyHash))) {
                    constructorImpl.J(Integer.valueOf(currentCompositeKeyHash));
                    constructorImpl.f(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.b(constructorImpl, modifier, nodeFns.d());
                x.k_2 scopeInstance = x.k_2.a;
                String stringResource = StringResources_androidKt.stringResource(StringRes.authorizationRequiredMessage, composer, 0);
                composer.S(1782693997);
                // The click wrapper is rebuilt only when onClickLogin changes or the slot is
                // empty, so the child sees a stable lambda between recompositions.
                boolean changed = composer.R(onClickLogin);
                Object rememberedValue = composer.g();
                if (changed || rememberedValue == Composer.Companion.a()) {
                    rememberedValue = new Function0() {
                        public final Object invoke() {
                            return invokeLoginClick(onClickLogin);
                        }
                    };
                    composer.J(rememberedValue);
                }
                composer.I();
                ComponentsKt.buildAuthorizationRequiredView(stringResource, (Function0) rememberedValue, composer, 0, 0);
                composer.P();
                composer.I();
            } else {
                composer.S(2004694878);
                ComponentsKt.buildContentWithHorizontalPager(pages, pagesContent, 0, false, false, false, false, false, 0L, null, null, null, composer, 3144, 0, 4084);
                composer.I();
            }
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    public static final Unit invokeLoginClick(Function0 onClickLogin) {
        onClickLogin.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit searchScreenRecompose(String searchText, List pages, List pagesContent, Function0 onClickLogin, boolean showClearLoginButton, Function0 onLoginClick, Function2 onSearchChanged, int i, int i2, Composer composer, int changed) {
        SearchScreen(searchText, pages, pagesContent, onClickLogin, showClearLoginButton, onLoginClick, onSearchChanged, composer, q2_2.a(i | 1), i2);
        return Unit.INSTANCE;
    }
}
