/*
 * An editable collection of tracks that can be looked up by title, id or position, searched,
 * sorted by title, and persisted through load and save.
 */
package app.recording;

import java.util.ArrayList;

public interface TrackList {

    void addTrack(Track track);
    void removeTrack(Track track);
    void clear();
    void setAll(ArrayList<Track> trackList);
    Track findByTitle(String title);
    Track findById(int id);
    Track getByPosition(int position);
    ArrayList<Track> getAll();
    ArrayList<Track> searchByTitle(String title);
    void sortByTitle();
    Boolean isEmpty();
    Track removeById(int id);
    void removeAll(ArrayList<Track> tracks);
    void load();
    void save();
}
