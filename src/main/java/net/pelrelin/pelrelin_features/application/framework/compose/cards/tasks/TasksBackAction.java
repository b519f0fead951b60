/*
 * Zero-argument close callback for the tasks screen: invoking it finishes the activity it was
 * built with and returns Unit, and TasksContentBuilder remembers one per activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TasksBackAction extends Lambda implements Function0 {
    final TasksComposeActivity $activity;

    public final void closeScreen() {
        this.$activity.finish();
    }

    TasksBackAction(TasksComposeActivity tasksComposeActivity) {
        super(0);
        this.$activity = tasksComposeActivity;
    }

    @Override
    public Object invoke() {
        closeScreen();
        return Unit.INSTANCE;
    }
}
