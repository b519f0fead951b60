/*
 * Kotlin no-argument function that starts OfferActivity from the held activity, just as
 * OpenOfferAction does; the offer item of the measurements menu runs it on tap, and invoke returns
 * Unit.
 */
package app.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import net.pelrelin.vp.presentations.ui.offer.OfferActivity;

final class OpenOfferFromMenuAction extends Lambda implements Function0 {
    final Activity activity;

    public final void run() {
        OfferActivity.Companion.start(this.activity);
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }

    OpenOfferFromMenuAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
