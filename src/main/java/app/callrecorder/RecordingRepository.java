package app.callrecorder;

import android.content.Context;

import app.recording.RecordingsProvider;
import app.recording.RecordingStore;
import app.recording.TrackList;

/**
 * Process-wide access to the recording cache and the exception list, both backed by one database.
 */
public class RecordingRepository implements RecordingsProvider {
    private static RecordingRepository instance;
    private RecordCache recordingStore;
    private ExceptionRepository recordingGateway;
    private RecordDatabase database;

    public enum ChangeState {
        ADDED,
        NOT_CHANGED,
        CHANGED,
        DELETED,
    }

    public RecordingRepository(Context context) {
        this.database = new RecordDatabase(context);
        this.recordingStore = new RecordCache(this.database);
        this.recordingGateway = new ExceptionRepository(this.database);
    }

    /**
     * Lazy singleton, not synchronized; the first caller's context is the one kept.
     */
    public static RecordingRepository getInstance(Context context) {
        if (instance == null) {
            instance = new RecordingRepository(context);
        }
        return instance;
    }

    @Override
    public RecordingStore getRecordings() {
        return this.recordingStore;
    }

    public TrackList getRecordingGateway() {
        return this.recordingGateway;
    }

    public RecordDatabase getDatabase() {
        return this.database;
    }

    /** Saves a new record and returns its position in the list of all records. */
    public int addRecord(app.recording.Recording record) { return recordingStore.insert(record); }

    /** Marks the record deleted; the deletion is saved by setChanged. */
    public void deleteRecord(app.recording.Recording record, Boolean active) { recordingStore.markDeleted(record, active); }

    /** Saves the pending changes and deletions (true closes the database afterwards). */
    public void setChanged(Boolean close) { recordingStore.save(close); }
}
