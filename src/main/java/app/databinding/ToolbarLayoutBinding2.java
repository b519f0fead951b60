/*
 * View binding for a layout whose CoordinatorLayout root holds a frame container and a toolbar.
 * inflate inflates the layout detached, adds it to the parent when asked, and hands it to bind.
 * bind looks up both children by id and throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.LayoutIds;
import app.res.ViewIds;


public final class ToolbarLayoutBinding2 {
    private final CoordinatorLayout rootView;

    public final FrameLayout container;

    public final Toolbar toolbar;

    private ToolbarLayoutBinding2(CoordinatorLayout rootView, FrameLayout container,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ToolbarLayoutBinding2 bind(View view) {
        int id;
        // The labelled block lets each failed lookup jump to one shared error path, while id still
        // holds the id that was not found.
        missingId: {
            id = ViewIds.container;
            FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The cast assumes the given view is the layout's CoordinatorLayout root; any
                // other root type throws ClassCastException.
                return new ToolbarLayoutBinding2((CoordinatorLayout) view, container, toolbar);
            }
        }
        // getResourceName turns the failed numeric id into its package:type/name form for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarLayoutBinding2 inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.toolbarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
