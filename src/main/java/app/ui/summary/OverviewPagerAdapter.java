/*
 * Supplies a pager with one page, an overview fragment created from the filter held here.
 * setFilter only stores the value, so it must run before getItem builds the page for that filter
 * to be passed on.
 */
package app.ui.summary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v_2;

import hm.t_2;

import net.pelrelin.money.presentation.ui.filter.FilterData;
import net.pelrelin.money.presentation.ui.overview.OverviewFragmentV2;

public final class OverviewPagerAdapter extends v_2 {
    private FilterData filter;
    private final Context context;

    public OverviewPagerAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        t_2.h(context, "context");
        t_2.h(fm, "fm");
        this.context = context;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Titles are 1-based: position 0 is titled 1.
        return String.valueOf(i + 1);
    }

    @Override
    public Fragment getItem(int position) {
        return OverviewFragmentV2.Companion.newInstance(this.filter);
    }

    public final void setFilter(FilterData filter) {
        this.filter = filter;
    }
}
