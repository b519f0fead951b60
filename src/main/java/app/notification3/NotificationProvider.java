/*
 * Contract for objects that build an Android Notification when asked.
 */
package app.notification3;

import android.app.Notification;

public interface NotificationProvider<T> {

    Notification build();
}
