package app.callrecorder;

import android.content.Context;

import app.recording.Recording;
import app.recording.RecordingStore;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RecordCache implements RecordingStore {
    private RecordDatabase storage;
    private ArrayList<Recording> records =  new ArrayList();
    private HashMap<Integer, Recording>  recordsById = new HashMap<Integer, Recording>();
    /**
     * Both flags start as FALSE: the chained assignment sets syncing first, then cancelRequested
     * gets the same value.
     */
    private Boolean syncing, cancelRequested = syncing = Boolean.FALSE;

    public static Recording createRecord() {
        return new RecordingItem();
    }

    public static Recording createLoadedRecord(Context context, int id, String path, int position, Boolean active) throws ParseException {
        return new RecordingItem(context, id, path, position, active);
    }

    public RecordCache(RecordDatabase database) {
        this.storage = database;
    }

    @Override
    /** Returns the loaded call recordings */
    public ArrayList<Recording> getAll() {
        // Callers get the live list, not a copy, so changes they make affect this cache.
        if (this.records != null)
            return this.records;
        else return null;
    }

    @Override
    /**
     * Find the recording with the identifier given
     * (null if it is not in the loaded list)
     */
    public Recording getRecording(int id) {
        // Ids from the database are positive, so zero or a negative id always gives null without
        // searching.
        if (id > 0)
            for (Recording recording : records)
                if (recording.getId() == id)
                    return recording;
        return null;
    }

    @Override
    /**
     * Marks the non-favourite records older than the given date as deleted
     * and returns all the recordings pending deletion
     */
    public ArrayList<Recording> markDeletedBefore(final Date before, final Boolean active) {
        // Stays FALSE unless this call is the one that opened the database, so a connection opened
        // by the caller is left open.
        Boolean close = Boolean.FALSE;
        try {
            close = !this.storage.ensureOpen();
            // DateTimeRec holds epoch milliseconds, so a cutoff of 1000 ms selects rows stamped
            // 999 or earlier.
            List<Recording> old = this.storage.loadRecords(Boolean.FALSE, "DateTimeRec < " + before.getTime(), this);
            for (Recording record : old) {
                // A record already in the loaded list is marked on that instance, so the pending
                // deletion refers to the object the list held.
                Recording alter = this.getRecording(record.getId());
                if (alter != null) {
                    if (!alter.isFavorite())
                        this.markDeleted(alter, Boolean.FALSE);
                }
                else if (!record.isFavorite()) {
                    // Old rows that are not in the loaded list are only queued for deletion in
                    // recordsById; they are never added to records.
                    record.setState(RecordingRepository.ChangeState.DELETED);
                    recordsById.put(Integer.valueOf(record.getId()), record);
                }
            }
            // Returns every pending deletion, including ones queued before this call, not just the
            // ones from this date.
            return new ArrayList(recordsById.values());
        } finally {
            if (close) this.storage.close();
        }
    }

    @Override
    /** Whether cancelling the current load was requested */
    public Boolean isCancelRequested() { return this.cancelRequested; }

    @Override
    /** Marks the recording as changed */
    public void markChanged(Recording record, final Boolean active) {
        // Only the state changes; the record is written on the next save.
        record.setState(RecordingRepository.ChangeState.CHANGED);
    }

    @Override
    /** Marks the recording as added and appends it to the list */
    public void addRecording(Recording record, final Boolean active) {
        // The ADDED state makes the next save insert a new row for it.
        record.setState(RecordingRepository.ChangeState.ADDED);
        this.records.add(record);
    }

    @Override
    public void removeById(int id, final Boolean active) {
        final Recording record = this.getRecording(id);
        if (record != null) {
            record.setState(RecordingRepository.ChangeState.DELETED);
            this.records.remove(record);
            // Keyed by id, so queuing the same record twice keeps a single pending deletion.
            recordsById.put(Integer.valueOf(record.getId()), record);
        }
    }

    @Override
    /**
     * Inserts the recording into the database, saves the pending changes
     * and places it in the list at its position
     */
    public int insert(final Recording data) {
        int position = -1;
        try {
            this.storage.ensureOpen();
            // The insert runs first so data has its new id before the position lookup.
            this.storage.insertRecordRow(data);
            // FALSE keeps the database open for the findPosition call that follows.
            this.save(Boolean.FALSE);
            // A group of -1 means the position counts across all groups, in the current sort
            // order.
            position = this.storage.findPosition(data.getId(), -1);
            // A position past the end of the list appends instead, so the list index stays in
            // range.
            if (position <= records.size())
                this.records.add(position, data);
            else this.records.add(data);
        } finally {
            // The database is closed even if this call did not open it.
            this.storage.close();
        }
        return position;
    }

    @Override
    /** Find the position of the recording with the given id within the given group */
    public int findPosition(int id, final int group) {
        try {
            this.storage.ensureOpen();
            // The returned index is the record's row within its group in the current sort order,
            // or -1 if it is absent.
            return this.storage.findPosition(id, group);
        } finally {
            this.storage.close();
        }
    }

    @Override
    /** Sets the request to cancel the current load */
    public void setCancelRequested(Boolean flag) { this.cancelRequested = flag; }

    @Override
    /** Retrieve the first favourite recording from the list ( or null if none ) */
    public Recording getFirstFavorite() {
        if (records != null)
            for (Recording recording : records)
                if (recording.isFavorite())
                    return recording;
        return null;
    }

    @Override
    /** Retrieve the first recording of group 1 from the list ( or null if none ) */
    public Recording getFirstIncoming() {
        if (records != null)
            for (Recording recording : records)
                if (recording.getPosition() == 1)
                    return recording;
        return null;
    }

    @Override
    /** Retrieve the first recording of group 2 from the list ( or null if none ) */
    public Recording getFirstOutgoing() {
        if (records != null)
            for (Recording recording : records)
                if (recording.getPosition() == 2)
                    return recording;
        return null;
    }

    @Override
    /** Retrieve the first recording from the list ( or null if none ) */
    public Recording getFirst() {
        if (records != null) {
            Iterator<Recording> iter = records.iterator();
            if (iter.hasNext()) return iter.next();
        }
        return null;
    }

    @Override
    /**
     * Sets the recording to deleted on the list unsaved
     * Saving happens when the save method is next called
     */
    public void markDeleted(Recording record, final Boolean active) {
        record.setState(RecordingRepository.ChangeState.DELETED);
        this.records.remove(record);
        recordsById.put(record.getId(), record);
    }

    @Override
    /**
     * Saves the pending changes and deletions to the database
     * (a true value closes the database afterwards)
     */
    public void save(Boolean close) {
        try {
            this.storage.ensureOpen();
            // Pending deletions are passed as a copy of the map's values; once saved they leave
            // the queue.
            this.storage.saveRecords(records, new ArrayList(recordsById.values()));
            recordsById.clear();
        } finally {
            // FALSE leaves the connection open for callers that keep querying.
            if (close)
                this.storage.close();
        }
    }

    /**
     * Reloads all the records from the database, optionally importing the recording files first
     */
    @Override
    synchronized public void reload(Boolean importFiles) {
        try {
            this.syncing = true;
            // Importing and loading can stop early, and then records becomes an empty list.
            this.records = this.storage.loadRecords(importFiles, null, this);
            // Pending deletions are dropped without being saved once the list is reloaded.
            recordsById.clear();
        } finally {
            this.syncing = Boolean.FALSE;
        }
    }

    @Override
    /**
     * Change all the records on the list to deleted
     * Saving happens when the save method is next called
     */
    public void markAllDeleted(ArrayList<Recording> group, final Boolean flag) {
        if (group != null)
            for (Recording recording : group) {
                recording.setState(RecordingRepository.ChangeState.DELETED);
                this.records.remove(recording);
                recordsById.put(recording.getId(), recording);
            }
    }

    @Override
    /** Whether a reload from the database is in progress */
    public Boolean isSyncing() { return this.syncing; }

}
