/*
 * Pager listener that writes the arguments of each ViewPager callback to the debug log under the
 * tag "OnPageChangeListener" and changes nothing else.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeLogger implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("OnPageChangeListener", "onPageScrolled: position - " + position + ", positionOffset - " + positionOffset + ", positionOffsetPixels - " + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("OnPageChangeListener", "onPageSelected: position - " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("OnPageChangeListener", "onPageScrollStateChanged: state - " + state);
    }

    /**
     * Package-private, so only classes in this package, such as CategoriesSwipeFragment, can
     * create it.
     */
    PageChangeLogger() {
    }
}
