/*
 * View binding for the main screen: a CoordinatorLayout root holding a content FrameLayout, a
 * bottom navigation bar, a floating action button and an included toolbar layout. inflate builds
 * the layout and hands its root to bind. bind looks up each child by id in a fixed order and wraps
 * the toolbar's view in its own binding. The first child not found stops the lookup with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class MainActivityBinding {

    private @NonNull final CoordinatorLayout rootView;

    private MainActivityBinding(
            @NonNull CoordinatorLayout rootView
            , @NonNull CoordinatorLayout coordinatorLayout
            , @NonNull FrameLayout contentContainer
            , @NonNull BottomNavigationView bottomNavigation
            , @NonNull FloatingActionButton fab
            , @NonNull NotesToolbarBinding toolbarLayout
    ) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentContainer = contentContainer;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.toolbarLayout = toolbarLayout;
    }

    public @NonNull CoordinatorLayout getRoot() {
        return rootView;
    }
    /**
     * Refers to the same object as the root, because bind passes the root view for both.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout contentContainer;
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton fab;
    // The notes app's own toolbar binding (NotesToolbarBinding), not the ToolbarBinding of another app's layout.
    public final NotesToolbarBinding toolbarLayout;

    public static @NonNull MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static @NonNull MainActivityBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent
            , boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the layout's own root rather than the parent;
        // the manual addView then requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.MAIN_ACTIVITY, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull MainActivityBinding bind(@NonNull View rootView) {
        // The root must be a CoordinatorLayout, or this cast throws before any lookup.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        // The lookups run content container, bottom navigation, fab, then toolbar, with id updated
        // before each; for example, a layout lacking only the fab reports the fab's resource name.
        int id = ResourceIds.contentContainer;
        FrameLayout contentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (contentContainer != null) {
            id = ResourceIds.bottomNavigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation != null) {
                id = ResourceIds.fab;
                FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (fab != null) {
                    id = ResourceIds.toolbarLayout;
                    View toolbarLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (toolbarLayoutView != null) {
                        // The included layout gets its own binding, so its views are reachable
                        // through toolbarLayout.
                        NotesToolbarBinding toolbarLayout = NotesToolbarBinding.bind(toolbarLayoutView);
                        return new MainActivityBinding(
                                coordinatorLayout
                                , coordinatorLayout
                                , contentContainer
                                , bottomNavigation
                                , fab
                                , toolbarLayout
                        );
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
