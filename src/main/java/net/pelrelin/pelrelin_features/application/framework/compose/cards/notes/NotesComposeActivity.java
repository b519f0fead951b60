/*
 * Activity that hosts the notes screen, its menus, the note editor and several sheets in a single
 * navigation host. renderContent overrides the base class hook and builds a NavHost that starts at
 * the "notes_screen" route. NavGraphSetup then registers that route with NotesContentBuilder as
 * its content, and adds the other destinations against the same view model, coroutine scope, sheet
 * state and controller. RecomposeBlock lets the Compose runtime rerun renderContent with the
 * captured arguments, and Companion.newIntent builds the intent that starts the activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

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

import app.notes.NoteEditScreenKt;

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

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

public final class NotesComposeActivity extends BaseComposeActivity {

    /**
     * The single shared Companion; the marker argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static accessor that NavGraphSetup, NotesContentBuilder and NoteNavigateAction use to reach
     * the activity's view model; each call asks getViewModel again rather than caching the result.
     */
    public static final MainViewModel resolveViewModel(NotesComposeActivity activity) {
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
        // A null in any of the five object parameters throws here, before startRestartGroup is
        // called, so no group is left open.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // Opens the restart group that endRestartGroup closes below; the same key is reported to
        // traceEventStart.
        Composer restartComposer = composer.startRestartGroup(608411992);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(608411992, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody (NotesComposeActivity.kt:57)");
        }

        // The start route must be one the graph registers, and NavGraphSetup registers
        // "notes_screen" under the same string, so renaming one means renaming the other. The
        // enter and exit transitions are read from NavHostTransitions in this composer.
        NavHostKt.NavHost(navController, "notes_screen", null, null, null, NavHostTransitions.enterTransition(restartComposer, 0), NavHostTransitions.exitTransition(restartComposer, 0), null, null, new NavGraphSetup(navController, scope, modalBottomSheetState), restartComposer, 56, 412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the group has no recompose scope to keep; otherwise
        // the scope stores the RecomposeBlock and calls it to redraw this content alone.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RecomposeBlock(navController, context, scope, scaffoldState, modalBottomSheetState, changed));
        }
    }

    /**
     * Graph-building lambda given to NavHost; it captures the controller, coroutine scope and
     * sheet state so that each destination it adds shares them with renderContent.
     */
    private final class NavGraphSetup extends Lambda implements Function1 {
        final NavHostController $navController;
        final CoroutineScope $scope;
        final ModalBottomSheetState $modalBottomSheetState;

        NavGraphSetup(NavHostController navController, CoroutineScope scope, ModalBottomSheetState modalBottomSheetState) {
            super(1);
            this.$navController = navController;
            this.$scope = scope;
            this.$modalBottomSheetState = modalBottomSheetState;
        }

        /**
         * Registers the notes route first, then passes the same builder to the folder, folder
         * picker, note action and card item menus and to the note editor; each call takes the view
         * model from resolveViewModel.
         */
        public final void buildGraph(NavGraphBuilder $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$this$NavHost");
            // Empty argument and deep-link lists mean the route matches on its bare name, and the
            // composable lambda uses the same key that NotesContentBuilder reports to
            // traceEventStart.
            NavGraphBuilderKt.composable($receiver, "notes_screen", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1250682133, true, new NotesContentBuilder(NotesComposeActivity.this, $navController)));
            MenuComponentsKt.addFoldersMenu($receiver, resolveViewModel(NotesComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            MenuComponentsKt.addFoldersPickerMenu($receiver, resolveViewModel(NotesComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            MenuComponentsKt.addNoteActionsMenu($receiver, resolveViewModel(NotesComposeActivity.this), $navController, $scope, $modalBottomSheetState);
            MenuComponentsKt.addCardItemActionsMenu($receiver, resolveViewModel(NotesComposeActivity.this), $navController, $scope, $modalBottomSheetState);
            NoteEditScreenKt.buildNoteEditScreen($receiver, resolveViewModel(NotesComposeActivity.this), $navController);
            // The labels sheet, as the hub's graph (MainNavGraphBuilder) registers it: the note editor opens it for a note.
            app.labels.screen.LabelsScreenKt.bottomSheetLabelsPickerMenu($receiver, resolveViewModel(NotesComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            // The comment editor, as the hub's graph registers it: the note editor opens it for a note's new comment.
            app.compose.people.CommentsScreenKt.bottomSheetCommentEditor($receiver, resolveViewModel(NotesComposeActivity.this), $scope, $modalBottomSheetState, $navController);
            // The export sheet, as the hub's graph registers it: the note editor opens it for a note (its invoice PDF).
            app.ceilings.CeilingsScreenKt.exportSheet($receiver, resolveViewModel(NotesComposeActivity.this), NotesComposeActivity.this, $scope, $modalBottomSheetState, $navController);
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
     * Restart lambda that the runtime calls with a fresh composer when this group must recompose;
     * it keeps every renderContent argument so the call can be repeated unchanged.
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
            NotesComposeActivity.this.renderContent(this.$navController, this.$context, this.$scope, this.$scaffoldState, this.$modalBottomSheetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds an explicit intent for this activity with an empty extras Bundle attached; the
         * context only supplies the package, and a null context throws.
         */
        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NotesComposeActivity.class);
            intent.putExtras(new Bundle());
            return intent;
        }
    }
}
