/*
 * Wraps a coordinator layout that holds a content frame and a floating action button, built either
 * by inflating the layout or by binding an existing view. bind looks up each required child by id
 * and throws with the missing id's resource name, so any returned binding has non-null content and
 * fab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorFabBinding {
    public final FrameLayout content;
    public final FloatingActionButton fab;
    /**
     * The same object as root; both are set from the single view passed to bind.
     */
    private final CoordinatorLayout rootLayout;

    public final CoordinatorLayout root;

    private CoordinatorFabBinding(CoordinatorLayout rootLayout,
                                  CoordinatorLayout root,
                                  FrameLayout content,
                                  FloatingActionButton fab) {
        this.rootLayout = rootLayout;
        this.root = root;
        this.content = content;
        this.fab = fab;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    public static CoordinatorFabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view itself when asked, so attachToParent true
     * needs a non-null parent or addView throws a NullPointerException.
     */
    public static CoordinatorFabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.coordinator_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoordinatorFabBinding bind(View rootView) {
        // The cast throws ClassCastException when the layout's root view is not a
        // CoordinatorLayout.
        CoordinatorLayout root = (CoordinatorLayout) rootView;

        int id = ResourceIds.content_frame;
        FrameLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            // getResourceName turns the numeric id into its readable resource name for the error
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ResourceIds.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        return new CoordinatorFabBinding(root, root, content, fab);
    }
}
