/*
 * Locates the toolbar, content container and button of a layout whose root is a CoordinatorLayout.
 * inflate creates the view and passes it to bind. bind looks up each child by id and either
 * returns a binding holding all three or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding3 {

    public final MaterialButton button;

    public final FrameLayout container;

    private final CoordinatorLayout rootView;

    public final Toolbar toolbar;

    private ToolbarLayoutBinding3(CoordinatorLayout rootView, MaterialButton button,
            FrameLayout container, Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.toolbar = toolbar;
    }

    // Its callers (ProfileActivity, ManufacturersActivity) read the root as getRoot(), as view bindings name it
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.toolbar_layout, parent, false);
        // The view is inflated unattached and added afterwards, so attachToParent true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding3 bind(@NonNull View rootView) {
        int id;
        // id always holds the id last looked up, so after a break it names the missing view.
        // Example: if the button is found but the container is absent, the break leaves id set to
        // ResourceIds.container.
        missingId: {
            id = ResourceIds.button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws if the root is not a
            // CoordinatorLayout.
            return new ToolbarLayoutBinding3((CoordinatorLayout) rootView, button, container,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
