/*
 * Gives typed access to the onboarding screen's views. bind looks up five required children of a
 * CoordinatorLayout root and throws a NullPointerException naming the first one it cannot find.
 * inflate and inflateAttached inflate the onboarding layout and then call bind. This class holds
 * no data and has no rebind cycle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import net.pelrelin.money.presentation.ui.onboarding.SwipeDisabledViewPager;
import app.res.LayoutIds;
import app.res.ResourceIds;
import viewutil.ChildViews;

public final class OnboardingBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final SwipeDisabledViewPager pager;
    @NonNull
    private final CoordinatorLayout rootView;

    private OnboardingBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button, @NonNull LinearProgressIndicator progressIndicator, @NonNull TabLayout tabLayout, @NonNull TextView titleView, @NonNull SwipeDisabledViewPager pager) {
        this.rootView = rootView;
        this.button = button;
        this.progressIndicator = progressIndicator;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.pager = pager;
    }

    @NonNull
    public static OnboardingBinding bind(@NonNull View view) {
        int id;
        // id holds the lookup currently being tried, so when a step fails the exception names that
        // view. For example, if the button and progress indicator are present but the tabs are
        // missing, the message names onboardingTabs.
        id = ResourceIds.onboardingButton;
        MaterialButton button = (MaterialButton) ChildViews.find(view, id);
        if (button != null) {
            id = ResourceIds.onboardingProgress;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ChildViews.find(view, id);
            if (progressIndicator != null) {
                id = ResourceIds.onboardingTabs;
                TabLayout tabLayout = (TabLayout) ChildViews.find(view, id);
                if (tabLayout != null) {
                    id = ResourceIds.onboardingTitle;
                    TextView titleView = (TextView) ChildViews.find(view, id);
                    if (titleView != null) {
                        id = ResourceIds.onboardingPager;
                        SwipeDisabledViewPager pager = (SwipeDisabledViewPager) ChildViews.find(view, id);
                        if (pager != null) {
                            // The root itself is cast to CoordinatorLayout, so a root of any other
                            // type throws ClassCastException instead.
                            return new OnboardingBinding((CoordinatorLayout) view, button, progressIndicator, tabLayout, titleView, pager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that id is appended to
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static OnboardingBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent false lets the parent build the root's
        // layout parameters, and the root is then attached by hand. parent must be non-null when
        // attachToParent is true, or the addView call throws NullPointerException.
        View root = inflater.inflate(LayoutIds.onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
