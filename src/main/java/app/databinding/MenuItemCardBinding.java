/*
 * Abstract data binding for a menu item card. It keeps final references to the card, the icon, the
 * action button and two texts, and declares the item and state variables that a subclass assigns
 * through setItem and setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu2.CalculationListener;
import com.google.android.material.card.MaterialCardView;

import net.pelrelin.vp.model.MenuItemSimple;

public abstract class MenuItemCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ImageView iconView;

  public final ImageButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Protected so that a subclass's setItem and setState can store the values they receive.
   */
  protected MenuItemSimple mItem;

  protected CalculationListener mState;

  protected MenuItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView iconView, ImageButton actionButton,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(MenuItemSimple item);

  public abstract void setState(CalculationListener state);
}
