/*
 * View binding for the main screen layout. inflate builds the layout and passes it to bind, which
 * looks up each required child by id in a fixed order and, for the app bar, delegates to
 * AppBarBinding.bind so its children are checked too. Any missing view stops the lookup with a
 * NullPointerException naming that id, so a returned MainBinding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class MainBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * A nested binding rather than a view; reach the app bar's views through its fields.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final BottomNavigationView navView;

    private MainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull MaterialButton primaryButton,
            @NonNull FloatingActionButton fab,
            @NonNull MaterialButton secondaryButton,
            @NonNull CoordinatorLayout coordinator,
            @NonNull AppBarBinding appBar,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.fab = fab;
        this.secondaryButton = secondaryButton;
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.navView = navView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same ConstraintLayout as getRootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root instead of the parent; the manual
        // addView below keeps attaching optional and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.containerLayout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ResourceIds.primaryButton;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ResourceIds.secondaryButton;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = ResourceIds.appBar;
            // Kept as a plain View since only its children are bound here; AppBarBinding.bind
            // casts it and checks its own ids.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Throws from inside AppBarBinding, with the missing app bar child's id, before the
            // nav host and bottom navigation are even looked up.
            AppBarBinding appBarBinding = AppBarBinding.bind(appBar);

            // Id names differ from field names here: nav_host_fragment fills fragmentContainer and
            // bottomNav fills navView.
            id = ResourceIds.nav_host_fragment;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ResourceIds.bottomNav;
            BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout fails only after
            // all children were found.
            return new MainBinding((ConstraintLayout) rootView, containerLayout, primaryButton, fab, secondaryButton, coordinator, appBarBinding, fragmentContainer, navView);
        }
        // id still holds the lookup that failed; failures inside the app bar never reach here
        // because they throw from its own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
