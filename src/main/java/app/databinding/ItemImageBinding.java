/*
 * Gives typed access to the title, image and list views of an image item layout. inflate creates
 * the layout and passes the root to bind. bind finds the three children by id and throws, naming
 * the first one missing, if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ItemImageBinding {
  private final ConstraintLayout mRoot;

  public final RecyclerView list;

  public final TextView titleView;

  public final ImageView imageView;

  private ItemImageBinding(ConstraintLayout rootView, TextView titleView, ImageView imageView,
      RecyclerView list) {
    this.mRoot = rootView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.list = list;
  }

  public ConstraintLayout getRoot() {
    return mRoot;
  }

  public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, so the single
    // addView below is the only attachment; that call needs a non-null parent.
    View root = inflater.inflate(LayoutIds.itemImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageBinding bind(View rootView) {
    int id = 0;
    // id is set before each search, so a break leaves the id of the missing view for the message;
    // the lookups run title, image, list.
    missingId: {
      id = ViewIds.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, otherwise this cast throws.
      return new ItemImageBinding((ConstraintLayout) rootView, titleView, imageView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
