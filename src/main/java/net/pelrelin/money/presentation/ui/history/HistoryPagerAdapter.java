/*
 * Supplies a pager with a single history page, whose fragment is created from the filter last
 * passed to setFilter, which may be null.
 */
package net.pelrelin.money.presentation.ui.history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.filter.FilterData;

public final class HistoryPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    private FilterData filter;

    public HistoryPagerAdapter(Context context, FragmentManager fm) {
        // The flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // is resumed.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.context = context;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based: position 0 is titled "1".
        return String.valueOf(position + 1);
    }

    @Override
    public Fragment getItem(int position) {
        // getItem runs only when the page's fragment is not already in the fragment manager, so
        // setFilter affects only pages created afterwards.
        FilterData filter = this.filter;
        return HistoryFragment.Companion.newInstance(filter);
    }

    public final void setFilter(FilterData filter) {
        this.filter = filter;
    }
}
