package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.ceilings.R;

/**
 * View binding of res/layout/activity_notification_message.xml (written for the gap: the members
 * NotificationMessageActivity uses): the toolbar's block, the title and body texts and the licence button.
 */
public final class ActivityNotificationMessageBinding {

    /** The toolbar's block (toolbarLayout) and its toolbar. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        ToolbarLayout(View block) {
            toolbar = block.findViewById(R.id.toolbar);
        }
    }

    private final View root;
    public final ToolbarLayout toolbarLayout;
    public final TextView titleText;
    public final TextView bodyText;
    public final Button openLicenseButton;

    private ActivityNotificationMessageBinding(View root) {
        this.root = root;
        toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbarLayout));
        titleText = root.findViewById(R.id.titleText);
        bodyText = root.findViewById(R.id.bodyText);
        openLicenseButton = root.findViewById(R.id.openLicenseButton);
    }

    public static ActivityNotificationMessageBinding inflate(LayoutInflater inflater) {
        return new ActivityNotificationMessageBinding(inflater.inflate(R.layout.activity_notification_message, null, false));
    }

    public View getRoot() {
        return root;
    }
}
