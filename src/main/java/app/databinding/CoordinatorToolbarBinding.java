/*
 * Gives typed access to a coordinator screen's toolbar, its button and a frame container, either
 * by binding an existing root or by inflating the coordinator toolbar layout and binding the
 * result. bind looks the children up in a fixed order and throws on the first one it cannot find,
 * naming its resource. Both inflate overloads end in bind, so they fail the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class CoordinatorToolbarBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialToolbar toolbar;

    private CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button, @NonNull FrameLayout container, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it identifies the one view that was
        // missing; later views are not searched.
        int id;
        missingId:
        {
            id = ResourceIds.toolbarButton;
            MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.container;
            FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout or this cast throws ClassCastException.
            return new CoordinatorToolbarBinding((CoordinatorLayout) rootView, button, container, toolbar);
        }
        // The resource name, not the raw number, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the value inflate returns; when attachToParent
        // is true it is then added manually, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.coordinatorToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
