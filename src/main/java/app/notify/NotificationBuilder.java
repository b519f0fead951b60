package app.notify;

import android.app.Notification;

/**
 * A notification of the call processing, as CallRecorderService returns its states (the builders of
 * app.notification, through provider.NotificationProvider).
 */
public interface NotificationBuilder<T> {
    Notification getNotification();
}
