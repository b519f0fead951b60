/*
 * Composes the automation screen. AutomationScreen resolves its defaulted arguments, builds three
 * tab headers and three tab bodies, and hands them to a Scaffold whose top bar is a design app bar
 * and whose content is BuildSectionTabs. Each tab body lists one view model collection (features,
 * menu items or action items) through BaseScreen.buildBaseList, with a row renderer per tab.
 * BuildAutomationRow draws one menu item with a click that either raises the premium prompt or
 * runs the item's action payload. Both public functions open a restart group and register a lambda
 * that calls them again with the same arguments.
 */
package automation.ui;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.CoroutineScope;
import app.main.MainViewModel;
import app.navigation.StatusResources;
import app.res.StringRes;
import app.ui.components.BackButtonStyle;
import app.ui.components.ComponentsKt;
import app.compose.base.BaseScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


// Core Filled icons stand for the features, menu and actions icons
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.material.icons.filled.PlayArrowKt;

import androidx.compose.material.icons.Icons;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.navigation.NavHostController;

import net.pelrelin.pelrelin_features.client.models.features.Feature;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import theme.AppColors;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import compose.ColorJava;
import compose.DpJava;

/**
 * Builds the automation screen as three tabs (features, menu items, actions) inside a scaffold
 * with the app bar on top. The tab headers and the tab bodies are
 * matched by index, so both lists must keep the same order and length.
 */
