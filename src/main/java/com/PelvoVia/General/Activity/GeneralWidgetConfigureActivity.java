/*
 * Widget configuration screen that edits the theme and four button-visibility flags shared by the
 * general settings. onCreate applies the app theme, marks the result as cancelled, and fills the
 * spinner and checkboxes from stored settings. It then reads the widget id from the launch intent
 * and closes at once if none is valid. Pressing the add button writes every control back to
 * settings and broadcasts an update action carrying the widget id. It then returns RESULT_OK with
 * that same id and closes.
 */
package com.PelvoVia.General.Activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import id.BaseToolbarActivity;
import io.ceilings.R;
import app.settings2.AppSettings;
import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;

public class GeneralWidgetConfigureActivity extends BaseToolbarActivity implements AdapterView.OnItemSelectedListener {
    Spinner themeSpinner;
    CheckBox editVisibleCheck;
    CheckBox favVisibleCheck;
    CheckBox appVisibleCheck;
    CheckBox addMarkVisibleCheck;
    private AppSettings appPrefs;
    /**
     * Stays invalid unless the launching intent carries an EXTRA_APPWIDGET_ID; onCreate finishes
     * when it is still invalid.
     */
    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private Toolbar toolbar;

    View.OnClickListener addWidgetListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Position order must match the restore order in onCreate: 0 is blue, 1 dark, 2 light.
            // For example, picking the second entry stores the dark key. A position outside 0–2
            // leaves the empty string as the stored theme.
            int cnt = themeSpinner.getSelectedItemPosition();
            String theme = "";
            switch (cnt) {
                case 0:
                    theme = getString(R.string.pref_WidgetTheme_Blue_k);
                    break;
                case 1:
                    theme = getString(R.string.pref_WidgetTheme_Dark_k);
                    break;
                case 2:
                    theme = getString(R.string.pref_WidgetTheme_Light_k);
                    break;
            }
            //устанавливаем настройки
            appPrefs.getGeneralSettings().setWidgetTheme(theme);
            appPrefs.getGeneralSettings().setWidgetEditVisible(editVisibleCheck.isChecked());
            appPrefs.getGeneralSettings().setWidgetAddMarkVisible(addMarkVisibleCheck.isChecked());
            appPrefs.getGeneralSettings().setWidgetFavVisible(favVisibleCheck.isChecked());
            appPrefs.getGeneralSettings().setWidgetAppVisible(appVisibleCheck.isChecked());

            // The broadcast carries the widget id so the receiver can redraw that widget. It is
            // sent after all settings are written, so the redraw reads the new values.
            Intent updIntent = new Intent("com.PelvoVia.VoiceRecorder.Service.action.ACTION_UPDATE_WIDGET");
            updIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            sendBroadcast(updIntent);
            // формируем ответ
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    //выполняется при запуске действия (activity)
    public void onCreate(Bundle savedInstanceState) {
        appPrefs = new AppSettings(getApplicationContext());
        // The theme has to be set before super.onCreate and setContentView for it to apply. Mode 1
        // is light, mode 2 dark, and any other value keeps the activity's default theme.
        int nMode = ThemeHelper.getThemeMode(appPrefs, getApplicationContext());
        switch (nMode) {
            case 1:
                setTheme(R.style.CVR_Light);
                break;
            case 2:
                setTheme(R.style.CVR_Dark);
                break;
        }
        super.onCreate(savedInstanceState);
        // Cancelled is the result unless the add button replaces it, so backing out or finishing
        // early reports no configuration.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.general_widget_configure);
        toolbar = findViewById(R.id.gwc_app_toolBar);
        // The toolbar elevation is 4 dp converted to pixels for the current screen density.
        toolbar.setTranslationZ(CallRecordingUtils.dpToPx(4, getApplicationContext()));

        setSupportActionBar(toolbar);

        themeSpinner = findViewById(R.id.gwc_SpnTheme);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.pref_ArrWidgetTheme_t, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        themeSpinner.setAdapter(adapter);
        themeSpinner.setOnItemSelectedListener(this);
        // A stored theme that matches none of the three keys leaves the spinner on the adapter's
        // first entry, blue.
        String theme = appPrefs.getGeneralSettings().getWidgetTheme();
        if (theme.equals(getString(R.string.pref_WidgetTheme_Blue_k))) {
            themeSpinner.setSelection(0);
        } else if (theme.equals(getString(R.string.pref_WidgetTheme_Dark_k))) {
            themeSpinner.setSelection(1);
        } else if (theme.equals(getString(R.string.pref_WidgetTheme_Light_k))) {
            themeSpinner.setSelection(2);
        }

        editVisibleCheck = (CheckBox) findViewById(R.id.gwc_BtnEditVisible);
        editVisibleCheck.setChecked(appPrefs.getGeneralSettings().isWidgetEditVisible());
        favVisibleCheck = (CheckBox) findViewById(R.id.gwc_BtnFavVisible);
        favVisibleCheck.setChecked(appPrefs.getGeneralSettings().isWidgetFavVisible());
        addMarkVisibleCheck = (CheckBox) findViewById(R.id.gwc_BtnAddMarkVisible);
        addMarkVisibleCheck.setChecked(appPrefs.getGeneralSettings().isWidgetAddMarkVisible());
        appVisibleCheck = (CheckBox) findViewById(R.id.gwc_BtnAppVisible);
        appVisibleCheck.setChecked(appPrefs.getGeneralSettings().isWidgetAppVisible());

        findViewById(R.id.gwc_AddWidget).setOnClickListener(addWidgetListener);

        // извлекаем ID конфигурируемого виджета
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras at all, the id keeps its invalid default.
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // и проверяем его корректность
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Selections are not acted on here; the spinner position is read only when the add button is
     * pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
