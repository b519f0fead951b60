/*
 * Supplies the three onboarding fragments to a pager by position. FragmentPagerAdapter calls
 * getItem only when it holds no fragment for a position and keeps the ones it creates. Only the
 * page on screen reaches the resumed state.
 */
package app.sections;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.pelrelin.money.presentation.ui.onboarding.CurrencyPickerFragment;
import net.pelrelin.money.presentation.ui.onboarding.PolicyPreconfigFragment;
import net.pelrelin.money.presentation.ui.onboarding.TermsFragment;

/** The onboarding pages: terms, default currency, starting balance. */
public final class SectionPagerAdapter extends FragmentPagerAdapter {
    public SectionPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TermsFragment();
            case 1:
                return new CurrencyPickerFragment();
            default:
                // Position 2, and any other value, gets the last page.
                return new PolicyPreconfigFragment();
        }
    }

    @Override
    public int getCount() {
        // This must match the cases in getItem; raising it without a new case repeats the default
        // page.
        return 3;
    }
}
