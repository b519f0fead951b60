/*
 * Redraws the home-screen widgets to match the voice recorder's state and the user's settings.
 * onHandleIntent works out which widget IDs to refresh from the incoming extras, reads each
 * widget's minimum width and passes it to updateWidget. updateWidget picks a layout by theme and
 * hides optional buttons on narrow widgets or when settings turn them off. It also sets button
 * images and enabled flags from VoiceRecorderService's current state, binds each button to a
 * PendingIntent and pushes the views to AppWidgetManager. The recorder state and record ID come
 * from static calls on VoiceRecorderService at the moment of each update.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.PelvoVia.General.Providers.NameFileRepository;
import com.PelvoVia.General.Widget.GeneralWidget;
import com.PelvoVia.VoiceRecorder.Service.VRNotifyIntService;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import app.filenames.PendingIntentFlags;
import app.data.DictaphoneMapper;
import app.settings2.AppSettings;

import io.ceilings.R;

/**
 * As an IntentService it handles queued intents one at a time on a single worker thread, so two
 * widget updates never run at once.
 */
public class ConfigureWidgetService extends IntentService {

    public ConfigureWidgetService() {
        // The name given to the superclass is used to name the worker thread.
        super("ConfigureWidgetService");
    }

    // Number of 70dp cells that fit into the given widget width
    private int countCellsForWidth(int width) {
        int size, count;
        size = 70;
        // The loop stops at the first count where count*70-30 is no longer below width, and one
        // less is returned: width 110 stops at count 2 (110 is not below 110) and gives 1 cell,
        // while width 180 stops at 3 and gives 2.
        for (count = 1; (count * size) - 30 < width; count++) ;
        return (count - 1);
    }

