/*
 * Forwards every broadcast it receives to ConfigureWidgetService by copying the broadcast's extras
 * into a service intent, so the widget refresh runs inside that service.
 */
package com.PelvoVia.General.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.PelvoVia.General.Service.ConfigureWidgetService;

public class WidgetUpdateReceiver extends BroadcastReceiver {
	public WidgetUpdateReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intWidget = new Intent(context, ConfigureWidgetService.class);
		intWidget.putExtras(intent);
		context.startService(intWidget);
	}

}
