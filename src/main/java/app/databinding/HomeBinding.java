/*
 * Gives typed access to the four required child views of the home layout. inflate builds the view
 * tree and hands it to bind, which looks up each view by id and throws if any is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton primaryButton;

  public final FrameLayout contentFrame;

  public final BottomNavigationView bottomNavigation;

  public final FloatingActionButton secondaryButton;

  private HomeBinding(ConstraintLayout rootView,
      FloatingActionButton primaryButton, FrameLayout contentFrame,
      BottomNavigationView bottomNavigation,
      FloatingActionButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.contentFrame = contentFrame;
    this.bottomNavigation = bottomNavigation;
    this.secondaryButton = secondaryButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds these ids; the root must be a
   * ConstraintLayout or the final cast throws.
   */
  public static HomeBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null the break leaves id
      // naming the first view found missing.
      id = ResourceIds.primary_button;
      FloatingActionButton primaryButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.content_frame;
      FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ResourceIds.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.secondary_button;
      FloatingActionButton secondaryButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new HomeBinding((ConstraintLayout) rootView, primaryButton, contentFrame,
          bottomNavigation, secondaryButton);
    }
    // Reached only through a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
