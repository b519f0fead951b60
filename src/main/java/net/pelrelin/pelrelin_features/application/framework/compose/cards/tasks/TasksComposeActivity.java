/*
 * Activity that hosts the tasks screen, its menus, the task quick editor and the section and label
 * sheets in a single navigation host. renderContent overrides the base class hook and builds a
 * NavHost that starts at the "tasks_screen" route. NavGraphSetup registers that route with
 * TasksContentBuilder as its content and adds the other destinations against shared state, and it
 * also passes the context to the task actions menu and the editor. RecomposeBlock reruns
 * renderContent on recomposition, and Companion.newIntent builds the intent that starts the
 * activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import app.menu5.MenuComponentsKt;

import app.navigation2.NavHostTransitions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import app.compose.base.BaseComposeActivity;

import app.main.MainViewModel;

import kotlin.Unit;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.sections.ui.SectionsScreenKt;

import app.tasks2.TaskEasyEditScreenKt;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

public final class TasksComposeActivity extends BaseComposeActivity {

    /**
     * The single shared Companion, built through the marker constructor, which delegates to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static accessor that NavGraphSetup, TasksContentBuilder and TaskNavigateAction use to reach
     * the activity's view model; each call asks getViewModel again.
     */
    public static final MainViewModel resolveViewModel(TasksComposeActivity activity) {
        return activity.getViewModel();
    }

    @Override
    public void renderContent(
            NavHostController navController,
            Context context,
            CoroutineScope scope,
            ScaffoldState scaffoldState,
            ModalBottomSheetState modalBottomSheetState,
            Composer composer,
            int changed) {
        // A null in any of the five object parameters throws here, before the restart group is
        // opened.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // Opens the restart group that endRestartGroup closes below; the same key is reported to
        // traceEventStart.
        Composer restartComposer = composer.startRestartGroup(-1079480373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1079480373, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity.BuildBody (TasksComposeActivity.kt:56)");
        }
        // The start route has to match the "tasks_screen" route that NavGraphSetup registers.
        // Unlike the notes activity, the graph setup also receives the context here.
        NavHostKt.NavHost(navController, "tasks_screen", null, null, null, NavHostTransitions.enterTransition(restartComposer, 0), NavHostTransitions.exitTransition(restartComposer, 0), null, null, new NavGraphSetup(navController, context, scope, modalBottomSheetState), restartComposer, 56, 412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means there is no recompose scope to keep; otherwise the scope stores the
        // RecomposeBlock and calls it to redraw this content alone.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecomposeBlock(navController, context, scope, scaffoldState, modalBottomSheetState, changed));
        }
    }

    /**
     * Graph-building lambda given to NavHost; it captures the controller, context, coroutine scope
     * and sheet state that the destinations it adds share.
     */
    private final class NavGraphSetup extends Lambda implements Function1 {
        final NavHostController $navController;
        final Context $context;
        final CoroutineScope $scope;
        final ModalBottomSheetState $modalBottomSheetState;

        NavGraphSetup(NavHostController navController, Context context, CoroutineScope scope, ModalBottomSheetState modalBottomSheetState) {
            super(1);
            this.$navController = navController;
            this.$context = context;
            this.$scope = scope;
            this.$modalBottomSheetState = modalBottomSheetState;
        }

        /**
         * Registers the tasks route first and then hands the same builder to the menus, the sheets
         * and the quick editor; each call takes the view model from resolveViewModel.
         */
        public final void buildGraph(NavGraphBuilder $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$this$NavHost");
            // The route matches on its bare name because its argument and deep-link lists are
            // empty, and the composable lambda uses the same key that TasksContentBuilder reports
            // to traceEventStart.
            NavGraphBuilderKt.composable($receiver, "tasks_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-437210232, true, new TasksContentBuilder(TasksComposeActivity.this, $navController)));
            MenuComponentsKt.addFoldersMenu($receiver, resolveViewModel(TasksComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            // The section editor sheet the tasks screen's add/edit section opens.
            SectionsScreenKt.bottomSheetSectionEditor($receiver, resolveViewModel(TasksComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            MenuComponentsKt.addFoldersPickerMenu($receiver, resolveViewModel(TasksComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            // The task actions menu and the quick editor below are the only calls in this graph
            // that also receive the context.
            MenuComponentsKt.addTaskActionsMenu($receiver, resolveViewModel(TasksComposeActivity.this), $navController, $context, $scope, $modalBottomSheetState);
            TaskEasyEditScreenKt.buildTaskEasyEditScreen($receiver, resolveViewModel(TasksComposeActivity.this), $navController, $context);
            app.labels.screen.LabelsScreenKt.bottomSheetLabelsPickerMenu($receiver, resolveViewModel(TasksComposeActivity.this), $scope, $modalBottomSheetState, $navController);
        }

        @Override
        public Object invoke(Object obj) {
            // Adapts the untyped Function1 call from NavHost to buildGraph; the cast fails for any
            // argument that is not a NavGraphBuilder.
            buildGraph((NavGraphBuilder) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda that keeps every renderContent argument so that the runtime can repeat the
     * call unchanged with a fresh composer.
     */
    private final class RecomposeBlock extends Lambda implements Function2 {
        final NavHostController $navController;
        final Context $context;
        final CoroutineScope $scope;
        final ScaffoldState $scaffoldState;
        final ModalBottomSheetState $modalBottomSheetState;
        final int $$changed;

        RecomposeBlock(NavHostController navController, Context context, CoroutineScope scope, ScaffoldState scaffoldState, ModalBottomSheetState modalBottomSheetState, int changed) {
            super(2);
            this.$navController = navController;
            this.$context = context;
            this.$scope = scope;
            this.$scaffoldState = scaffoldState;
            this.$modalBottomSheetState = modalBottomSheetState;
            this.$$changed = changed;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            recompose((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void recompose(Composer composer, int i) {
            // The stored flags, with their lowest bit set, pass through updateChangedFlags before
            // renderContent runs again; the int that invoke unboxes is ignored.
            TasksComposeActivity.this.renderContent(this.$navController, this.$context, this.$scope, this.$scaffoldState, this.$modalBottomSheetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds an explicit intent for this activity with an empty extras Bundle attached; a null
         * context throws.
         */
        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TasksComposeActivity.class);
            intent.putExtras(new Bundle());
            return intent;
        }
    }
}
