/*
 * View binding for a layout whose CoordinatorLayout root holds a button, a frame container and a
 * toolbar. inflate always inflates the layout detached and then attaches it itself. It hands the
 * root to bind, which looks up each child by id and throws on the first one it cannot find.
 * Instances come only from bind, so every field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;


public final class ButtonToolbarBinding {
    private final CoordinatorLayout rootView;

    public final MaterialButton button;

    public final FrameLayout container;

    public final Toolbar toolbar;

    private ButtonToolbarBinding(CoordinatorLayout rootView, MaterialButton button,
            FrameLayout container, Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ButtonToolbarBinding bind(View view) {
        int id;
        // The labelled block lets each failed lookup jump to one shared error path, while id still
        // holds the id that was not found.
        missingId: {
            id = ViewIds.button;
            MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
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
                return new ButtonToolbarBinding((CoordinatorLayout) view, button, container, toolbar);
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ButtonToolbarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ButtonToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.buttonToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
