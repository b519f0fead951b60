/*
 * Kotlin no-argument function that starts SettingsActivity with an explicit intent from the held
 * activity; the profile item of the measurements menu carries it next to its settings icon, and
 * invoke returns Unit.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import net.pelrelin.vp.preferences.SettingsActivity;

final class OpenProfileSettingsAction extends Lambda implements Function0 {
    final Activity activity;

    public final void run() {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenProfileSettingsAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
