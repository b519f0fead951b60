/*
 * Binds the notification-message layout's views: inflate builds the view tree and hands it to
 * bind, which finds each required child by id and wraps the toolbar in its own binding. An
 * instance exists only once every view is found; otherwise bind throws, naming the missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.databinding.ToolbarLayoutBinding2;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding for NotificationMessageActivity's layout: the toolbar, the message's title and
 * body, and the button that opens the license offer.
 */
public final class ActivityNotificationMessageBinding {
    private final LinearLayout rootView;
    public final TextView bodyText;
    public final MaterialButton openLicenseButton;
    public final TextView titleText;
    public final ToolbarLayoutBinding2 toolbarLayout;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityNotificationMessageBinding(LinearLayout rootView, TextView bodyText, MaterialButton openLicenseButton,
            TextView titleText, ToolbarLayoutBinding2 toolbarLayout) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.openLicenseButton = openLicenseButton;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNotificationMessageBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from the root's XML are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityNotificationMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach false and added by hand, so the root is what gets bound
        // rather than the parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activityNotificationMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotificationMessageBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id it searched
        // for, which the error below turns into a resource name.
        missingId: {
            id = ViewIds.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = ViewIds.openLicenseButton;
            MaterialButton openLicenseButton = ViewBindings.findChildViewById(rootView, id);
            if (openLicenseButton == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout; the toolbar view is bound
            // through its own binding class.
            return new ActivityNotificationMessageBinding((LinearLayout) rootView, bodyText, openLicenseButton, titleText,
                    ToolbarLayoutBinding2.bind(toolbarLayout));
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time rather than later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
