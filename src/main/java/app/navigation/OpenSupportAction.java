package app.navigation;

import android.app.Activity;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import app.filenames.FileSharer;

/**
 * Support menu handler that delegates to FileSharer.openSupport for the given activity.
 */
final class OpenSupportAction extends KotlinLambda implements Function0 {
    final Activity activity;

    public final void run() {
        FileSharer.openSupport(this.activity);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenSupportAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
