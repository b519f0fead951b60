/*
 * Abstract data-binding base for a price editor made of a button, a text input, an
 * IndicatorSeekBar and two text views. It also holds a PriceFilter and a PriceView, which
 * subclasses receive through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.price.PriceFilter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.warkiz.widget.IndicatorSeekBar;

import net.pelrelin.vp.model.view.PriceView;

public abstract class BasePriceEditBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final TextInputEditText priceInput;

  public final IndicatorSeekBar seekBar;

  public final TextView titleText;

  public final TextView valueText;

  protected PriceFilter filter;

  protected PriceView priceView;

  /**
   * Stores only the views, after the ViewDataBinding constructor has run; filter and priceView
   * stay null until their setters are called.
   */
  protected BasePriceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextInputEditText priceInput, IndicatorSeekBar seekBar,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.priceInput = priceInput;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setFilter(PriceFilter filter);

  public abstract void setPriceView(PriceView priceView);
}
