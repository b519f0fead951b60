/*
 * Plain view binding for a linear layout holding a title TextView and a RecyclerView. inflate
 * creates the layout and bind looks up both children by id, failing with a NullPointerException
 * that names the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ListContainerBinding {

    private @NonNull final LinearLayout rootView;

    private ListContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
    public final TextView titleText;
    public final RecyclerView itemList;

    public static @NonNull ListContainerBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent
            , boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
        // optional attach is then done by hand and requires a non-null parent.
        View root = inflater.inflate(LayoutIds.LIST_CONTAINER, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ListContainerBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the error reports the first child not found;
        // for example, a missing itemList yields that view's resource name.
        int id = ResourceIds.titleText;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.itemList;
            RecyclerView itemList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemList != null) {
                return new ListContainerBinding(
                        (LinearLayout) rootView
                        , titleText
                        , itemList
                );
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
