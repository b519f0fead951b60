package ads;

import android.content.Intent;

import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.license.OfferActivityNew;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad that opens the offer screen for a result each time it is shown, then tells the activity. Its
 * load only checks that the unit id is non-null.
 */
public final class OfferAd extends BaseAd {

    private final MainFreeActivity activity;
    private final int requestCode;
    private int counter;

    public OfferAd(MainFreeActivity activity, int requestCode) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
        this.requestCode = requestCode;
    }

    public Ad load(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");

        return this;
    }

    @Override
    public void pause() {}

    private void tick() {
        // A non-negative counter snaps to 0 and a negative one climbs by 1, so a counter starting
        // at 0 stays at 0.
        if (counter >= 0) {
            counter = 0;
        } else {
            counter += 1;
        }
    }

    private boolean isReady() {
        return counter == 0;
    }

    private void launchOffer() {
        Intent intent = new Intent(getContext(), OfferActivityNew.class);
        // The result comes back to the activity under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void show() {
        if (isReady()) {
            launchOffer();
            activity.onOfferShown();
        }
        // The tick runs after the check, so readiness is judged on the counter as it stood before
        // this show.
        tick();
    }

    @Override
    public void hide() {}

    @Override
    public void reset() {}

    @Override
    public void destroy() {}
}
