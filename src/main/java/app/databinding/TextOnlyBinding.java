/*
 * Binds a layout that is just a TextView: inflate creates it, and bind rejects a null root and
 * then wraps it as both getRoot() and textView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.LayoutIds;

public final class TextOnlyBinding {
  private final TextView mRoot;

  public final TextView textView;

  private TextOnlyBinding(TextView rootView, TextView textView) {
    this.mRoot = rootView;
    this.textView = textView;
  }

  public TextView getRoot() {
    return mRoot;
  }

  public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.textOnly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextOnlyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView textView = (TextView) rootView;

    return new TextOnlyBinding((TextView) rootView, textView);
  }
}
