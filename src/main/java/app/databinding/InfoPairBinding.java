/*
 * Holds a label TextView and a value TextView for a subclass to bind; the constructor forwards the
 * root and field count to ViewDataBinding and keeps both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPairBinding extends ViewDataBinding {
  // views
  public final TextView labelText;
  public final TextView valueText;

  protected InfoPairBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView labelText
      , TextView valueText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
