/*
 * Receives push-notification broadcasts. It reports the bundle from the "push" extra to analytics,
 * together with the intent's action, and runs the notification action that the bundle names.
 */
package com.PelvoVia.General.Service.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import actions.NotificationAction;
import actions.OpenScreenAction;
import actions.OpenUrlAction;

import analytics.Analytics;

public final class NotificationsReceiver extends BroadcastReceiver {
    /**
     * Maps open_url to OpenUrlAction. open_screen, an empty string and any unknown value all give
     * OpenScreenAction.
     */
    private final NotificationAction resolveAction(String action) {
        return "open_screen".equals(action) ? new OpenScreenAction() : ("open_url".equals(action) ? new OpenUrlAction() : new OpenScreenAction());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NotificationsReceiver", "onReceive");

        Bundle pushBundle = intent.getBundleExtra("push");
        String action = pushBundle != null ? pushBundle.getString("action") : null;
        // A missing bundle or key becomes an empty string, which later resolves to the screen
        // action. Without a bundle, nothing is tracked or executed.
        if (action == null) action = "";
        if (pushBundle != null) {
            Analytics.getInstance(context).trackPush(pushBundle, intent.getAction());
        }
        NotificationAction actionExecutor = resolveAction(action);
        if (pushBundle != null) {
            actionExecutor.execute(context, pushBundle);
        }
    }
}
