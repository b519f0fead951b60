/*
 * Kotlin no-argument function that opens the store page for the running app, found through the
 * activity's own package name; the app-gallery item of the ceilings menu runs it on tap, and
 * invoke returns Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.purchase.IntentHelpersKt;

final class OpenRateAction extends Lambda implements Function0 {
    final Activity activity;

    public final void run() {
        // the app's store page: IntentHelpers' openMarketPage (FileSharer holds no openAppGallery)
        IntentHelpersKt.openMarketPage(this.activity, this.activity.getPackageName());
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
