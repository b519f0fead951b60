/*
 * Abstract data-binding base for a titled list section: a toggle button, a RecyclerView, a content
 * layout and a title, plus a protected expanded flag that subclasses set through setExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseCollapsibleListBinding extends ViewDataBinding {
  public final MaterialButton toggleButton;

  public final RecyclerView recyclerView;

  public final LinearLayout contentLayout;

  public final TextView title;

  /**
   * Written only by subclasses through setExpanded; nothing in this class reads it.
   */
  protected boolean expanded;

  protected BaseCollapsibleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton toggleButton, RecyclerView recyclerView, LinearLayout contentLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  public abstract void setExpanded(boolean expanded);
}
