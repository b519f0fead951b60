package ads;

import android.content.Context;

import com.PelvoVia.General.Activity.MainFreeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fullscreen ad whose load only requires a non-null unit id and returns itself. Every Ad method,
 * and the prepare step that load calls, has an empty body.
 */
public final class FullscreenAd extends BaseAd {

    private final MainFreeActivity activity;
    private int counter;

    /**
     * Both the context and the activity must be non-null; AdFactory passes the same activity for
     * both.
     */
    public FullscreenAd(Context context, MainFreeActivity activity) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
        this.counter = 2;
    }

    public Ad load(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        prepare();
        return this;
    }

    @Override
    public void pause() {}

    private void prepare() {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {}

    @Override
    public void reset() {}

    @Override
    public void destroy() {}
}
