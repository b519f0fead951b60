/*
 * Abstract data-binding base for a tip-of-the-day menu item with a title and a body; subclasses
 * receive a MenuListener and a MenuItemTipsOfDay through setListener and setTip.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu2.ContactListener;

import net.pelrelin.vp.model.MenuItemTipsOfDay;

public abstract class BaseTipsOfDayBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView body;

  /**
   * Declared with its full app.menu3 package name instead of through an import.
   */
  protected app.menu3.MenuListener listener;

  protected MenuItemTipsOfDay tip;

  protected BaseTipsOfDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.body = body;
  }

  public abstract void setListener(app.menu3.MenuListener listener);

  public abstract void setTip(MenuItemTipsOfDay tip);
}
