/*
 * Serves a fixed list of pages to a ViewPager. For each position, getItem creates a PageFragment
 * and sets its page and typeface fields directly. That fragment draws the page as one TextView,
 * with the title and description in the text and the picture above them.
 */
package onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One fragment per onboarding page: its picture over its title and description.
 */
public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    private final List<OnboardingPage> pages;
    private final Typeface typeface;

    public OnboardingPagerAdapter(List<OnboardingPage> pages, FragmentManager fm, float elevation, Typeface typeface) {
        // Only the visible page is resumed, and pages off screen stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        this.typeface = typeface;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        // These fields are not saved with the fragment, so a fragment recreated from saved state
        // has them null. The check in onCreateView covers that case.
        fragment.page = pages.get(position);
        fragment.typeface = typeface;
        return fragment;
    }

    public static class PageFragment extends Fragment {
        OnboardingPage page;
        Typeface typeface;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // With no page, an empty view is returned instead of failing on the getters below.
            if (page == null) return new View(inflater.getContext());
            TextView text = new TextView(inflater.getContext());
            // The title goes on the first line and the description on the next.
            text.setText(page.getTitle() + "\n" + page.getDescription());
            // the page's picture: every caller (OfferActivityNew) passes a drawable as the third argument, not a layout
            if (page.getLayoutId() != 0) text.setCompoundDrawablesWithIntrinsicBounds(0, page.getLayoutId(), 0, 0);
            // A null typeface keeps the TextView's default font.
            if (typeface != null) text.setTypeface(typeface);
            return text;
        }
    }
}
