/*
 * Screen made of a single TextView built in code, with no layout resource, showing the summary
 * string the app's settings object returns for this context.
 */
package com.BraleMex;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callrecorder.CallRecorderApp;

/**
 * Shows the recording settings in force.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView summary = new TextView(this);
        summary.setText(CallRecorderApp.getSettings(this).getSettingsSummary());
        setContentView(summary);
    }
}
