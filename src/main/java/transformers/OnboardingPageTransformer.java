package transformers;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Fades the onboarding pages in and out as they are swiped, while enabled.
 */
public class OnboardingPageTransformer implements ViewPager.PageTransformer {
    private boolean enabled;

    public OnboardingPageTransformer(ViewPager viewPager, PagerAdapter adapter) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(enabled ? Math.max(0f, 1f - Math.abs(position)) : 1f);
    }
}
