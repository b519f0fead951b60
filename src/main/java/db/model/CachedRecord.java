package db.model;

import android.database.Cursor;

import app.data.ContactActionValues;

/**
 * Plain record of a timestamp, name, path, size and status, built either empty or from the current
 * row of a Cursor through ContactActionValues.
 */
public class CachedRecord {
    private long timestamp;
    private String name;
    private String path;
    private int size, status;

    /**
     * Starts with zero numbers and empty strings, so a fresh record's getters return no null.
     */
    public CachedRecord(){
        timestamp = 0;
        name = "";
        path = "";
        status = 0;
        size = 0;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Maps the row's values in this order: id to timestamp, title to name, phone to path, action
     * to status, and type to size.
     */
    public CachedRecord(Cursor c){
        this.timestamp = ContactActionValues.getId(c);
        this.name = ContactActionValues.getTitle(c);
        this.path = ContactActionValues.getPhone(c);
        this.status = ContactActionValues.getAction(c);
        this.size = ContactActionValues.getType(c);
    }
}
