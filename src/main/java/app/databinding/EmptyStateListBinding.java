/*
 * Abstract data binding that holds an empty-message text view and a list, plus a showEmpty
 * variable that a subclass stores and applies through setShowEmpty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateListBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView list;

  protected boolean mShowEmpty;

  protected EmptyStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.list = list;
  }

  public abstract void setShowEmpty(boolean showEmpty);
}
