/*
 * View binding for an image card whose root is a MaterialCardView holding an icon and a header
 * text. inflate creates the layout unattached, adds it to the parent only on request and calls
 * bind. bind finds the icon and then the header by id, and throws with the resource name of the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardItemBinding {
  private final MaterialCardView rootView;

  public final AppCompatImageView icon;

  public final TextView header;

  private ImageCardItemBinding(MaterialCardView rootView,
      AppCompatImageView icon, TextView header) {
    this.rootView = rootView;
    this.icon = icon;
    this.header = header;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ImageCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself, and addView then attaches it
    // only when requested; that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.image_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCardItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; if both views
    // are missing, the message names the icon.
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView without a check, so any other root type throws
      // ClassCastException.
      return new ImageCardItemBinding((MaterialCardView) rootView, icon, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
