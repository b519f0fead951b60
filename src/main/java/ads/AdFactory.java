/*
 * Builds each kind of ad for the free main activity or a settings screen and returns it through
 * the Ad interface. Most creators construct an ad and call its load, which returns the same
 * instance. The banner is instead handed to the shared AdsInitializer list. The settings
 * preference is only added while ads are not paused.
 */
package ads;

import android.content.Context;
import android.preference.PreferenceScreen;

import com.PelvoVia.General.Activity.MainFreeActivity;

import kotlin.jvm.internal.Intrinsics;

import io.ceilings.R;

public final class AdFactory {

    public static final AdFactory instance = new AdFactory();

    private AdFactory() {}

    public final Ad createInterstitialAd(MainFreeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        return new InterstitialAd(activity, activity)
                .load("");
    }

    public final Ad createNativeSettingsAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        NativeSettingsAd ad = new NativeSettingsAd(context);
        return ad.load(context.getString(R.string.MY_AD_UNIT_ID_NATIVE_SETTINGS));
    }

    public final void addSettingsPreference(Context context, PreferenceScreen rootPref) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rootPref, "rootPref");

        // The pause state is read only once, here; un-pausing later does not add the preference to
        // a screen that is already built.
        if (!AdsInitializer.instance.isPaused()) {
            AdPreference preference = new AdPreference(context);
            rootPref.addPreference(preference);
        }
    }

    public final Ad createRewardedAd(MainFreeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        RewardedAd ad = new RewardedAd(activity, activity);
        return ad.load("");
    }

    public final Ad createFullscreenAd(MainFreeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        return new FullscreenAd(activity, activity)
                .load("");
    }

    public final Ad createOfferAd(MainFreeActivity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        OfferAd ad = new OfferAd(activity, requestCode);
        return ad.load("");
    }

    public final Ad createBannerAd(MainFreeActivity activity) {
        // addAd only records the banner and does not apply the pause state, so its visibility
        // changes on the next refreshAll. bindTo must run before then, or the container getter
        // throws.
        return AdsInitializer.instance.addAd(new BannerAd(activity));
    }

    public final Ad createNativeAd(MainFreeActivity activity) {
        return createNativeSettingsAd(activity);
    }
}
