/*
 * Content of the "tasks_screen" destination. On each composition it builds a fresh
 * TaskNavigateAction and remembers a TasksBackAction for the current activity. It then passes
 * both, with the view model and controller, to BuildTasksScreen. Unlike the notes content, it
 * reads no number format, and invoke unpacks the four untyped arguments the navigation library
 * supplies and calls content.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.components.BackButtonStyle;

import app.tasks2.TasksScreenKt;

final class TasksContentBuilder extends Lambda implements Function4 {
    final TasksComposeActivity $activity;
    final NavHostController $navController;

    TasksContentBuilder(TasksComposeActivity tasksComposeActivity, NavHostController navController) {
        super(4);
        this.$activity = tasksComposeActivity;
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        content((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-437210232, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity.BuildBody.<anonymous>.<anonymous> (TasksComposeActivity.kt:64)");
        }
        // This action is not remembered, so a new instance reaches BuildTasksScreen on each
        // composition.
        TaskNavigateAction navigateAction = new TaskNavigateAction(this.$activity, this.$navController);
        // The close action is remembered and only recreated when the activity instance changes
        composer.startReplaceGroup(-1692422729);
        // changed compares the activity with the value stored in this slot last time and records
        // the new one. On first composition rememberedValue gives Composer.Empty, so in either
        // case a new action is made and stored.
        boolean activityChanged = composer.changed(this.$activity);
        TasksComposeActivity activity = this.$activity;
        Object backAction = composer.rememberedValue();
        if (activityChanged || backAction == Composer.Companion.getEmpty()) {
            backAction = new TasksBackAction(activity);
            composer.updateRememberedValue(backAction);
        }
        Function0 onBack = (Function0) backAction;
        // Closes the replace group opened above, so the slots of later calls line up between
        // compositions.
        composer.endReplaceGroup();
        // The composer and the two trailing ints carry the flags the callee expects; they must
        // change with its parameter list.
        // BuildTasksScreen of TasksScreen.kt.
        TasksScreenKt.BuildTasksScreen(TasksComposeActivity.resolveViewModel(this.$activity), this.$navController, navigateAction, BackButtonStyle.SmallWithBackButton, true, false, onBack, composer, 27720, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
