package app.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps the expanded state of a view and the id hint of its expanded component, and saves or
 * restores both through a {@link Bundle}.
 */
public final class ExpandableHelper {
  private final View view;
  private boolean expanded = false;
  private int expandedComponentId = 0;

  public ExpandableHelper(ExpandableView view) {
    // implementations of ExpandableView are views
    this.view = (View) view;
  }

  /** Notifies the parent {@link CoordinatorLayout}, if there is one, about this view. */
  private void notifyCoordinatorLayout() {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) viewParent).f(view);
    }
  }

  /** Returns the id of the last expanded component. */
  public int getExpandedComponentId() {
    return expandedComponentId;
  }

  /** Returns whether or not the view is expanded. */
  public boolean isExpanded() {
    return expanded;
  }

  /** Restores expanded states from {@link Bundle}. */
  public void restoreState(Bundle bundle) {
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      notifyCoordinatorLayout();
    }
  }

  /** Returns the current expanded states as a {@link Bundle}. */
  @SuppressWarnings("UnnecessaryLocalVariable")
  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentId);
    return bundle;
  }

  /** Sets the id hint of the expanded component. */
  public void setExpandedComponentId(int id) {
    expandedComponentId = id;
  }
}
