package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad that does nothing for any call; NativeSettingsAd reuses it.
 */
public class EmptyAd extends BaseAd {

    public EmptyAd(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Ignores the unit id beyond requiring it to be non-null and returns itself, so the call can
     * end a construction chain.
     */
    public Ad load(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");

        return this;
    }

    @Override
    public void pause() {}

    @Override
    public void show() {}

    @Override
    public void hide() {}

    @Override
    public void reset() {}

    @Override
    public void destroy() {}
}
