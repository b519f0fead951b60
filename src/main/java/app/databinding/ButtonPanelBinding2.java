/*
 * Holds typed references to the two buttons, the button row and the two texts of the button panel
 * layout, so callers look each view up only once. inflate creates the layout and hands the root to
 * bind. bind finds each child by id and throws as soon as one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ButtonPanelBinding2 {
  private final ConstraintLayout mRoot;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final LinearLayout buttons;

  public final TextView firstText;

  public final TextView secondText;

  private ButtonPanelBinding2(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton,
      LinearLayout buttons, TextView firstText, TextView secondText) {
    this.mRoot = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttons = buttons;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public ConstraintLayout getRoot() {
    return mRoot;
  }

  public static ButtonPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent while
    // leaving attachment to the addView below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.buttonPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPanelBinding2 bind(View rootView) {
    int id = 0;
    // id is set before each search, so breaking out of this block leaves id holding the first
    // missing view; the lookups run in the order firstButton, secondButton, buttons, firstText,
    // secondText.
    missingId: {
      id = ViewIds.firstButton;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.buttons;
      LinearLayout buttons = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = ViewIds.firstText;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.secondText;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ButtonPanelBinding2((ConstraintLayout) rootView, firstButton, secondButton, buttons, firstText, secondText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
