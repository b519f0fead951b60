/*
 * Zero-argument callback handed to the tasks screen as its navigate action; invoke runs
 * navigateToTask and returns Unit.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation2.NavigationRoutes;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class TaskNavigateAction extends Lambda implements Function0 {
    final TasksComposeActivity $activity;
    final NavHostController $navController;

    TaskNavigateAction(TasksComposeActivity tasksComposeActivity, NavHostController navController) {
        super(0);
        this.$activity = tasksComposeActivity;
        this.$navController = navController;
    }

    /**
     * Both conditions are read from the view model at call time, and && skips reading the audio
     * state while the file store is disabled; only when both are true does the folder list open
     * with the "task" argument.
     */
    public final void navigateToTask() {
        if (TasksComposeActivity.resolveViewModel(this.$activity).getFileStore().isEnabled() && ((Boolean) TasksComposeActivity.resolveViewModel(this.$activity).getAudioPlayer().getEnabledState().getValue()).booleanValue()) {
            NavigationRoutes.navigateToFolderListScreen(this.$navController, "task");
        }
    }

    @Override
    public Object invoke() {
        navigateToTask();
        return Unit.INSTANCE;
    }
}
