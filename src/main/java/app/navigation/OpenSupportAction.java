/*
 * Kotlin no-argument function that shows the support contact dialog; the ceilings menu's support
 * item runs it on tap, and invoke returns Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;

import app.purchase.IntentHelpersKt;

final class OpenSupportAction extends Lambda implements Function0 {
    final Activity activity;

    /**
     * The held activity must be an AppCompatActivity: run casts it, and a plain Activity would
     * throw ClassCastException.
     */
    public final void run() {
        // the support contacts: IntentHelpers' showContactDialog (FileSharer holds no openSupport)
        IntentHelpersKt.showContactDialog((AppCompatActivity) this.activity);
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
