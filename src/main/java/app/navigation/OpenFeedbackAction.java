package app.navigation;

import android.app.Activity;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import app.filenames.FileSharer;

/**
 * Feedback menu handler that delegates to FileSharer.openFeedback for the given activity.
 */
final class OpenFeedbackAction extends KotlinLambda implements Function0 {
    final Activity activity;

    public final void run() {
        FileSharer.openFeedback(this.activity);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenFeedbackAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
