package app.migration;

import android.content.Context;
import android.content.Intent;

import com.PelvoVia.General.Service.MigrationDataOldAppVersionIService;

import app.settings2.AppSettings;

/**
 * Moves the call records an older version of the app kept (its "CallRecord.db") into the current records:
 * MigrationDataOldAppVersionIService copies them and deletes the old database.
 */
public class CallRecordingMigrator {

    private static final String ACTION_MIGRATION = "com.PelvoVia.General.Service.action.MIGRATION";
    private static final String EXTRA_START_SERV_RESC_AFTER_MIGRATION =
            "com.PelvoVia.General.Service.extra.EXTRA_START_SERV_RESC_AFTER_MIGRATION";

    private final AppSettings settings;
    private final Context context;

    public CallRecordingMigrator(AppSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    /** Starts the migration when the old database is still there; rescan asks for a folder rescan afterwards. */
    public void migrate(boolean rescan) {
        if (!context.getDatabasePath("CallRecord.db").exists()) {
            return;
        }
        Intent intent = new Intent(context, MigrationDataOldAppVersionIService.class);
        intent.setAction(ACTION_MIGRATION);
        intent.putExtra(EXTRA_START_SERV_RESC_AFTER_MIGRATION, rescan);
        context.startService(intent);
    }
}
