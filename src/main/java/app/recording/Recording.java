/*
 * Models one recording through paired getters and setters, except category and path, which are
 * read-only here. Playback state uses RecordingStore's enum of play, pause and stop, while change
 * state comes from RecordingRepository.
 */
package app.recording;

import java.util.Date;

import app.callrecorder.RecordingRepository;

public interface Recording {

    int getId();
    void setId(int recordId);
    String getTitle();
    void setTitle(String title);
    Date getDate();
    void setDate(Date date);
    String getDuration();
    void setDuration(String duration);
    int getPosition();
    void setPosition(int position);
    String getCategory();
    String getPath();
    /**
     * A boxed Boolean can be null, and unboxing null into a boolean condition throws
     * NullPointerException.
     */
    Boolean isSaved();
    void setSaved(Boolean saved);
    Boolean isFavorite();
    void setFavorite(Boolean favorite);
    String getComment();
    void setComment(String comment);
    String getTag();
    void setTag(String tag);
    RecordingStore.PlaybackState getPlaybackState();
    void setPlaybackState(RecordingStore.PlaybackState playbackState);
    String getLabel();
    void setLabel(String label);
    int getSize();
    void setSize(int size);
    RecordingRepository.ChangeState getState();
    void setState(RecordingRepository.ChangeState state);

}
