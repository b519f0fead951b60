package app.callrecorder;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The call recorder's Application: keeps the shared record repository, the settings and the
 * purchased product ids that the licence checks grant.
 */
public class CallRecorderApp extends Application {
    private static CallRecorderApp instance;
    private static AppSettings settings;
    private static final Set<String> selections = new HashSet<>();

    public static RecordingRepository recordManager;
    public static RecordingRepository recordingRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = null;
        recordManager = recordingRepository = new RecordingRepository(this);
        new app.platform.KoinBootstrap(this).initDependencyInjection(); // the purchase screen takes Auth from Koin
    }

    public static CallRecorderApp getInstance() {
        return instance;
    }

    public static AppSettings getSettings(Context context) {
        if (settings == null)
            settings = new AppSettings(context.getApplicationContext());
        return settings;
    }

    public static void addSelection(String sku) {
        selections.add(sku);
    }

    public static void clearSelection() {
        selections.clear();
    }

    public static boolean hasSelection() {
        return !selections.isEmpty();
    }

    public static RecordingRepository getRecordManager() { return recordManager; }
}
