/*
 * Kotlin no-argument function that starts the feedback flow from FileSharer for the held activity;
 * the ceilings menu's feedback item runs it on tap, and invoke returns Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.filenames.FileSharer;

final class OpenFeedbackAction extends Lambda implements Function0 {
    final Activity activity;

    public final void run() {
        FileSharer.sendFeedback(this.activity); // FileSharer names it sendFeedback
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
