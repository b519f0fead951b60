package app.navigation;

import android.app.Activity;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import app.filenames.FileSharer;

/**
 * App gallery menu handler that delegates to FileSharer.openAppGallery for the given activity.
 */
final class OpenRateAction extends KotlinLambda implements Function0 {
    final Activity activity;

    public final void run() {
        FileSharer.openAppGallery(this.activity);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenRateAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
