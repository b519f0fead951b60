/*
 * View binding for an item layout made of an image and a title inside a ConstraintLayout. inflate
 * creates the layout and hands it to bind, which finds both children by id and throws if either is
 * missing, so a returned binding always has both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ItemBinding3 {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleView;

    private ItemBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching so the call returns the item itself rather than the parent,
        // which is what bind needs; attaching is then done by hand and requires a non-null parent.
        final View item = inflater.inflate(LayoutIds.imageTitleItem, parent, /*attachToRoot*/ false);
        if (attachToRoot)
            parent.addView(item);
        return bind(item);
    }

    public static ItemBinding3 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.itemImage;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.itemTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast.
            return new ItemBinding3((ConstraintLayout) rootView, imageView, titleView);
        }
        // id still holds the first lookup in order that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
