package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import gm.Function0;
import gm.r_2;

import hm.Intrinsics;
import hm.Lambda;

import q.AnimatedContentScope;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import x4.NavBackStackEntry;
import x4.NavHostController;

import app.ui.components.BackButtonStyle;

import app.tasks2.TasksScreenKt;

/**
 * Four-argument content lambda for the "tasks_screen" destination: scope, back stack entry,
 * composer and flags.
 */
final class TasksContentBuilder extends Lambda implements r_2 {
    final TasksComposeActivity $activity;
    final NavHostController $navController;

    TasksContentBuilder(TasksComposeActivity tasksComposeActivity, NavHostController navController) {
        super(4);
        this.$activity = tasksComposeActivity;
        this.$navController = navController;
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        content((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.h(composable, "$this$composable");
        Intrinsics.h(it, "it");
        if (ComposerKt.J()) {
            ComposerKt.S(-437210232, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity.BuildBody.<anonymous>.<anonymous> (TasksComposeActivity.kt:64)");
        }
        // A new navigate action is created on every composition, so only the back action is kept
        // between compositions.
        TaskNavigateAction navigateAction = new TaskNavigateAction(this.$activity, this.$navController);
        // The close action is remembered and only recreated when the activity instance changes
        composer.S(-1692422729);
        boolean activityChanged = composer.R(this.$activity);
        TasksComposeActivity activity = this.$activity;
        Object backAction = composer.g();
        // The empty sentinel means nothing is stored yet, so the first composition always creates
        // the action.
        if (activityChanged || backAction == Composer.a.a()) {
            backAction = new TasksBackAction(activity);
            composer.J(backAction);
        }
        Function0 onBack = (Function0) backAction;
        composer.I();
        // The composer and the two trailing ints carry the flags the callee expects; they must
        // change with its parameter list.
        TasksScreenKt.buildTasksScreen(TasksComposeActivity.resolveViewModel(this.$activity), this.$navController, navigateAction, BackButtonStyle.SmallWithBackButton, true, false, onBack, composer, 27720, 32);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
