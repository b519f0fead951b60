package actions;

import android.content.Context;
import android.os.Bundle;

/**
 * What a push notification's "action" asks for (NotificationsReceiver picks one by the push
 * bundle's action and runs it with that bundle).
 */
public interface NotificationAction {
    void execute(Context context, Bundle push);
}
