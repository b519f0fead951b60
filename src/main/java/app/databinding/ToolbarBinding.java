/*
 * Gives typed access to the action button, content container and toolbar of the toolbar activity
 * layout. Either inflate overload creates the layout, and bind finds the three children by id. If
 * one is absent, bind throws with the first missing view's resource name.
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

public final class ToolbarBinding {
  private final CoordinatorLayout mRoot;

  public final MaterialButton actionButton;

  public final FrameLayout container;

  public final Toolbar toolbar;

  private ToolbarBinding(CoordinatorLayout rootView, MaterialButton actionButton, FrameLayout container,
      Toolbar toolbar) {
    this.mRoot = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return mRoot;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params and
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, addView does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activityToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarBinding bind(View rootView) {
    int id = 0;
    // The lookups run action button, container, toolbar; id holds the current one, so a break
    // reports the first missing view.
    missingId: {
      id = ViewIds.actionButton;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.container;
      FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws.
      return new ToolbarBinding((CoordinatorLayout) rootView, actionButton, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
