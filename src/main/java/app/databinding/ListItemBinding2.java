/*
 * Binds a titled list layout through view binding rather than data binding. bind looks up the
 * title and the RecyclerView under the given root and throws with the missing view's resource name
 * if either is absent. inflate builds the layout and then passes it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding2 {

    public final TextView titleView;

    public final RecyclerView itemList;
    private final ConstraintLayout rootLayout;

    private ListItemBinding2(ConstraintLayout rootLayout, TextView titleView,
                             RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.itemList = itemList;
    }

    public static ListItemBinding2 bind(View view) {
        int id;
        // The labeled block lets each failed lookup jump past the success return, with id still
        // holding the ID that was not found.
        missingId: {
            id = ViewIds.listTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIds.itemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (itemList == null) {
                break missingId;
            }

            // The root view must itself be a ConstraintLayout, or this cast throws.
            return new ListItemBinding2((ConstraintLayout) view, titleView, itemList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // The view is inflated detached so that the addView below is the only attach step. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.titledList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
