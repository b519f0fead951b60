/*
 * View contract that shows recordings with a filter string, handles play, and returns a
 * RecordFilter.
 */
package app.recording;

import java.util.ArrayList;

import app.callrecorder.RecordFilter;

public interface PlayerView {

    void showRecordings(ArrayList<Recording> recordings, String filter);
    void onPlay();
    RecordFilter getPlayer();
}
