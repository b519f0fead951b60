/*
 * View binding for the item variant of the button-and-two-texts row, inflated from
 * button_two_text_item. inflate adds the root to the parent only when attachToParent is true, then
 * calls bind. bind finds button, subtitle and title in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ButtonTwoTextItemBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView subtitle;

  public final TextView title;

  private ButtonTwoTextItemBinding(ConstraintLayout rootView, MaterialButton button,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonTwoTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is this layout's root; attachToParent
    // as true then requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.button_two_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonTwoTextItemBinding bind(View rootView) {
    int id;
    // A break leaves id set to the lookup that just failed, and the code after the block turns
    // that id into the exception message.
    missingId: {
      id = ViewIds.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view whose root is
      // another type throws ClassCastException.
      return new ButtonTwoTextItemBinding((ConstraintLayout) rootView, button, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
