/*
 * Binds, without data binding, a coordinator layout holding a toolbar and a floating action
 * button, looking each view up by id once. inflate always inflates detached and then optionally
 * adds the root to the parent, and bind fails at once when either child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ToolbarFabBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarFabBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing the parent with attach set to false still lets the parent supply layout params
        // before the root is added.
        View root = inflater.inflate(LayoutIds.toolbar_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFabBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break to one shared error path, with id
        // holding the id that was not found.
        missingId: {
            id = ViewIds.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must itself be a CoordinatorLayout, or this cast throws.
            return new ToolbarFabBinding((CoordinatorLayout) rootView, fab, toolbar);
        }
        // For example, a layout without the toolbar makes the message name the toolbar id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
