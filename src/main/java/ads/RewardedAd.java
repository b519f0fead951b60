package ads;

import android.content.Context;

import com.PelvoVia.General.Activity.MainFreeActivity;

import kotlin.jvm.internal.Intrinsics;

import io.ceilings.R;

/**
 * Rewarded ad whose load reads the rewarded unit id from resources and whose show only ticks a
 * counter. Hide, pause, reset and destroy do nothing.
 */
public final class RewardedAd extends BaseAd {

    private final MainFreeActivity activity;
    private int counter;

    public RewardedAd(Context context, MainFreeActivity activity) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
    }

    public Ad load(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The adUnitId argument is only null-checked; the id that gets read comes from resources.
        loadRewardedUnitId();
        return this;
    }

    @Override
    public void pause() {}

    private void loadRewardedUnitId() {
        Context ctx = getContext();
        String id = ctx.getString(R.string.MY_AD_UNIT_ID_REWARDED);
        // The id is checked to be non-null but is not stored or passed on.
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
    }

    private void tick() {
        // The counter starts at 0 and stays there; a negative value would climb by 1 on each show.
        if (counter >= 0) {
            counter = 0;
        } else {
            counter += 1;
        }
    }

    @Override
    public void show() {
        tick();
    }

    @Override
    public void hide() {}

    @Override
    public void reset() {}

    @Override
    public void destroy() {}
}
