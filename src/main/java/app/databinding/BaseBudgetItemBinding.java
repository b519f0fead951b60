/*
 * Abstract data-binding base for a budget list item. It keeps final references to the item's
 * views: a card, an image, a divider, a frame, three text views and a button. It also holds two
 * protected variables, a BudgetItemListener and a BudgetView, which subclasses receive through the
 * two abstract setters and read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.budget.adapter.BudgetItemListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.pelrelin.money.presentation.ui.budget.BudgetView;

public abstract class BaseBudgetItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MaterialCardView card;

  public final TextView subtitleText;

  public final ImageView image;

  public final View divider;

  public final FrameLayout frame;

  public final TextView valueText;

  public final MaterialButton button;

  protected BudgetItemListener category;

  protected BudgetView budget;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores each
   * view as given; no argument is null-checked here.
   */
  protected BaseBudgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialCardView card, TextView subtitleText, ImageView image,
      View divider, FrameLayout frame, TextView valueText, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.card = card;
    this.subtitleText = subtitleText;
    this.image = image;
    this.divider = divider;
    this.frame = frame;
    this.valueText = valueText;
    this.button = button;
  }

  public abstract void setCategory(BudgetItemListener category);

  public abstract void setBudget(BudgetView budget);
}
