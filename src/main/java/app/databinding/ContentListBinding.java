/*
 * Holds a list screen with an OrderFormBinding header, an empty-state text, a RecyclerView and a
 * FrameLayout container. They are bound to a ListViewState, a loading flag and an OrderHandler
 * through three abstract setters left to a subclass. getViewState returns whatever viewState
 * currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ListViewState;

public abstract class ContentListBinding extends ViewDataBinding {
  // views
  public final OrderFormBinding header;
  public final TextView emptyText;
  public final RecyclerView recyclerView;
  public final FrameLayout container;
  // variables
  protected ListViewState viewState;
  /**
   * There is no getter for loading; it starts false, the Java default for a boolean field.
   */
  protected boolean loading;
  protected app.orders.OrderHandler listener; // lists.ListListener before: the header's setHandler takes app.orders.OrderHandler

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , OrderFormBinding header
      , TextView emptyText
      , RecyclerView recyclerView
      , FrameLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setViewState(viewmodel.ListViewState ViewState);
  public abstract void setLoading(boolean loading);
  public abstract void setListener(app.orders.OrderHandler Listener);

  //getters
  public viewmodel.ListViewState getViewState() {
    // Returns the field as is, so callers see null until a value has been stored.
    return viewState;}
}
