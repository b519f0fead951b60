/*
 * Base onboarding screen. onCreate inflates the layout, looks up the text, button, indicator and
 * pager views, and registers the activity as the pager's page-change listener. A subclass then
 * supplies content through setPages, which builds the adapter, page transformer and indicator
 * dots; setPages must run before any page is selected or auto scroll fires, because both read
 * pagerAdapter. Each page selection updates the indicator and, once setPageColors has given one
 * color per page, recolors the background. Auto scroll is a repeating handler task that stops when
 * a touch clears the shared autoScrolling flag.
 */
package onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.onboarding.views.CircleIndicatorView;

import transformers.OnboardingPageTransformer;

/**
 * Base activity for onboarding flow with configurable indicators and controls.
 */
public abstract class OnboardingActivity2 extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Looked up in onCreate and null until then, so the public setters below need onCreate to have
     * run.
     */
    protected TextView titleView, subtitleView, descriptionView, detailView, captionView;
    protected Button primaryButton, secondaryButton, tertiaryButton;
    /** The offer screens' names for the subtitle, description, detail and caption lines. */
    protected TextView text1, text2, text3, footerText;

    private ViewPager viewPager;
    private OnboardingPagerAdapter pagerAdapter;
    private CircleIndicatorView indicatorView;
    private CoordinatorLayout coordinatorLayout;
    private FrameLayout frameContainer;
    private ImageView backgroundView;
    private View dividerView;

    /**
     * Set only by setPageColors, and checked in onPageSelected before the background is recolored.
     */
    private boolean colorsEnabled = false;
    /**
     * Shared by the auto-scroll task, which reads it, and the pager touch listener, which clears
     * it.
     */
    private boolean autoScrolling;
    /**
     * When true, the indicator stays visible on the last page.
     */
    public boolean skipEnabled = false;

    private Typeface typeface;
    /**
     * Tasks posted here run on the looper of the thread that built the activity; onDestroy removes
     * them all.
     */
    private Handler handler = new Handler();

    /**
     * Color resource IDs, indexed by page position and resolved with ContextCompat.getColor.
     */
    private List<Integer> pageColors;
    private List<OnboardingPage> pages;
    private OnboardingPageTransformer pageChangeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.activityOnboarding);
        applyStatusBarStyle();

        // Initialize views
        coordinatorLayout = findViewById(ResIds.coordinatorLayout);
        indicatorView = findViewById(ResIds.indicator);

        titleView = findViewById(ResIds.title);
        subtitleView = findViewById(ResIds.subtitle);
        descriptionView = findViewById(ResIds.description);
        detailView = findViewById(ResIds.detail);
        captionView = findViewById(ResIds.caption);
        // These aliases point at the same widgets, so a change made through either name shows on
        // one view.
        text1 = subtitleView;
        text2 = descriptionView;
        text3 = detailView;
        footerText = captionView;

        primaryButton = findViewById(ResIds.primaryButton);
        secondaryButton = findViewById(ResIds.secondaryButton);
        tertiaryButton = findViewById(ResIds.tertiaryButton);

        frameContainer = findViewById(ResIds.frameContainer);
        backgroundView = findViewById(ResIds.background);
        dividerView = findViewById(ResIds.divider);

        // Setup ViewPager
        viewPager = findViewById(ResIds.viewPager);
        viewPager.addOnPageChangeListener(this);
        // Returning false leaves swipe handling to the pager; the only effect is to stop auto
        // scroll.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                autoScrolling = false;
                return false;
            }
        });

        setControlsEnabled(false);
    }

    @Override
    public void onClick(View v) {}

    /**
     * Animates only a view that is not yet visible, so repeated calls on a visible indicator do
     * not restart the fade.
     */
    private void showView(final View view) {
        Animation fadeIn;
        if (view.getVisibility() != View.VISIBLE) {
            fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(300);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}
                @Override public void onAnimationRepeat(Animation animation) {}
                @Override public void onAnimationEnd(Animation animation) {
                    // Visibility is set before the fade starts, so a view that was GONE is drawn
                    // during the fade.
                    view.setVisibility(View.VISIBLE);
                }
            });
            view.setVisibility(View.VISIBLE);
            view.startAnimation(fadeIn);
        }
    }

    private void hideView(View view) {
        animateVisibility(view, true);
    }

    /**
     * A hide value of true gives a 300 ms fade; false gives 0 ms. In both cases the view ends
     * GONE, and a view that is already GONE is skipped.
     */
    private void animateVisibility(final View view, boolean hide) {
        long duration = hide ? 300 : 0;
        Animation fadeOut;
        if (view.getVisibility() != View.GONE) {
            fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setDuration(duration);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) {}
                @Override public void onAnimationRepeat(Animation animation) {}
                @Override public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
            view.startAnimation(fadeOut);
        }
    }

    private void hideControls() {
        setControlsEnabled(true);
    }

    private void setControlsEnabled(boolean visible) {}

    private void applyStatusBarStyle() {
        // These flags let content lay out behind the status bar, which is tinted with
        // ResColors.colorStatusBar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, ResColors.colorStatusBar));
    }

    private void onLastPageReached() {}

    @Override
    public void onPageSelected(int position) {
        // With 4 pages, lastIndex is 3.
        int lastIndex = pagerAdapter.getCount() - 1;
        indicatorView.setCurrentPage(position);
        indicatorView.setCurrentPage(position);

        // The last page hides the indicator unless skipEnabled is set and then runs
        // onLastPageReached. The first page and middle pages both show the indicator and call
        // hideControls, differing only in order.
        if (position == lastIndex) {
            if (!skipEnabled) hideView(indicatorView);
            onLastPageReached();
        } else if (position == 0) {
            hideControls();
            showView(indicatorView);
        } else {
            showView(indicatorView);
            hideControls();
        }

        // The size check keeps get(position) in range; with 3 pages and 2 colors, recoloring is
        // skipped on every page.
        if (colorsEnabled && pages.size() == pageColors.size()) {
            backgroundView.setBackgroundColor(ContextCompat.getColor(this, pageColors.get(position)));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Scales by screen density; at density 2.0, 16 dp gives 32f px. setPages passes 0, so the
     * result there is 0.
     */
    public float dpToPx(int dp, Context context) {
        Resources r = context.getResources();
        return dp * r.getDisplayMetrics().density;
    }

    public void setActiveIndicatorColor(int color) {
        indicatorView.setActiveIndicatorColor(color);
    }

    public void setCaption(CharSequence caption) {}

    public void setAutoScroll(boolean isAutoScroll) {
        autoScrolling = isAutoScroll;
        // Clearing callbacks first means repeated calls never stack two loops, and a call with
        // false cancels the pending task.
        handler.removeCallbacksAndMessages(null);
        if (isAutoScroll) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Returning here without reposting ends the loop, so a touch stops it without
                    // removing callbacks.
                    if (!autoScrolling) return;

                    // With 3 pages, item 2 wraps to 0; otherwise the pager advances by one with a
                    // smooth scroll.
                    boolean isLast = viewPager.getCurrentItem() == pagerAdapter.getCount() - 1;
                    if (isLast) {
                        viewPager.setCurrentItem(0, true);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }

                    // Reposting keeps the 4000 ms period going for as long as the flag stays set.
                    handler.postDelayed(this, 4000);
                }
            }, 4000);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending tasks are dropped so the runnable cannot move the pager after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setPageColors(List<Integer> colors) {
        pageColors = colors;
        colorsEnabled = true;
        // Reads colors.get(0) at once, so the list must be non-empty and onCreate must have run.
        backgroundView.setBackgroundColor(ContextCompat.getColor(this, colors.get(0)));
    }

    public void setButtonsClickListener(View.OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
        secondaryButton.setOnClickListener(listener);
        tertiaryButton.setOnClickListener(listener);
    }

    public void setPages(List<OnboardingPage> newPages) {
        // If the list equals the current one, the existing adapter and current page are kept.
        if (pages != null && pages.equals(newPages)) return;

        pages = newPages;
        pagerAdapter = new OnboardingPagerAdapter(pages, getSupportFragmentManager(), dpToPx(0, this), typeface);
        viewPager.setAdapter(pagerAdapter);

        // The transformer is enabled before it is installed; with false as the first argument,
        // pages draw in their normal order.
        pageChangeHelper = new OnboardingPageTransformer(viewPager, pagerAdapter);
        pageChangeHelper.setEnabled(true);
        viewPager.setPageTransformer(false, pageChangeHelper);

        // Makes the indicator's dot count match the number of pages.
        indicatorView.setPageIndicators(pages.size());
    }

    public void setSkipVisible(boolean visible) {}
}
