package ads;

import android.content.Context;

import runtime.Intrinsics;

/**
 * Settings ad with no behaviour beyond EmptyAd.
 */
public final class NativeSettingsAd extends EmptyAd {

    public NativeSettingsAd(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
