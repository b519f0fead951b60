/*
 * Holds one call recording's data and its UI state (checked flag, playback state, change state)
 * behind the Recording interface. The full constructor derives the name, phone and date from the
 * recording's file name and can fill in the duration at once. setSize and setDate keep the
 * formatted text in step with the raw values. Several accessor pairs share fields across their
 * names; for example, setTag fills the field getLabel returns and setLabel fills the one getTitle
 * returns.
 */
package app.callrecorder;

import android.content.Context;

import app.callrecorder.RecordingRepository.ChangeState;

import app.recording.Recording;
import app.recording.RecordingStore.PlaybackState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordingItem implements Recording {
    /**
     * Selection flag read and written through isSaved and setSaved; the adapter treats it as the
     * row's checkbox state.
     */
    private Boolean checked;
    /**
     * Set only by the full constructor; it stays null with the no-arg constructor and is passed to
     * AppUtils in refreshDuration.
     */
    private Context context;
    private Date date;
    private String comment;
    private String dateText;
    private Boolean favorite;
    private String phone = "";
    private int recordId = 0;
    private String rawName = "";
    private String path = "";
    private String name = "";
    private ChangeState state = ChangeState.NOT_CHANGED;
    private String durationText = "";
    private int durationSeconds = 0;
    private PlaybackState playState = PlaybackState.STOP;
    private int type = 0;

    public RecordingItem() {
        this.playState = PlaybackState.STOP;
        this.checked = false;
        this.comment = "";
        this.favorite = false;
    }

    @Override
    public Boolean isSaved() {
        return this.checked;
    }

    @Override
    public void setState(ChangeState changeState) {
        this.state = changeState;
    }

    @Override
    public void setSaved(Boolean status) {
        this.checked = status;
    }

    @Override
    public String getCategory() {
        return this.dateText;
    }

    @Override
    public Date getDate() {
        return this.date;
    }

    @Override
    public void setTitle(String title) {
        // Stores the raw file name, which getTag returns and refreshDuration looks up.
        this.rawName = title;
    }

    @Override
    public String getLabel() {
        return this.name;
    }

    @Override
    public void setFavorite(Boolean flag) {
        this.favorite = flag;
    }

    // sets the file path of the recording
    @Override
    public void setDuration(String path) {
        this.path = path;
    }

    @Override
    public String getComment() {
        return this.comment;
    }

    @Override
    public String getDuration() {
        return this.durationText;
    }

    @Override
    public int getId() {
        return this.recordId;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public ChangeState getState() {
        return this.state;
    }

    @Override
    public void setId(int id) {
        this.recordId = id;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int getPosition() {
        return this.type;
    }

    @Override
    public void setPosition(int type) {
        this.type = type;
    }

    @Override
    public void setDate(Date recordingDate) {
        this.date = recordingDate;
        // Keeps getCategory's text in step with the new date; the pattern uses the default locale
        // for the month name.
        this.dateText = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss").format(this.date);
    }

    @Override
    public Boolean isFavorite() {
        return this.favorite;
    }

    @Override
    public String getTag() {
        return this.rawName;
    }

    @Override
    public void setTag(String tag) {
        // Fills the name field that getLabel returns.
        this.name = tag;
    }

    @Override
    public PlaybackState getPlaybackState() {
        return this.playState;
    }

    @Override
    public void setLabel(String callerNumber) {
        // Fills the phone field that getTitle returns.
        this.phone = callerNumber;
    }

    @Override
    public String getTitle() {
        return this.phone;
    }

    @Override
    public int getSize() {
        return this.durationSeconds;
    }

    @Override
    public void setSize(int length) {
        this.durationSeconds = length;
        // Stores the number and its formatted text together, so getDuration always matches
        // getSize.
        this.durationText = AppUtils.formatDuration(this.durationSeconds);
    }

    @Override
    public void setPlaybackState(PlaybackState state) {
        this.playState = state;
    }

    /**
     * Asks AppUtils for the duration by raw file name first, and reads the audio file at path only
     * when that gives 0 or less. The result is stored through setSize even when it is still not
     * positive.
     */
    public int refreshDuration() {
        int duration = AppUtils.getDurationByName(this.context, this.rawName);
        if (duration <= 0) {
            duration = AppUtils.getAudioDuration(this.path);
        }
        setSize(duration);
        return duration;
    }

    @Override
    public String toString() {
        // The parts are joined without separators, so the adapter's search can match across a
        // boundary: a name ending in ab and a phone starting with 12 match the query ab12.
        return getLabel() + getTitle() + getComment();
    }

    public RecordingItem(Context context, int id, String filePath, int type, Boolean refreshDuration) throws ParseException {
        this.playState = PlaybackState.STOP;
        this.checked = false;
        this.comment = "";
        this.favorite = false;
        this.context = context;
        SimpleDateFormat parser = new SimpleDateFormat("ddMMyyyyHHmmss");
        this.recordId = id;
        this.path = filePath;
        this.rawName = AppUtils.getFileName(filePath);
        this.type = type;
        // Parses a file name shaped name_phone_DD-MM-YYYY_HH-mm-ss.ext after removing any square
        // brackets. It needs three underscores followed by a dot; otherwise indexOf gives -1 and
        // substring throws StringIndexOutOfBoundsException, and a date that does not fit
        // ddMMyyyyHHmmss throws ParseException.
        String temp = rawName.replace("[", "").replace("]", "");
        int underscore = temp.indexOf("_");
        this.name = temp.substring(0, underscore);
        temp = temp.substring(underscore + 1);
        underscore = temp.indexOf("_");
        this.phone = temp.substring(0, underscore);
        temp = temp.substring(underscore + 1);
        underscore = temp.indexOf("_");
        String dateValue = temp.substring(0, underscore).replace("-", "");
        temp = temp.substring(underscore + 1);
        underscore = temp.indexOf(".");
        String timeValue = temp.substring(0, underscore);
        String dateAndTime = dateValue + timeValue;
        // The time part keeps its dashes until here: dateValue DDMMYYYY plus timeValue HH-mm-ss
        // becomes DDMMYYYYHHmmss, fourteen digits for the parser.
        dateAndTime = dateAndTime.replace("-", "");
        this.date = parser.parse(dateAndTime);
        // The same parser is reused for the display text, giving the same format that setDate
        // produces.
        parser.applyPattern("dd MMM yyyy, HH:mm:ss");
        this.dateText = parser.format(this.date);
        this.playState = PlaybackState.STOP;
        // Optional because refreshDuration can fall back to reading the audio file.
        if (refreshDuration) {
            refreshDuration();
        }
    }
}
