/*
 * Abstract data-binding base for a bar with two MaterialButtons, a divider and a title. It holds
 * only the view references and declares no variables or setters for bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBarBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final View divider;

  public final TextView title;

  protected TwoButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.divider = divider;
    this.title = title;
  }
}