    /**
     * Builds the complete RemoteViews for one widget and replaces whatever that widget showed
     * before; width is used only to count cells.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int width) {
        int visibleEdit, visibleAddMark, visibleApp;
        int cells = this.countCellsForWidth(width);
        boolean visibleFavorite;
        AppSettings settings;
        settings = new AppSettings(getApplicationContext());
        int resourceRes = 0;
        // The theme preference is compared against the stored preference keys: Blue and Light both
        // select general_widget_blue, and Dark selects general_widget.
        if (settings.getGeneralSettings().getWidgetTheme().equals(getString(R.string.pref_WidgetTheme_Blue_k)))
            resourceRes = R.layout.general_widget_blue;
        else if (settings.getGeneralSettings().getWidgetTheme().equals(getString(R.string.pref_WidgetTheme_Dark_k)))
            resourceRes = R.layout.general_widget;
        else if (settings.getGeneralSettings().getWidgetTheme().equals(getString(R.string.pref_WidgetTheme_Light_k)))
            resourceRes = R.layout.general_widget_blue;
        // Create RemoteViews
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), resourceRes);
        // A one-cell widget hides the edit, favorite, add-mark and app buttons; any other cell
        // count starts them visible before the settings are applied.
        if (cells == 1) {
            visibleEdit = View.GONE;
            visibleFavorite = false;
            visibleAddMark = View.GONE;
            visibleApp = View.GONE;
        } else {
            visibleEdit = View.VISIBLE;
            visibleFavorite = true;
            visibleAddMark = View.VISIBLE;
            visibleApp = View.VISIBLE;
        }
        // Each button must also be switched on in settings. Add-mark is tied to the final favorite
        // flag rather than its own width check, so turning off the favorite button also hides
        // add-mark.
        visibleEdit = (visibleEdit == View.VISIBLE) & settings.getGeneralSettings().isEditButtonEnabled() ? View.VISIBLE : View.GONE;
        visibleFavorite = visibleFavorite & settings.getGeneralSettings().isFavoriteButtonEnabled() ? true : false;
        visibleAddMark = (settings.getGeneralSettings().isAddMarkButtonEnabled()) & visibleFavorite ? View.VISIBLE : View.GONE;
        visibleApp = (settings.getGeneralSettings().isAppButtonEnabled()) & visibleApp == View.VISIBLE ? View.VISIBLE : View.GONE;

        remoteViews.setViewVisibility(R.id.gw_btnEdit, visibleEdit);
        remoteViews.setViewVisibility(R.id.gw_btnFavorite, visibleFavorite ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.gw_btnAddMark, visibleAddMark);
        remoteViews.setViewVisibility(R.id.gw_btnApp, visibleApp);


        // The app button opens this package's launch activity in a new or reset task, tagged with
        // a custom action string.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.setAction("com.PelvoVia.ACTION_SET_MODE_ACTIVITY_DICTAPHONE");
        // The record button's intent goes to VoiceRecorderService, and its action flips with the
        // state: stop while recording, start while paused or stopped.
        Intent intPlay = new Intent(context, VoiceRecorderService.class);
        switch (VoiceRecorderService.getState()) {
            case RECORD: // Widget state
                intPlay.setAction("com.PelvoVia.action.ACTION_STOP_RECORD");
                remoteViews.setImageViewResource(R.id.gw_btnRecord, 2131231496);
                remoteViews.setImageViewResource(R.id.gw_btnEdit, 2131231291);
                remoteViews.setImageViewResource(R.id.gw_btnAddMark, 2131231410);
                remoteViews.setBoolean(R.id.gw_btnEdit, "setEnabled", true);
                remoteViews.setBoolean(R.id.gw_btnAddMark, "setEnabled", true);
                remoteViews.setBoolean(R.id.gw_btnFavorite, "setEnabled", true);
                // While a recording is active, the favorite icon shows one of two images depending
                // on whether the favorite value read for the current record ID equals 1.
                Cursor csr = NameFileRepository.queryById(getApplicationContext(), VoiceRecorderService.getRecordId());
                int nFavorite = DictaphoneMapper.getFavorite(csr, true, true);
                remoteViews.setImageViewResource(R.id.gw_btnFavorite,
                        nFavorite == 1 ? 2131231305 : 2131231313);

                break;
            case PAUSE: // Widget state
                intPlay.setAction("com.PelvoVia.action.ACTION_START_RECORD");
                remoteViews.setImageViewResource(R.id.gw_btnRecord, 2131231389);
                remoteViews.setImageViewResource(R.id.gw_btnEdit, 2131231291);
                remoteViews.setImageViewResource(R.id.gw_btnAddMark, 2131231410);
                remoteViews.setBoolean(R.id.gw_btnEdit, "setEnabled", true);
                remoteViews.setBoolean(R.id.gw_btnAddMark, "setEnabled", true);
                remoteViews.setBoolean(R.id.gw_btnFavorite, "setEnabled", true);
                // The paused state uses the same enabled buttons and favorite lookup as recording;
                // only the record button's image and action differ.
                csr = NameFileRepository.queryById(getApplicationContext(), VoiceRecorderService.getRecordId());
                nFavorite = DictaphoneMapper.getFavorite(csr, true, true);
                remoteViews.setImageViewResource(R.id.gw_btnFavorite,
                        nFavorite == 1 ? 2131231305 : 2131231313);
                break;
            // When stopped, edit, add-mark and favorite are disabled and show fixed images, and no
            // record is looked up.
            case STOP: // Widget state
                intPlay.setAction("com.PelvoVia.action.ACTION_START_RECORD");
                remoteViews.setImageViewResource(R.id.gw_btnRecord, 2131231389);
                remoteViews.setImageViewResource(R.id.gw_btnEdit, 2131231287);
                remoteViews.setImageViewResource(R.id.gw_btnAddMark, 2131231406);
                remoteViews.setImageViewResource(R.id.gw_btnFavorite, 2131231309);
                remoteViews.setBoolean(R.id.gw_btnEdit, "setEnabled", false);
                remoteViews.setBoolean(R.id.gw_btnAddMark, "setEnabled", false);
                remoteViews.setBoolean(R.id.gw_btnFavorite, "setEnabled", false);
                break;
        }
        // Запуск сервиса

        Intent intEdit = new Intent(context, VRNotifyIntService.class);
        // All three button intents target the same service and differ only in the ACTION extra,
        // which tells VRNotifyIntService which command to run.
        intEdit.putExtra("ACTION", 3);

        Intent intFavorite = new Intent(context, VRNotifyIntService.class);
        intFavorite.putExtra("ACTION", 4);

        Intent intAddMark = new Intent(context, VRNotifyIntService.class);
        intAddMark.putExtra("ACTION", 5);
        // Create PendingIntents
        PendingIntent pIntentApp = PendingIntent.getActivity(context, 0, launchIntent, PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT));
        // Each PendingIntent gets its own request code from 0 to 4. Intents that differ only in
        // extras count as equal to Android, so a shared code would make FLAG_UPDATE_CURRENT reuse
        // one PendingIntent and overwrite its extras for every button.
        PendingIntent pIntentPlay = PendingIntent.getService(context, 1, intPlay, PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT));
        PendingIntent pIntentEdit = PendingIntent.getService(context, 2, intEdit, PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT));
        PendingIntent pIntentFavorite = PendingIntent.getService(context, 3, intFavorite, PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT));
        PendingIntent pIntentAddMark = PendingIntent.getService(context, 4, intAddMark, PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT));

        // Attach an on-click listener to the widget's buttons
        remoteViews.setOnClickPendingIntent(R.id.gw_btnApp, pIntentApp);
        // updateAppWidget below replaces the widget's whole view, which is why every visibility,
        // image and click target is set again on each call.
        remoteViews.setOnClickPendingIntent(R.id.gw_btnRecord, pIntentPlay);
        remoteViews.setOnClickPendingIntent(R.id.gw_btnEdit, pIntentEdit);
        remoteViews.setOnClickPendingIntent(R.id.gw_btnAddMark, pIntentAddMark);
        remoteViews.setOnClickPendingIntent(R.id.gw_btnFavorite, pIntentFavorite);
        // Tell the widget manager
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With redelivery off, an intent cut short because the process was killed is dropped
        // rather than replayed.
        setIntentRedelivery(false);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int[] widgetIds;
        int widgetId;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        widgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        // A result of 0 means no single widget ID was supplied.
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        // The update-all flag defaults to true, so an intent without it refreshes every
        // GeneralWidget instance and any ID list it carried is replaced.
        boolean allWidgets = intent.getBooleanExtra("EXTRA_UPDATE_ALL", true);

        if (allWidgets) {
            ComponentName componentName = new ComponentName(getApplication(), GeneralWidget.class);
            widgetIds = appWidgetManager.getAppWidgetIds(componentName);
        }
        // There is nothing to refresh when neither an ID list nor a single ID is available.
        if ((widgetIds == null) & (widgetId == 0))
            return;

        int width;

        if (widgetIds != null) {
            for (int i = 0; i < widgetIds.length; i++) {
                Bundle options = appWidgetManager.getAppWidgetOptions(widgetIds[i]);
                // The minimum width from the host's widget options decides how many buttons fit; a
                // bundle without that key yields 0.
                width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                this.updateWidget(getApplicationContext(), appWidgetManager, widgetIds[i], width);
            }
        }
        // The single ID is handled after the list, so a widget that appears in both is redrawn
        // twice.
        if (widgetId > 0) {
            Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
            width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            this.updateWidget(getApplicationContext(), appWidgetManager, widgetId, width);
        }
    }

}
