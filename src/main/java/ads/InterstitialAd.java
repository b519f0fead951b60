package ads;

import android.content.Context;

import com.PelvoVia.General.Activity.MainFreeActivity;

/**
 * The free edition's between-screens ad: no ad network is used, so it shows nothing.
 */
public final class InterstitialAd extends EmptyAd {

    public InterstitialAd(Context context, MainFreeActivity activity) {
        super(context);
    }
}
