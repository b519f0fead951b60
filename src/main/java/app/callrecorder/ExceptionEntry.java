package app.callrecorder;

import app.recording.Track;

/**
 * One row of the EXCEPTION table: the phone number is the title, the contact name the path, the
 * exception type the duration and the action the position, as RecordDatabase maps them.
 */
public class ExceptionEntry implements Track {
    private int id;
    private String title = "";
    private String path = "";
    private Boolean selected = false;
    private RecordingRepository.ChangeState state = RecordingRepository.ChangeState.NOT_CHANGED;
    private int duration;
    private int position;

    @Override public int getId() { return id; }
    @Override public void setId(int id) { this.id = id; }
    @Override public String getTitle() { return title; }
    @Override public void setTitle(String title) { this.title = title; }
    @Override public String getPath() { return path; }
    @Override public void setPath(String path) { this.path = path; }
    @Override public Boolean isSelected() { return selected; }
    @Override public void setSelected(Boolean selected) { this.selected = selected; }
    @Override public RecordingRepository.ChangeState getState() { return state; }
    @Override public void setState(RecordingRepository.ChangeState state) { this.state = state; }
    @Override public int getDuration() { return duration; }
    @Override public void setDuration(int duration) { this.duration = duration; }
    @Override public int getPosition() { return position; }
    @Override public void setPosition(int position) { this.position = position; }

    @Override
    public String toString() {
        return path + title;
    }
}
