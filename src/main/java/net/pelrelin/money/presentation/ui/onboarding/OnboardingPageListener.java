package net.pelrelin.money.presentation.ui.onboarding;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

/**
 * Logs page selection and scroll-state changes under the tag "OnPageChangeListener". It never
 * changes the pager.
 */
public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
        Log.d("OnPageChangeListener", "onPageSelected: position - " + position);
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when a fake drag is started, when the pager is automatically
     * settling to the current page, or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("OnPageChangeListener", "onPageScrollStateChanged: state - " + state);
    }

    /**
     * The package-private constructor means only classes in this package, such as
     * OnboardingActivity, can create it.
     */
    OnboardingPageListener() {
    }
}
