/*
 * Shows a title and an HTML-formatted message taken from the starting intent's EXT_TITLE and
 * EXT_MESSAGE extras. A toolbar with an up arrow closes the screen, and the theme is chosen from
 * AppSettings before the layout is set.
 */
package com.PelvoVia.General.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import id.BaseToolbarActivity;

import io.ceilings.R;

import app.preferences.CallRecordingUtils;
import app.preferences.ThemeHelper;

import app.settings2.AppSettings;

public class DescriptionSettingsActivity extends BaseToolbarActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppSettings settingsStore = new AppSettings(getApplicationContext());

        int themeMode = ThemeHelper.getThemeMode(settingsStore, getApplicationContext());
        // Applied before super.onCreate so the layout inflates with it; other modes keep the
        // default theme.
        switch (themeMode) {
            case 1:
                this.setTheme(R.style.CVR_Light);
                break;
            case 2:
                this.setTheme(R.style.CVR_Dark);
                break;
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_description_settings);

        Intent intent = getIntent();
        setTitle(getString(R.string.label_activity_Description));

        toolbar = (Toolbar) findViewById(R.id.da_app_toolBar);
        toolbar.setTranslationZ(CallRecordingUtils.dpToPx(4.0F, getApplicationContext()));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        // Copies the title set above onto the toolbar that now serves as the action bar.
        actionBar.setTitle(getTitle());

        TextView title = (TextView) findViewById(R.id.da_tvTitle);
        TextView message = (TextView) findViewById(R.id.da_tvMessage);

        String tvTitle = intent.getStringExtra("EXT_TITLE");
        // A null or empty EXT_TITLE hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(tvTitle)) title.setVisibility(View.GONE);
        else title.setText(tvTitle);
        // The message is parsed as HTML, so markup in EXT_MESSAGE renders as styled text.
        message.setText(Html.fromHtml(intent.getStringExtra("EXT_MESSAGE")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
