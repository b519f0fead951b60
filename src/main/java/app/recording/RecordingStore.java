package app.recording;

import java.util.ArrayList;
import java.util.Date;

/**
 * Ordered collection of recordings; every mutating call takes a flag that says whether the change
 * is also written to history.
 */
public interface RecordingStore {

    /**
     * Playback states shared by recordings and the player view.
     */
    public static enum PlaybackState {
        PLAY, PAUSE, STOP;
    }
    Recording getRecording(int id);
    Recording getFirstIncoming();
    Recording getFirstFavorite();
    void setCancelRequested(Boolean requested);
    void reload(Boolean importFiles);
    void save(Boolean close);
    Boolean isSyncing();
    void markChanged(Recording recording, Boolean updateHistory);
    void addRecording(Recording recording, Boolean updateHistory);
    void removeById(int id, Boolean updateHistory);
    void markDeleted(Recording recording, Boolean updateHistory);
    void markAllDeleted(ArrayList<Recording> recordings, Boolean updateHistory);
    ArrayList<Recording> getAll();
    ArrayList<Recording> markDeletedBefore(Date date, Boolean updateHistory);
    Recording getFirst();
    Recording getFirstOutgoing();
    /**
     * Position of the recording with the given id within the given group (-1 for all groups).
     */
    int findPosition(int id, int group);
    /**
     * Inserts the recording into the database and into the list; returns its list position.
     */
    int insert(Recording recording);
    Boolean isCancelRequested();
}
