package app.callrecorder;

import android.content.Context;

import java.util.ArrayList;

import app.recording.Recording;
import app.recording.RecordingStore;
import loader.AsyncRecordLoader;

/**
 * Reloads the record cache from the database, importing the recording folders first when asked.
 */
public class RecordsLoader extends AsyncRecordLoader<ArrayList<Recording>> {
    private final RecordingRepository repository;
    private Boolean includeAll;

    public RecordsLoader(Context context, RecordingRepository repository, Boolean includeAll) {
        this.repository = repository;
        this.includeAll = includeAll;
    }

    public void setIncludeAll(Boolean includeAll) {
        this.includeAll = includeAll;
    }

    @Override
    protected ArrayList<Recording> loadInBackground() {
        RecordingStore store = repository.getRecordings();
        store.reload(includeAll);
        return store.getAll();
    }

    @Override
    public void cancel() {
        // A cancel request is only left for a reload in progress, which resets it.
        if (repository.getRecordings().isSyncing())
            repository.getRecordings().setCancelRequested(true);
        super.cancel();
    }
}
