/*
 * Runs the first-start flow: a pager of setup pages with tabs, a progress bar and a next button.
 * Pages cannot be swiped, so the button and the page callbacks for continue and for finished
 * preconfiguration all move forward through goToNextPage. On the last page, goToNextPage stores
 * that onboarding is done and opens MainActivity. onCreate skips the flow when preferences already
 * mark preconfiguration as completed. updateProgress keeps the bar and the button in step with the
 * current page, and sign-in results are passed to SignInHelper.
 */
package net.pelrelin.money.presentation.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.auth.SignInHelper;
import app.databinding.OnboardingBinding;
import app.res.ResourceIds;
import app.res.StringRes;
import app.sections.SectionPagerAdapter;
import data.prefs.AppPreferences;
import di.KoinScopes;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.presentation.ui.MainActivity;

public final class OnboardingActivity extends AppCompatActivity
        implements TermsFragment.TermsListener,
        CurrencyPickerFragment.ContinueListener,
        PolicyPreconfigFragment.OnFragmentListener {

    private OnboardingBinding binding;
    /**
     * Resolved while the activity is being constructed, before onCreate.
     */
    private AppPreferences prefs = (AppPreferences) KoinScopes.scopeOf(this)
            .get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    private SectionPagerAdapter sectionsPagerAdapter;

    /**
     * This pager ignores touch input, so pages change only through setCurrentItem in goToNextPage.
     */
    private SwipeDisabledViewPager viewPager;

    /**
     * On the last index (count - 1) it saves the flags, starts MainActivity and finishes this
     * activity. It then moves one page on with a smooth scroll and refreshes the progress.
     * Example: with 4 pages, a press on index 3 leaves the flow, while a press on index 1 goes to
     * index 2.
     */
    private final void goToNextPage() {
        ViewPager viewPager = null;
        SectionPagerAdapter sectionPagerAdapter = null;

        viewPager = this.viewPager;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached; the guards below work the same way.
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }

        int pagerNumber = viewPager.getCurrentItem();

        sectionPagerAdapter = this.sectionsPagerAdapter;
        if (sectionPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
            sectionPagerAdapter = null;
        }

        if (pagerNumber == sectionPagerAdapter.getCount() - 1) {
            markOnboardingSeen();
            openMainActivity();
        }

        viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }
        viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1, true);
        updateProgress();
    }

    /**
     * Click handler for the next button; it only forwards to goToNextPage.
     */
    private static final void onNextClicked(OnboardingActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.goToNextPage();
    }

    /**
     * The bar's progress is the current page index, and its maximum is the last index, as set in
     * onCreate. Example with 5 pages: the maximum is 4. At index 3 the progress is above 2, so the
     * button becomes visible. At index 4 the progress equals the maximum, so the button gets the
     * last-page text. This method leaves the button's visibility unchanged for indexes 0 to 2.
     */
    private final void updateProgress() {
        OnboardingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ViewPager pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            pager = null;
        }
        binding.progressIndicator.setProgress(pager.getCurrentItem());

        OnboardingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }

        if ((binding3.progressIndicator.getProgress()) == binding.progressIndicator.getMax()) {

            OnboardingBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            binding5.button.setText(getString(StringRes.last_page_button_text));
        }

        OnboardingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        if (binding5.progressIndicator.getProgress() > 2) {
            OnboardingBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding6 = null;
            }
            binding6.button.setVisibility(View.VISIBLE);
        }
    }

    private final void markOnboardingSeen() {
        this.prefs.setAcceptPolicy(true);
        // onCreate skips the pages on isPreconfigurationCompleted: a finished first run sets it.
        this.prefs.setPreconfigurationCompleted(true);
    }

    /**
     * finish removes onboarding from the task, so pressing back on the main screen does not return
     * here.
     */
    private final void openMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Callback of CurrencyPickerFragment.ContinueListener; it makes the same move as the next
     * button.
     */
    @Override
    public void onContinue() {
        goToNextPage();
    }

    @Override
    public void onPreconfigComplete() {
        goToNextPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying SignInHelper's request code are forwarded, together with the
        // result code and the data.
        if (requestCode == SignInHelper.Companion.getSignInRequestCode()) {
            SignInHelper.Companion.onActivityResult(this, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnboardingBinding inflate = OnboardingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;

        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());

        SectionPagerAdapter sectionPagerAdapter = null;
        androidx.viewpager.widget.ViewPager viewPager = null;

        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
        // The adapter gets this activity and the support fragment manager. It decides the pages,
        // and so the tab count used below.
        this.sectionsPagerAdapter = new SectionPagerAdapter(this, supportFragmentManager2);
        View findViewById = findViewById(ResourceIds.view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.viewPager = (SwipeDisabledViewPager) findViewById;

        viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }

        sectionPagerAdapter = this.sectionsPagerAdapter;
        if (sectionPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
            sectionPagerAdapter = null;
        }

        viewPager.setAdapter(sectionPagerAdapter);

        View findViewById2 = findViewById(ResourceIds.tabs);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TabLayout tabs = (TabLayout) findViewById2;

        viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }

        // The tabs mirror the adapter's pages, so getTabCount below equals the page count.
        tabs.setupWithViewPager(viewPager);

        // A finished first run goes straight to MainActivity. A flow with no pages is marked as
        // done and skipped the same way.
        if (this.prefs.isPreconfigurationCompleted()) {
            openMainActivity();
        } else if (tabs.getTabCount() <= 0) {
            markOnboardingSeen();
            openMainActivity();
        }

        int tabCount = tabs.getTabCount();

        for (int tab = 0; tab < tabCount; ++tab) {
        }

        OnboardingBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Progress runs from 0 to the last page index, so reaching the maximum means the last page
        // is shown.
        binding3.progressIndicator.setMax(tabs.getTabCount() - 1);

        OnboardingBinding binding4 = this.binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator = binding4.progressIndicator;

        viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }

        progressIndicator.setProgress(viewPager.getCurrentItem());

        OnboardingBinding binding5 = this.binding;

        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }

        binding5.button.setOnClickListener(v -> onNextClicked(this, v));

        // The listener only logs page selection and scroll state changes.
        ViewPager.OnPageChangeListener pager = new OnboardingPageListener();
        viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            viewPager = null;
        }

        viewPager.addOnPageChangeListener(pager);
    }

}
