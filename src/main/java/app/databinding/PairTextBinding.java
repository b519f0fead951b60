/*
 * Holds a title TextView and a value TextView for a subclass to bind; the constructor forwards the
 * root and field count to ViewDataBinding and keeps both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {
  // views
  public final TextView titleText;
  public final TextView valueText;

  protected PairTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText
      , TextView valueText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
