/*
 * Holds typed references to a toolbar screen's button, content frame and toolbar, all found by id
 * under a CoordinatorLayout root. The inflate methods build the view from the toolbar layout and
 * hand it to bind. bind looks up the three children in that order and throws on the first one that
 * is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ToolbarLayoutBinding {

    public final MaterialButton button;
    public final FrameLayout contentLayout;
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    private ToolbarLayoutBinding(CoordinatorLayout rootView, MaterialButton button, FrameLayout contentLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public static ToolbarLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was not found, and the exception message names that resource.
        int id = ViewIds.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ViewIds.contentLayout;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return new ToolbarLayoutBinding((CoordinatorLayout) rootView, button, contentLayout, toolbar);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout params. When
        // attachToParent is true the view is added explicitly, which needs a non-null parent.
        View view = inflater.inflate(LayoutIds.toolbarLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
