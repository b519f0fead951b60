/*
 * Abstract data-binding base with min and max price text views and two protected variables, a
 * PriceFilter and a PriceView. A concrete binding implements setPriceInfo and setPrice, and the
 * protected fields let it store and read both values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.view.PriceView;

import prices.PriceFilter;

public abstract class PriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final TextView maxPriceText;

  /**
   * Nothing in this class assigns priceInfo or price, so both stay null until a subclass sets
   * them.
   */
  protected PriceFilter priceInfo;

  protected PriceView price;

  protected PriceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView minPriceText, @NonNull TextView maxPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minPriceText = minPriceText;
    this.maxPriceText = maxPriceText;
  }

  public abstract void setPriceInfo(@Nullable PriceFilter priceInfo);

  public abstract void setPrice(@Nullable PriceView price);
}
