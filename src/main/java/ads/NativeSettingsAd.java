package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Native settings ad that inherits EmptyAd's behaviour unchanged, so it loads and shows nothing.
 */
public final class NativeSettingsAd extends EmptyAd {

    public NativeSettingsAd(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
