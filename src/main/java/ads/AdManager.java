package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of ads and one paused flag, and shows or hides ads to match that flag. setPaused
 * only stores the flag, so refreshAll or applyState must follow before any ad changes.
 */
public class AdManager {

    /**
     * Holds each ad at most once, because addAd skips an ad the list already contains by equals.
     */
    private final List<Ad> ads = new ArrayList<>();

    public Context context;

    private boolean paused;

    public final Context getContext() {
        Context current = this.context;
        if (current != null) {
            return current;
        } else {
            // An unset context throws here, so AdsInitializer.start must run before any getContext
            // call.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public void refreshAll() {
        if (this.paused) {
            for (Ad ad : this.ads) {
                ad.hide();
            }
        } else {
            for (Ad ad : this.ads) {
                ad.show();
            }
        }

    }

    public Ad addAd(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ads");
        if (!this.ads.contains(ad)) {
            this.ads.add(ad);
        }

        return ad;
    }

    /**
     * Unlike addAd, this also shows or hides the ad at once, following the current flag.
     */
    public Ad registerAd(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ads");
        this.addAd(ad);
        this.applyState(ad);
        return ad;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void applyState(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ads");
        if (this.paused) {
            ad.hide();
        } else {
            ad.show();
        }

    }

    /**
     * Removing an ad that is not in the list leaves the list unchanged.
     */
    public void removeAd(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ads");
        this.ads.remove(ad);
    }
}
