/*
 * Models one track through paired getters and setters, including a selection flag and a
 * RecordingRepository change state.
 */
package app.recording;

import app.callrecorder.RecordingRepository;

public interface Track {

    int getId();
    void setId(int id);
    String getTitle();
    void setTitle(String title);
    String getPath();
    void setPath(String path);
    Boolean isSelected();
    void setSelected(Boolean selected);
    RecordingRepository.ChangeState getState();
    void setState(RecordingRepository.ChangeState state);
    int getDuration();
    /**
     * Duration is an int count of milliseconds, unlike Recording's string duration.
     */
    void setDuration(int durationInMilliseconds);
    int getPosition();
    void setPosition(int position);

}
