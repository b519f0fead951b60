/*
 * Gives typed access to a constraint panel's button, title and subtitle, either by binding an
 * already inflated root or by inflating the panel layout and then binding it. Both entry points
 * end in bind, so a missing child fails the same way on either path. The root passed in must
 * itself be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ConstraintPanelBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    private ConstraintPanelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintPanelBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it holds exactly the id of the view
        // that was not found.
        int id;
        // Lookups run in a fixed order and the first null leaves the block without searching the
        // rest; for example, if the title is absent, id still equals panelTitle and the exception
        // names that resource.
        missingId:
        {
            id = ResourceIds.panelButton;
            MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.panelTitle;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.panelSubtitle;
            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ConstraintPanelBinding((ConstraintLayout) rootView, button, titleView, subtitleView);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the panel itself rather than the
        // parent; the panel is then added by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.constraintPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
