/*
 * Hosts the people feature as a Compose navigation graph inside a BaseComposeActivity.
 * Companion.createIntent builds the launch Intent. renderContent opens a restart group, remembers
 * a local scaffold state and starts a NavHost whose builder, PeopleNavGraph, registers the people
 * list plus the menu, person edit and entity detail, entity edit and attribute edit routes. Every
 * route shares the activity's MainViewModel and the same navController. The list screen's back
 * action is a FinishAction that ends the activity, and RecomposeBody lets the composer re-run
 * renderContent with the captured arguments.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.base.BaseComposeActivity;

import app.ui.components.BackButtonStyle;

import app.ui.entitydetails.EntitiesNavGraph;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import app.main.MainViewModel;

import app.menu5.MenuComponentsKt;

import app.navigation2.NavHostTransitions;

import app.compose.people.PeopleScreenKt;
import app.compose.people.PersonEditScreenKt;

import androidx.compose.animation.AnimatedContentScope;

import app.res.StringRes;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PeopleComposeActivity extends BaseComposeActivity {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null context. The attached Bundle is empty, so the Intent carries no
         * extras unless the caller adds them to the returned Intent.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, (Class<?>) PeopleComposeActivity.class).putExtras(new Bundle());
        }

        private Companion() {
        }
    }

    /**
     * Back callback handed to the people screen. Invoking it finishes the held activity and
     * returns Unit so it fits the Function0 shape that BuildPeopleScreen takes.
     */
    static final class FinishAction extends Lambda implements Function0 {
        final PeopleComposeActivity activity;

        FinishAction(PeopleComposeActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void finishActivity() {
            this.activity.finish();
        }

        @Override
        public Object invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // Opens the restart group that endRestartGroup closes near the end of this method. The
        // same key is passed on every call so the composer can match this body across
        // recompositions.
        Composer restartedComposer = composer.startRestartGroup(-1965898479);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1965898479, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity.BuildBody (PeopleComposeActivity.kt:55)");
        }
        // Separate from the scaffoldState parameter. Only the person edit route receives this one,
        // while the parameter is used just to re-run this method on recomposition.
        final ScaffoldState localScaffoldState = ScaffoldKt.rememberScaffoldState(null, null, restartedComposer, 0, 3);

        // Registers the people list as start destination together with its related screens.
        final class PeopleNavGraph extends Lambda implements Function1 {
            PeopleNavGraph() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((NavGraphBuilder) obj);
                return Unit.INSTANCE;
            }

            /**
             * Registers routes in order: the people list first, then the actions menu, person edit
             * and the three entity screens. The list route's string must equal the NavHost start
             * destination.
             */
            public final void invoke(NavGraphBuilder NavHost) {
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");

                final class PeopleScreenContent extends Lambda implements Function4 {
                    PeopleScreenContent() {
                        super(4);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Draws the people list for the start route and hands it the activity's view
                     * model, the outer navController, the small back-button style, the people
                     * title and the remembered finish action.
                     */
                    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer2, int changedFlags) {
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1832280692, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity.BuildBody.<anonymous>.<anonymous> (PeopleComposeActivity.kt:65)");
                        }
                        MainViewModel viewModel = PeopleComposeActivity.this.getMainViewModel();
                        BackButtonStyle style = BackButtonStyle.SmallWithBackButton;
                        int titleRes = StringRes.people_title;
                        NavHostController controller = navController;
                        // Back action is remembered and rebuilt only when the activity instance changes.
                        composer2.startReplaceGroup(1242164780);
                        // Compares this activity against the value recorded at this slot last
                        // time, so a new instance forces a fresh FinishAction instead of reusing
                        // one bound to a finished activity.
                        boolean activityChanged = composer2.changed(PeopleComposeActivity.this);
                        PeopleComposeActivity activity = PeopleComposeActivity.this;
                        Object cached = composer2.rememberedValue();
                        // The empty marker means nothing has been stored at this slot yet, as on
                        // first composition. In that case a FinishAction is created and stored
                        // even when the activity is unchanged.
                        if (activityChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new FinishAction(activity);
                            composer2.updateRememberedValue(cached);
                        }
                        composer2.endReplaceGroup();
                        PeopleScreenKt.BuildPeopleScreen(viewModel, controller, null, null, null, style, false, (Function0) cached, true, true, titleRes, false, null, null, null, composer2, 907739208, 0, 30748);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Declares the start route with optional viewMode and forEntityType placeholders.
                // The two empty lists mean no typed arguments or deep links are declared here.
                NavGraphBuilderKt.composable(NavHost, "people_screen?viewMode={viewMode}&forEntityType={forEntityType}", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1832280692, true, new PeopleScreenContent()));
                // The menu receives the coroutine scope and the bottom sheet state, so it is the
                // only registered route that uses those two parameters.
                MenuComponentsKt.addPeopleActionsMenu(NavHost, PeopleComposeActivity.this.getMainViewModel(), scope, modalBottomSheetState, navController);
                PersonEditScreenKt.registerPersonEditRoute(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController, context, localScaffoldState);
                EntitiesNavGraph.buildEntityDetailsScreen(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController);
                EntitiesNavGraph.buildEntityEditScreen(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController);
                EntitiesNavGraph.buildAttributeEditScreen(NavHost, PeopleComposeActivity.this.getMainViewModel(), navController);
            }
        }

        // Starts on the same route string that PeopleNavGraph registers. Enter and exit
        // transitions come from NavHostTransitions, and the graph is built by a new PeopleNavGraph
        // on each run of this body.
        NavHostKt.NavHost(navController, "people_screen?viewMode={viewMode}&forEntityType={forEntityType}", null, null, null, NavHostTransitions.enterTransition(restartedComposer, 0), NavHostTransitions.exitTransition(restartedComposer, 0), null, null, new PeopleNavGraph(), restartedComposer, 56, 412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means the composer will not restart this group, so no restart lambda is
        // registered and the method returns.
        ScopeUpdateScope updateScope = restartedComposer.endRestartGroup();
        if (updateScope == null) {
            return;
        }

        // Re-runs this body when the restart group is recomposed.
        final class RecomposeBody extends Lambda implements Function2 {
            RecomposeBody() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changedFlags) {
                // Calls renderContent again with the captured arguments, passing the original
                // changed flags through updateChangedFlags.
                PeopleComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        updateScope.updateScope(new RecomposeBody());
    }
}
