/*
 * View binding for a screen whose root is a CoordinatorLayout holding a content container, a title
 * and a MaterialToolbar. The one-argument inflate delegates with no parent, and the three-argument
 * form adds the root to the parent only when asked. Both then call bind, which looks up container,
 * title and toolbar in that order and throws with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarScreenBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout container;

  public final TextView title;

  public final MaterialToolbar toolbar;

  private ToolbarScreenBinding(CoordinatorLayout rootView, FrameLayout container,
      TextView title, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ToolbarScreenBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false means the root is never added to any view group; the
    // caller attaches it, for example as a screen's content.
    return inflate(inflater, null, false);
  }

  public static ToolbarScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.toolbar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarScreenBinding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the first view not found,
    // e.g. a missing toolbar leaves ViewIds.toolbar.
    missingId: {
      id = ViewIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarScreenBinding((CoordinatorLayout) rootView, container, title, toolbar);
    }
    // getResourceName turns the stored id into a readable resource name for the message; the error
    // surfaces as a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
