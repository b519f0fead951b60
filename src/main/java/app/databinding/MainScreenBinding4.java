/*
 * Holds the views of a main screen: an app bar with a collapsing toolbar and title texts, a
 * content layout with two RecyclerViews, several status texts, left and right panels and a
 * floating action button. Its one bound variable is loading. The constructor forwards the first
 * three arguments to ViewDataBinding and stores each of the seventeen views in a final field. Only
 * setLoading is declared, and it is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainScreenBinding4 extends ViewDataBinding {
  // views
  public final AppBarLayout appBar;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ConstraintLayout contentLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyText;
  public final TextView errorText;
  public final TextView counterText;
  public final TextView statusText;
  public final TextView hintText;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;
  public final CoordinatorLayout coordinator;
  public final FloatingActionButton fab;
  public final MaterialToolbar toolbar;
  public final CollapsingToolbarLayout collapsingToolbar;
  /**
   * listView and recyclerView are two distinct RecyclerView fields, and each must receive the view
   * passed in its own parameter position.
   */
  public final RecyclerView listView;
  // variables
  protected boolean loading;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * Swapping two TextViews such as emptyText and errorText compiles but stores the wrong view in
   * each field.
   */
  protected MainScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , TextView titleText
      , TextView subtitleText
      , ConstraintLayout contentLayout
      , RecyclerView recyclerView
      , TextView emptyText
      , TextView errorText
      , TextView counterText
      , TextView statusText
      , TextView hintText
      , LinearLayout leftPanel
      , LinearLayout rightPanel
      , CoordinatorLayout coordinator
      , FloatingActionButton fab
      , MaterialToolbar toolbar
      , CollapsingToolbarLayout collapsingToolbar
      , RecyclerView listView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.counterText = counterText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.coordinator = coordinator;
    this.fab = fab;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.listView = listView;
  }

  /**
   * setLoading has no body here, so how the flag affects the views depends on the subclass.
   */
  public abstract void setLoading(boolean loading);
}
