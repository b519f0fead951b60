/*
 * Runs startup work as a WorkManager job: it may start the voice recorder, and it links existing
 * call and voice records to a cloud status row once. AppSettings is created in the constructor and
 * read in doWork. The isInitTableDataCloud flag stops the linking from repeating after it
 * succeeds.
 */
package com.PelvoVia.General.workers;

import android.content.Context;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.PelvoVia.General.Providers.CloudStatusRepository;
import com.PelvoVia.VoiceRecorder.Service.VoiceRecorderService;

import app.data.CursorReader;
import app.log.Logger;
import app.log.LoggerFactory;
import app.settings2.AppSettings;
import app.preferences.RecordBatchUpdater;

/**
 * Starts the voice recorder if it is enabled and fills the cloud data table on first run.
 */

public class InitializeWorker extends Worker {
    private Logger logger = LoggerFactory.getLogger("InitializeIService");
    private AppSettings settings;

    public InitializeWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        settings = new AppSettings(getApplicationContext());
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Starts only if auto-start is on and the service reports STOP, so a running recorder is
        // not restarted; source, format, rate and bitrate come from the voice settings.
        if (settings.getVoiceRecordSettings().isAutoStartEnabled() && VoiceRecorderService.getState() == VoiceRecorderService.State.STOP) {
            VoiceRecorderService.start(getApplicationContext(), false, VoiceRecorderService.Command.StartRecord, settings.getVoiceRecordSettings().getAudioSource(),
                    settings.getVoiceRecordSettings().getFileTypeCode(), settings.getVoiceRecordSettings().getSampleRate(), settings.getVoiceRecordSettings().getBitrate()); // the settings' names for format and bit rate
        }
        if (!settings.isInitTableDataCloud()) {
            // Prefers the _ID of the cloud status row of type 1; a result below 1 means none was
            // found, and the first row of the whole table is tried instead.
            int fk_id_data_cloud = CursorReader.readIntFromRow(CloudStatusRepository.queryByType(getApplicationContext(), 1), BaseColumns._ID, true, true);

            if (fk_id_data_cloud < 1) {
                fk_id_data_cloud = CursorReader.readIntFromRow(CloudStatusRepository.queryAll(getApplicationContext()), BaseColumns._ID, true, true);
            }
            // The flag is set only after both batch updates. If no row exists, linking is tried
            // again on the next run, and the log line below is written either way.
            if (fk_id_data_cloud > 0) {
                RecordBatchUpdater.updateCallRecords(getApplicationContext(), fk_id_data_cloud);
                RecordBatchUpdater.updateVoiceRecords(getApplicationContext(), fk_id_data_cloud);

                settings.setInitTableDataCloud(true);
            }

            logger.info("Проинициализировали таблицу облачных данных");
        }

        return ListenableWorker.Result.success();
    }
}
