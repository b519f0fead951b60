/*
 * View binding for a ConstraintLayout row holding a MaterialButton and two text views. inflate
 * loads the layout unattached, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up each child by id and either builds the binding or throws with the resource name of
 * the missing view.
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

public final class ButtonTwoTextBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView subtitle;

  public final TextView title;

  private ButtonTwoTextBinding(ConstraintLayout rootView, MaterialButton button,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonTwoTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // addView then attaches it by hand. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.button_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonTwoTextBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found. For example, a missing subtitle leaves id at ViewIds.subtitle,
    // even if title is missing too.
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

      return new ButtonTwoTextBinding((ConstraintLayout) rootView, button, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
