package app.navigation;

import android.app.Activity;
import android.content.Intent;

import functions.Function0;

import jvminternal.KotlinLambda;

import kotlincore.Unit;

import net.pelrelin.vp.preferences.SettingsActivity;

/**
 * Menu click handler that starts SettingsActivity from the given activity.
 */
final class OpenSettingsAction extends KotlinLambda implements Function0 {
    final Activity activity;

    public final void run() {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenSettingsAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
