package app.navigation;

import android.app.Activity;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import app.navigation2.Navigator;

/**
 * Action-button handler that opens the preferences screen through Navigator for the given
 * activity.
 */
final class OpenAppAction extends KotlinLambda implements Function0 {
    final Activity activity;

    public final void run() {
        Navigator.INSTANCE.openPreferences(this.activity);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenAppAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
