package ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton manager; start must run before getContext is used or that call throws.
 */
public final class AdsInitializer extends AdManager {

    public static final AdsInitializer instance = new AdsInitializer();
    public static final AdsInitializer INSTANCE = instance;

    private AdsInitializer() {}

    private void warmUp() {
    }

    private void initializeMobileAds() {
        MobileAds.initialize(this.getContext());
    }

    public final void start(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        // The context is stored before initialising MobileAds, which reads it through getContext.
        this.setContext(context);

        this.initializeMobileAds();
        this.warmUp();
    }

    /** Shows the ad, unless ads are paused. */
    public final void showAd(Ad ad) {
        registerAd(ad);
    }

    /** A licence pauses every ad. */
    public final void setLicensed(boolean licensed) {
        setPaused(licensed);
    }

    /** Shows or hides every known ad as the paused state says. */
    public final void update() {
        refreshAll();
    }

    public final void setNativeAd(Ad ad) {
        addAd(ad);
    }

    public final void unregisterAd(Ad ad) {
        removeAd(ad);
    }
}
