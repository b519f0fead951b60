/*
 * Kotlin no-argument function that opens the help center through FileSharer for the held activity;
 * the ceilings menu's help item runs it on tap, and invoke returns Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.filenames.FileSharer;

final class OpenHelpAction extends Lambda implements Function0 {
    final Activity activity;

    public final void run() {
        FileSharer.openHelpCenter(this.activity); // FileSharer names it openHelpCenter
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
