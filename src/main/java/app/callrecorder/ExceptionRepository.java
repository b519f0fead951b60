/*
 * Holds the exception entries in one list and records changes as states on the entries rather than
 * applying them. Adding marks an entry ADDED and appends it; removing only marks it DELETED and
 * leaves it in the list. Lookups by title skip deleted entries, but findById and getByPosition
 * don't. load replaces the list from the database and save passes the whole marked list back. Each
 * opens the database only for that call when it was not already open.
 */
package app.callrecorder;

import app.recording.Track;
import app.recording.TrackList;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The exception list held in memory: changes are marked on the entries and written to the
 * EXCEPTION table by save().
 */
public class ExceptionRepository implements TrackList {
    private final RecordDatabase database;
    private final ArrayList<Track> tracks = new ArrayList<>();

    public ExceptionRepository(RecordDatabase database) {
        this.database = database;
    }

    @Override
    public void addTrack(Track track) {
        track.setState(RecordingRepository.ChangeState.ADDED);
        tracks.add(track);
    }

    @Override
    public void removeTrack(Track track) {
        track.setState(RecordingRepository.ChangeState.DELETED);
    }

    @Override
    public void clear() {
        tracks.clear();
    }

    @Override
    public void setAll(ArrayList<Track> trackList) {
        tracks.clear();
        tracks.addAll(trackList);
    }

    @Override
    public Track findByTitle(String title) {
        for (Track track : tracks)
            if (track.getState() != RecordingRepository.ChangeState.DELETED && track.getTitle().equals(title))
                return track;
        return null;
    }

    @Override
    public Track findById(int id) {
        for (Track track : tracks)
            if (track.getId() == id)
                return track;
        return null;
    }

    @Override
    public Track getByPosition(int position) {
        // The position counts deleted entries too, and one outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return tracks.get(position);
    }

    @Override
    public ArrayList<Track> getAll() {
        // Returns the list itself, so the adapter's filter and any caller that changes it act on
        // this repository's own entries.
        return tracks;
    }

    @Override
    public ArrayList<Track> searchByTitle(String title) {
        ArrayList<Track> found = new ArrayList<>();
        for (Track track : tracks)
            if (track.getState() != RecordingRepository.ChangeState.DELETED && track.getTitle().contains(title))
                found.add(track);
        return found;
    }

    @Override
    public void sortByTitle() {
        // String.compareTo orders by char code, so "Zed" sorts before "adam". Deleted entries are
        // sorted along with the rest.
        Collections.sort(tracks, (a, b) -> a.getTitle().compareTo(b.getTitle()));
    }

    @Override
    public Boolean isEmpty() {
        return tracks.isEmpty();
    }

    @Override
    public Track removeById(int id) {
        Track track = findById(id);
        if (track != null)
            removeTrack(track);
        return track;
    }

    @Override
    public void removeAll(ArrayList<Track> removed) {
        for (Track track : removed)
            removeTrack(track);
    }

    @Override
    public synchronized void load() {
        // ensureOpen's result tells whether the database was already open. Only a connection
        // opened here is closed, so a database the caller opened stays open. Both load and save
        // are synchronized, so they don't interleave on one repository.
        Boolean wasOpen = database.ensureOpen();
        try {
            setAll(database.getExceptions(null));
        } finally {
            if (!wasOpen) database.close();
        }
    }

    @Override
    public synchronized void save() {
        Boolean wasOpen = database.ensureOpen();
        try {
            database.saveExceptions(tracks);
        } finally {
            if (!wasOpen) database.close();
        }
    }
}
