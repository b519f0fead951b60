/*
 * Runs a Compose navigation host whose start route lists templates and whose other routes are
 * registered by helper functions on the same graph builder. On each composition the list route
 * reads the audio player's search query, filters the view model's templates by it, and passes the
 * result to the templates screen. A scaffold state remembered here, not the scaffoldState
 * parameter, is the one given to the list screen. The list route's back action finishes the
 * activity, and it is kept in composer memory so it is rebuilt only when the activity instance
 * changes. The Companion builds the launching Intent.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.templates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;

import app.ui.components.BackButtonStyle;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.main.MainViewModel;

import app.menu5.MenuComponentsKt;

import app.navigation2.NavHostTransitions;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import app.templates.TemplatesScreenKt;

public final class TemplatesComposeActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion(null);

    // Gives the nested lambdas access to the view model.
    public static final MainViewModel viewModelOf(TemplatesComposeActivity activity) {
        return activity.getViewModel();
    }

    // BaseComposeActivity calls the body renderContent.
    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        Composer $composer2 = $composer.startRestartGroup(873268661);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(873268661, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.TemplatesComposeActivity.BuildBody (TemplatesComposeActivity.kt:52)");
        }
        // Remembered across recompositions of this function; it is separate from the scaffoldState
        // parameter, which the list screen never receives.
        final ScaffoldState templatesScaffoldState = ScaffoldKt.rememberScaffoldState(null, null, $composer2, 0, 3);
        // The start route string must match the route registered with composable below, or the
        // host has no destination to show first.
        NavHostKt.NavHost(navController, "templates_screen", null, null, null, NavHostTransitions.enterTransition($composer2, 0), NavHostTransitions.exitTransition($composer2, 0), null, null, new Function1<NavGraphBuilder, Unit>() {
            @Override
            public Unit invoke(NavGraphBuilder $this$NavHost) {
                Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
                // Registers the list route with empty argument and deep-link lists, wrapping its
                // content in a composable lambda so Compose can track and restart it.
                NavGraphBuilderKt.composable($this$NavHost, "templates_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-741292110, true, new Function4() {
                    @Override
                    public Object invoke(Object o, Object o1, Object o2, Object o3) {
                        // Bridges the untyped Function4 call to the typed invoke below and returns
                        // Unit.
                        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
                        List templates;
                        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-741292110, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.TemplatesComposeActivity.BuildBody.<anonymous>.<anonymous> (TemplatesComposeActivity.kt:62)");
                        }
                        // The query TemplatesScreenKt's search box writes.
                        // A query that is empty or only whitespace shows every template
                        // unfiltered. For example, "   " trims to "", so the full list is passed.
                        if (StringsKt.isBlank(StringsKt.trim((String) TemplatesComposeActivity.viewModelOf(TemplatesComposeActivity.this).getAudioPlayer().getSearchQuery().getValue()).toString())) {
                            // The list is passed as the view model returns it, with no copy.
                            templates = TemplatesComposeActivity.viewModelOf(TemplatesComposeActivity.this).getTemplates();
                        } else {
                            final TemplatesComposeActivity activity = TemplatesComposeActivity.this;
                            List allTemplates = TemplatesComposeActivity.viewModelOf(activity).getTemplates();
                            // A new list is built on every composition of this route, so a changed
                            // query or template list takes effect on the next recomposition.
                            ArrayList filtered = new ArrayList();
                            for (Object template : allTemplates) {
                                // A template is kept when containsText accepts the trimmed query;
                                // for example " rain " trims to "rain" and only templates for
                                // which containsText("rain") is true are kept, in their original
                                // order.
                                if (((Template) template).containsText(StringsKt.trim((String) TemplatesComposeActivity.viewModelOf(activity).getAudioPlayer().getSearchQuery().getValue()).toString())) {
                                    filtered.add(template);
                                }
                            }
                            templates = filtered;
                        }
                        // Remembers the back action so it is only recreated when the activity changes.
                        $composer.startReplaceGroup(1470276758);
                        // The group keeps the remembered value in a fixed slot, so the lookup
                        // below finds the same entry across recompositions.
                        boolean activityChanged = $composer.changed(TemplatesComposeActivity.this);
                        Object onBack = $composer.rememberedValue();
                        // Empty means nothing was remembered yet, as on first composition; a
                        // different activity instance also forces a new lambda, since the old one
                        // would finish the wrong activity.
                        if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                            onBack = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    TemplatesComposeActivity.this.finish();
                                    return Unit.INSTANCE;
                                }
                            };
                            $composer.updateRememberedValue(onBack);
                        }
                        Function0 onBackClick = (Function0) onBack;
                        $composer.endReplaceGroup();
                        // Gives the list screen the filtered templates, the view model, the
                        // remembered scaffold state, the shared nav controller and the remembered
                        // back action.
                        TemplatesScreenKt.BuildTemplatesScreen(templates, TemplatesComposeActivity.viewModelOf(TemplatesComposeActivity.this), scope, templatesScaffoldState, BackButtonStyle.SmallWithBackButton, true, navController, onBackClick, $composer, 2318920, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }));
                // The edit and actions-menu destinations are added to the same builder and share
                // this navController, so the list screen can navigate to them.
                TemplatesScreenKt.buildTemplateEditScreen($this$NavHost, TemplatesComposeActivity.viewModelOf(TemplatesComposeActivity.this), navController, context);
                MenuComponentsKt.addTemplateActionsMenu($this$NavHost, TemplatesComposeActivity.viewModelOf(TemplatesComposeActivity.this), scope, modalBottomSheetState, navController);
                return Unit.INSTANCE;
            }
        }, $composer2, 56, 412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no state read here can trigger a restart; otherwise
        // the lambda re-runs renderContent with the same captured arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    TemplatesComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A null showBackButton leaves the bundle empty; otherwise its value is stored under the
         * base class's dark-theme key.
         */
        public final Intent createIntent(Context context, Boolean showBackButton) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TemplatesComposeActivity.class);
            Bundle extras = new Bundle();
            if (showBackButton != null) {
                // The one extra the base reads, its dark theme key (as AuthComposeActivity's).
                extras.putBoolean(BaseComposeActivity.Companion.getDarkThemeExtraKey(), showBackButton.booleanValue());
            }
            intent.putExtras(extras);
            return intent;
        }
    }
}