public final class AutomationScreenKt {
    /**
     * Bit 32 of i11 means backButtonStyle was not passed and falls back to LargeSimple. Bit 64
     * means onBack was not passed and falls back to null.
     */
    public static final void AutomationScreen(final MainViewModel viewModel, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, final NavHostController navController, BackButtonStyle backButtonStyle, Function0<Unit> onBack, Composer composer, final int i10, final int i11) {
        // These hold the two optional parameters after the defaults mask i11 has been applied.
        BackButtonStyle backButtonStyleC;
        Function0<Unit> resolvedOnBack;
        // Each required reference is checked before any composition work, so a null argument
        // throws here and not inside a child composable.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // This restart group is closed by endRestartGroup at the end. The function has no early
        // return, so that call is always reached.
        Composer composerS = composer.startRestartGroup(944040457);
        if ((i11 & 32) != 0) {
            backButtonStyleC = BackButtonStyle.LargeSimple;
        } else {
            backButtonStyleC = backButtonStyle;
        }
        if ((i11 & 64) != 0) {
            resolvedOnBack = null;
        } else {
            resolvedOnBack = onBack;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944040457, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen (AutomationScreen.kt:55)");
        }
        // The context is read from LocalContext once per composition and captured by AppBarContent
        // for activity lookups.
        final Context context = (Context) composerS.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // This replace group wraps the list building and the Scaffold call, and it is closed right
        // after the Scaffold.
        composerS.startReplaceGroup(-482253852);
        // The headers are Section objects and the bodies are composables.
        // Both are rebuilt on every composition of this function.
        final ArrayList tabHeaders = new ArrayList();
        final ArrayList tabBodies = new ArrayList();
        // Format arguments: number of enabled features and total number of features
        Object[] formatArgs = new Object[2];
        // Counts enabled features by filtering the list. For example, five features with two
        // enabled give the arguments 2 and 5 to features_count_title.
        Collection enabledFeatures = new ArrayList();
        for (Object feature : viewModel.getFeatures()) {
            if (((Feature) feature).getEnabled()) {
                enabledFeatures.add(feature);
            }
        }
        formatArgs[0] = Integer.valueOf(enabledFeatures.size());
        formatArgs[1] = Integer.valueOf(viewModel.getFeatures().size());
        String featuresTitle = StringResources_androidKt.stringResource(StringRes.features_count_title, formatArgs, composerS, 64);
        Icons.Filled defaultIcons = Icons.Filled.INSTANCE;
        // Explicit indices 0, 1 and 2 pin each header to the body added at the same index in
        // tabBodies. Reordering one list without the other pairs titles with the wrong content.
        tabHeaders.add(0, new Section(featuresTitle, null, null, null, false, BuildKt.getBuild(defaultIcons), null, 78, null));
        tabHeaders.add(1, new Section(StringResources_androidKt.stringResource(StringRes.menu_section_title, composerS, 0), null, null, null, false, MenuKt.getMenu(defaultIcons), null, 78, null));
        tabHeaders.add(2, new Section(StringResources_androidKt.stringResource(StringRes.actions_section_title, composerS, 0), null, null, null, false, PlayArrowKt.getPlayArrow(defaultIcons), null, 78, null));
        // An empty replace group that emits nothing between its start and end.
        composerS.startReplaceGroup(2062680075);
        composerS.endReplaceGroup();
        // Body of tab 0. It lists every feature in the view model, enabled or not, and
        // FeatureRowContent renders each one.
        final class AutomationFeatureListContent extends Lambda implements Function2 {
            AutomationFeatureListContent() {
                super(2);
            }

            public final void render(Composer composer2, int changed) {
                // When the flag test passes and the composer may skip, the tab keeps its earlier
                // content.
                if ((changed & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1127876128, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:100)");
                    }
                    // Every tab body fills all the space available to it.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The row renderer is wrapped with key 194726955, the same key
                    // FeatureRowContent traces with. It receives each Feature as its first
                    // argument, as FeatureRowContent.invoke shows.
                    BaseScreen.buildBaseList(viewModel.getFeatures(), null, false, fillModifier, false, false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(194726955, true, new FeatureRowContent(scope, viewModel, scaffoldState), composer2, 54), composer2, 12585984, 118);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // This wrapper's key equals the trace key used inside render. Inserting at index 0 lines
        // this body up with the features header.
        tabBodies.add(0, ComposableLambdaKt.rememberComposableLambda(-1127876128, true, new AutomationFeatureListContent(), composerS, 54));
        // Body of tab 1. It lists the view model's menu items, and each row is drawn through
        // MenuItemRowContent and so through BuildAutomationRow.
        final class AutomationMenuListContent extends Lambda implements Function2 {
            AutomationMenuListContent() {
                super(2);
            }

            public final void render(Composer composer2, int changed) {
                if ((changed & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-877774849, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:106)");
                    }
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    BaseScreen.buildBaseList(viewModel.getMenuItems(), null, false, fillModifier, false, false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(390502844, true, new MenuItemRowContent(viewModel), composer2, 54), composer2, 12585984, 118);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Index 1 pairs this body with the menu section header.
        tabBodies.add(1, ComposableLambdaKt.rememberComposableLambda(-877774849, true, new AutomationMenuListContent(), composerS, 54));
        // Body of tab 2. It lists the view model's action items, and AutomationMenuRow draws each
        // one.
        final class AutomationSectionContent extends Lambda implements Function2 {
            AutomationSectionContent() {
                super(2);
            }

            public final void render(Composer composer2, int changed) {
                if ((changed & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-627673570, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:115)");
                    }
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    BaseScreen.buildBaseList(viewModel.getActionItems(), null, false, fillModifier, false, false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(640604123, true, new AutomationMenuRow(viewModel), composer2, 54), composer2, 12585984, 118);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Index 2 pairs this body with the actions header. After the three adds, each list holds
        // three entries in matching order.
        tabBodies.add(2, ComposableLambdaKt.rememberComposableLambda(-627673570, true, new AutomationSectionContent(), composerS, 54));
        composerS.startReplaceGroup(2062751728);
        composerS.endReplaceGroup();
        // Final copies of the resolved defaults, so the local classes and the restart lambda can
        // capture them.
        final BackButtonStyle backButtonStyle2 = backButtonStyleC;
        final Function0<Unit> capturedOnBack = resolvedOnBack;
        // Top bar of the scaffold. The navigation action is a no-op, the trailing icons come from
        // AppBarContent, and capturedOnBack may be null.
        final class AutomationBodyContent extends Lambda implements Function2 {
            AutomationBodyContent() {
                super(2);
            }

            public final void render(Composer composer2, int changed) {
                if ((changed & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1402504617, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:154)");
                    }
                    // The title is looked up each time the top bar composes.
                    String title = StringResources_androidKt.stringResource(StringRes.automation_screen_title, composer2, 0);
                    float zeroDp = DpJava.dp(0);
                    // AppBarContent is wrapped under key 1953757633, the same key it traces with.
                    // It captures the view model, the context and navController.
                    ComponentsKt.BuildDesignAppBar(backButtonStyle2, title, EmptyAction.INSTANCE, (Function3) ComposableLambdaKt.rememberComposableLambda(1953757633, true, new AppBarContent(viewModel, context, navController), composer2, 54), false, false, null, null, capturedOnBack, zeroDp, composer2, 805334400, 224);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Scaffold content. It draws the section tabs from the two lists built above.
        final class AutomationScaffoldContent extends Lambda implements Function3 {
            AutomationScaffoldContent() {
                super(3);
            }

            public final void render(PaddingValues it, Composer composer2, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((changed & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(785165968, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:185)");
                    }
                    // Both lists are the ones built during the enclosing AutomationScreen
                    // composition, so the headers and bodies always come from the same pass.
                    ComponentsKt.BuildSectionTabs(tabHeaders, tabBodies, 0, false, false, false, false, false, 0L, null, null, null, composer2, 3144, 0, 4084);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                render((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Scaffold receives only the top bar lambda and the content lambda. Every other slot
        // gets null, zero or false.
        ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1402504617, true, new AutomationBodyContent(), composerS, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(785165968, true, new AutomationScaffoldContent(), composerS, 54), composerS, 384, 12582912, 131067);
        composerS.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns null, no restart lambda is registered and the function is
        // not re-entered through this path.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final class AutomationScreenRecompose extends Lambda implements Function2 {
                AutomationScreenRecompose() {
                    super(2);
                }

                public final void render(Composer composer2, int changed) {
                    // This re-enters with the same arguments. Setting bit 1 of i10 through
                    // RecomposeScopeImplKt.updateChangedFlags forces the restarted call to recompose instead of being
                    // skipped.
                    AutomationScreenKt.AutomationScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController, backButtonStyle2, capturedOnBack, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new AutomationScreenRecompose());
        }
    }

    /**
     * Draws one menu item as an item row whose click honours the premium gate. MenuItemRowContent
     * calls it for each menu item.
     */
    public static final void BuildAutomationRow(final MenuItem menuItem, final MainViewModel mainViewModel, Composer composer, final int i10) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        Intrinsics.checkNotNullParameter(mainViewModel, "viewModel");
        Composer composer2 = composer.startRestartGroup(580239827);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(580239827, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.BuildAutomationRow (AutomationScreen.kt:213)");
        }
        // Defaults work as in AutomationMenuRow: a null id gives -1 and null strings give the
        // empty string.
        Long id = menuItem.getId();
        long itemId = id != null ? id.longValue() : -1L;
        String title = menuItem.getTitle();
        if (title == null) {
            title = "";
        }
        String subTitle = menuItem.getSubTitle();
        String summary = subTitle == null ? "" : subTitle;
        StatusResources statusResources = StatusResources.INSTANCE;
        String mobileIconName = menuItem.getMobileIconName();
        if (mobileIconName == null) {
            mobileIconName = "";
        }
        ImageVector icon = statusResources.iconForName(mobileIconName);
        // The tint has its own replace group because getActiveColor is composable and only runs
        // when isActiveCondition returns true.
        composer2.startReplaceGroup(308772746);
        long iconTint = ((Boolean) menuItem.isActiveCondition().invoke()).booleanValue() ? AppColors.getActiveColor(composer2, 0) : ColorJava.gray();
        composer2.endReplaceGroup();
        long titleSize = TextUnitKt.getSp(14);
        Boolean availableOnlyPremium = menuItem.getAvailableOnlyPremium();
        // A null premium flag becomes false, so the row is drawn as premium-only only for an
        // explicit TRUE.
        boolean premiumOnly = availableOnlyPremium != null ? availableOnlyPremium.booleanValue() : false;
        // The click handler reads the premium flag from the item again at click time. It does not
        // use premiumOnly.
        final class MenuItemClickAction extends Lambda implements Function0 {
            MenuItemClickAction() {
                super(0);
            }

            public final void onClick() {
                Boolean availableOnlyPremium1 = menuItem.getAvailableOnlyPremium();
                Boolean premium = Boolean.TRUE;
                // Premium-only items open the premium prompt for users without premium
                if (Intrinsics.areEqual(availableOnlyPremium1, premium) && !mainViewModel.isReady()) {
                    mainViewModel.getShowPremiumDialog().setValue(premium);
                } else {
                    Function0<Unit> actionPayload = menuItem.getActionPayload();
                    // A null payload makes the click do nothing.
                    if (actionPayload != null) {
                        actionPayload.invoke();
                    }
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        MenuItemClickAction menuItemClickAction = new MenuItemClickAction();
        // A new click handler is created on each composition, capturing this item and the view
        // model.
        ComponentsKt.BuildItemRow(itemId, title, summary, icon, titleSize, iconTint, 0L, premiumOnly, false, false, false, null, false, false, null, menuItemClickAction, composer2, 24576, 0, 32576);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda calls BuildAutomationRow again with the same item and view model.
        ScopeUpdateScope scopeUpdateScopeA = composer2.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            final class BuildAutomationRowRecompose extends Lambda implements Function2 {
                BuildAutomationRowRecompose() {
                    super(2);
                }

                public final void render(Composer composer3, int changed) {
                    AutomationScreenKt.BuildAutomationRow(menuItem, mainViewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeA.updateScope(new BuildAutomationRowRecompose());
        }
    }
}
