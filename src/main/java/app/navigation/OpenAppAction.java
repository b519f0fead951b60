/*
 * Kotlin no-argument function that opens the app preferences through Navigator; it is the
 * call-record menu item's action-button payload, and invoke runs it and returns Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.navigation2.Navigator;

final class OpenAppAction extends Lambda implements Function0 {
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
