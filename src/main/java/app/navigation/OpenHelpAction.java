package app.navigation;

import android.app.Activity;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import app.filenames.FileSharer;

/**
 * Help menu handler that delegates to FileSharer.openHelp for the given activity.
 */
final class OpenHelpAction extends KotlinLambda implements Function0 {
    final Activity activity;

    public final void run() {
        FileSharer.openHelp(this.activity);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenHelpAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
