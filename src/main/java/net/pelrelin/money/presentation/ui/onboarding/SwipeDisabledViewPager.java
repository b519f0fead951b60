package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager that ignores touch on itself. Page changes come from setCurrentItem calls or from tab
 * selection through the attached TabLayout.
 */
public final class SwipeDisabledViewPager extends ViewPager {

    // Constructor used when the view is inflated from XML.
    public SwipeDisabledViewPager(Context context, AttributeSet attributeSet) {
        // Only the XML constructor exists, so this view must be inflated from a layout.
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Returns false so the view pager never intercepts touch events, which disables swiping.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return false;
    }

    // This overrides the onTouchEvent method to return false, which means that the view pager will not handle any touch events.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return false;
    }
}
