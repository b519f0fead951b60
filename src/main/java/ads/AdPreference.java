package ads;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Settings-screen preference that hosts a native settings ad, shown or hidden by the shared pause
 * flag when its view is first built.
 */
public class AdPreference extends Preference {

    LinearLayout container;

    public AdPreference(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToActivity() {
       super.onAttachedToActivity();
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // Reuses the first built view, so the ad is created and its state applied only once per
        // preference.
        if (container != null) {
            return container;
        }
        container = (LinearLayout) super.onCreateView(parent);

        Activity act = (Activity) getContext();

        Ad ad = AdFactory.instance
                .createNativeSettingsAd(getContext());

        // applyState does not add the ad to the shared list, so later refreshAll calls leave it
        // alone.
        AdsInitializer.instance
                .applyState(ad);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );


        // Sizes the container to its content and centres it horizontally in its parent.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(params);

        return container;
    }

    @Override
    protected void onPrepareForRemoval() {
       super.onPrepareForRemoval();
    }
}
