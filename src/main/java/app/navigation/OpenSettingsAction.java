/*
 * Kotlin no-argument function that starts SettingsActivity from the held activity, as
 * OpenProfileSettingsAction does; the profile item of the ceilings menu carries it, and invoke
 * returns Unit.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import net.pelrelin.vp.preferences.SettingsActivity;

final class OpenSettingsAction extends Lambda implements Function0 {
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
