/*
 * Intent service that, for each intent, may start voice recording and then performs a one-time
 * cloud status setup for stored records. Recording starts only when auto-start is enabled in
 * settings and the recorder reports STOP. It passes the configured audio source, file type, sample
 * rate and bitrate. The setup looks up a cloud status row id, links call and voice records to it,
 * and sets a settings flag so later intents skip the work.
 */
package com.PelvoVia.General.Service.deprecated;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import app.data.CursorReader;

import app.log.Logger;
import app.log.LoggerFactory;

import app.settings2.AppSettings;

import app.preferences.RecordBatchUpdater;

public class InitializeIService extends IntentService {
    private Logger logger = LoggerFactory.getLogger("InitializeIService");
    private AppSettings settings;

    public InitializeIService() {
        super("InitializeIService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Settings must exist before onHandleIntent runs, and the base class calls onCreate first.
        settings = new AppSettings(getApplicationContext());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (settings.getVoiceRecordSettings().isAutoStartEnabled() && VoiceRecorderService.getState() == VoiceRecorderService.State.STOP) {
            VoiceRecorderService.start(this, false, VoiceRecorderService.Command.StartRecord, // the service's and settings' names
                    settings.getVoiceRecordSettings().getAudioSource(),
                    settings.getVoiceRecordSettings().getFileTypeCode(),
                    settings.getVoiceRecordSettings().getSampleRate(),
                    settings.getVoiceRecordSettings().getBitrate());
        }
        if (!settings.isInitTableDataCloud()) { // AppSettings' name for the flag
            Cursor cursor = CloudStatusRepository.queryByType(getApplicationContext(), 1);
            int id = CursorReader.readIntFromRow(cursor, "_id", true, true);

            // fall back to any cloud status row
            if (id < 1)
                id = CursorReader.readIntFromRow(CloudStatusRepository.queryAll(getApplicationContext()), "_id", true, true);

            // If no row exists, the flag stays unset, so the next intent repeats the lookup and
            // the log line is still written.
            if (id > 0) {
                RecordBatchUpdater.updateCallRecords(getApplicationContext(), id);
                RecordBatchUpdater.updateVoiceRecords(getApplicationContext(), id);
                settings.setInitTableDataCloud(true); // the flag read above (was set under the import-settings name)
            }
            logger.info("Проинициализировали таблицу облачных данных");
        }
    }
}
