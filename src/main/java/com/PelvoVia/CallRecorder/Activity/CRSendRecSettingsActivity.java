package com.PelvoVia.CallRecorder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.settings2.AppSettings;
import io.ceilings.R;

/**
 * What the settings' "send settings" entry opens: shares this device's recording settings (device,
 * audio sources, pauses, file type) as text, for the device recording presets, then closes.
 */
public class CRSendRecSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.RecordSettings record = new AppSettings(this).getRecordSettings();
        String text = String.format("%s;%s;%s;%s;%s;%s;%s;%s", Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT,
                record.getFileType(), record.getAudioSourceInc(), record.getAudioSourceOut(),
                record.getPauseBeforeRecordInc(), record.getPauseBeforeRecordOut());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, getString(R.string.pref_item_SendSettings_t)));
        finish();
    }
}
