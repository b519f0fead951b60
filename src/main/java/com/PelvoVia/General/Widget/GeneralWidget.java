/*
 * Forwards widget events to ConfigureWidgetService. An update sends all affected widget ids, and
 * an options change sends one id together with the new options. Deletion, enabling and disabling
 * do nothing.
 */
package com.PelvoVia.General.Widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.PelvoVia.General.Service.ConfigureWidgetService;

public class GeneralWidget extends AppWidgetProvider {

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intent serviceIntent = new Intent(context, ConfigureWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The new options are merged into the same extras as the id, so the service reads both
        // from one intent.
        serviceIntent.putExtras(newOptions);
        context.startService(serviceIntent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
        }
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intent serviceIntent = new Intent(context, ConfigureWidgetService.class);
        // Uses the plural ids extra, unlike the single-id extra sent for options changes.
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.startService(serviceIntent);
    }
}
