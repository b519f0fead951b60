/*
 * Holds one recording row read from a Cursor through CallRecordValues, along with display strings
 * derived from the raw values. The three-argument constructor first resets every field to a
 * default and then fills the fields from the cursor. When a Context is given, it also formats the
 * duration and creation time through DatabaseNamer and DateUtils; without one, only raw values are
 * kept and those text fields stay empty. The title and size setters recompute sortTitle and
 * sizeText so each stays in step with its value. hasChanges and matchesQuery compare edits or
 * search text against the stored fields.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;

import app.filenames.DatabaseNamer;
import jp.BaseRecord;
import app.recorder.RecorderPaths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Track extends BaseRecord {
    /**
     * Both constructors start these numeric tags at -1.
     */
    public int bitrate;
    public int channels;
    public int discNumber;
    public int sampleRate;
    public int trackNumber;
    public int year;
    private String artist;
    private Boolean archived;
    private Boolean archivedFlag;
    private String comment;
    private Date created;
    private String createdText;
    // 1 = today, 2 = yesterday, 0 = older
    private int dateCategory;
    private long duration;
    private String durationText;
    private Boolean favorite;
    private String filePath;
    private String folder;
    private Boolean hidden;
    private long id;
    private int index;
    private String sortTitle;
    private int size;
    private Boolean starred;
    private String title;
    private String sizeText;


    public void setFilePath(String file) {
        filePath = file;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // True when any of the given values differs from the stored ones
    public boolean hasChanges(String path, String desc, String name, Boolean color) {
        // Because equals is called on them, name, path and desc must be non-null. Example: if all
        // four inputs match the stored values, changed is false and the result is !(true & true &
        // true), which is false.
        boolean changed = !(name.equals(this.getComment()) & color == this.getFavorite());
        // Returns true if the folder (subscriber name), the file path (number), the comment or favorite state differs.
        return !(path.equals(this.getFolder()) & !changed & desc.equals(this.getFilePath()));
    }

    public Boolean matchesQuery(String query) {
        // Case-insensitive substring search over five text fields, all of which must be non-null;
        // the constructors start them as empty strings. Example: the query "Ab" becomes "ab" and
        // matches the title "Call ABC".
        String q = query.toLowerCase();
        if (this.title.toLowerCase().contains(q) || this.artist.toLowerCase().contains(q) ||
            this.folder.toLowerCase().contains(q) || this.filePath.toLowerCase().contains(q) ||
            this.comment.toLowerCase().contains(q)) {
            return true;
        }
        return false;
    }

    public Track() {
        this.id = 0;
        this.title = "";
        this.artist = "";
        this.sortTitle = "";
        this.duration = 0;
        this.durationText = "";
        this.folder = "";
        this.filePath = "";
        this.size = 0;
        this.sizeText = "";
        this.created = new Date();
        this.createdText = "";
        this.dateCategory = 0;
        this.index = -1;
        this.comment = "";
        this.favorite = false;
        this.starred = false;
        this.hidden = false;
        this.archived = false;
        this.archivedFlag = false;
        this.trackNumber = -1;
        this.discNumber = -1;
        this.year = -1;
        this.bitrate = -1;
        this.sampleRate = -1;
        this.channels = -1;
    }

    public Date getCreatedDate() {
        return this.created;
    }

    public String getSizeText() {
        return this.sizeText;
    }

    public Boolean getFavorite() {
        return this.favorite;
    }

    public String getTitle() {
        return this.title;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getComment() {
        return this.comment;
    }

    public long getId() {
        return this.id;
    }

    public String getDurationText() {
        return this.durationText;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getArtist() {
        return this.artist;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public int getIndex() {
        return this.index;
    }

    public Boolean getStarred() {
        return this.starred;
    }

    public Boolean getArchived() {
        return this.archived;
    }

    public Track(Cursor cursor) {
        // With no Context, the three-argument constructor stores the creation time and duration
        // unformatted, so the 524307 flags value is passed on but never used.
        this(null, cursor, 524307);
    }

    public Track(Context context, Cursor cursor, int flags) {
        this.id = 0;
        this.title = "";
        this.artist = "";
        this.sortTitle = "";
        this.duration = 0;
        this.durationText = "";
        this.folder = "";
        this.filePath = "";
        this.size = 0;
        this.sizeText = "";
        this.created = new Date();
        this.createdText = "";
        this.dateCategory = 0;
        this.index = -1;
        this.comment = "";
        this.favorite = false;
        this.hidden = false;
        this.starred = false;
        this.archived = false;
        this.archivedFlag = false;
        this.trackNumber = -1;
        this.discNumber = -1;
        this.year = -1;
        this.bitrate = -1;
        this.sampleRate = -1;
        this.channels = -1;
        // Each value comes from a CallRecordValues accessor whose name differs from the field it
        // fills; for example, getFileSize becomes duration and getDurationRec becomes size. Match
        // columns by these calls, not by field names.
        setId(CallRecordValues.getId(cursor));
        setTitle(CallRecordValues.getNameFile(cursor));
        setArtist(CallRecordValues.getPathFile(cursor));
        if (context != null) {
            setDurationFormatted(context, CallRecordValues.getFileSize(cursor), true);
        } else {
            setDuration(CallRecordValues.getFileSize(cursor));
        }
        setFolder(CallRecordValues.getNameSubscr(cursor));
        setFilePath(CallRecordValues.getPhoneSubscr(cursor));
        setSize(CallRecordValues.getDurationRec(cursor));
        // The date string is parsed with RecorderPaths.dateTimeFormat, and flags of zero or below
        // fall back to 524307. On a ParseException, created keeps the construction time,
        // createdText stays empty and dateCategory stays 0.
        try {
            if (context != null) {
                setCreatedFormatted(context, new SimpleDateFormat(RecorderPaths.dateTimeFormat).parse(CallRecordValues.getDateTimeRec(cursor)), true, flags > 0 ? flags : 524307);
            } else {
                assignCreated(new SimpleDateFormat(RecorderPaths.dateTimeFormat).parse(CallRecordValues.getDateTimeRec(cursor)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        setIndex(CallRecordValues.getCallType(cursor));
        // These flags are ints in the cursor, and only the value 1 counts as true, so 0, 2 or -1
        // all give false.
        setFavorite(CallRecordValues.getFavorite(cursor) == 1);
        setHidden(CallRecordValues.getHide(cursor) == 1);
        setStarred(CallRecordValues.getIsEdited(cursor) == 1);
        setComment(CallRecordValues.getComment(cursor));
        int marks = cursor.getColumnIndex("CountMarks"); // the joined records view's marks count, where the cursor has it
        // getColumnIndex returns -1 when the cursor lacks the column, so such a cursor gives
        // countMarks 0 and isMarksExist false.
        countMarks = marks < 0 ? 0 : cursor.getInt(marks);
    }

    // The badge a call records row shows when positive (CallRecordsScreen); nothing sets it.
    public int badgeCount;

    // Whether the record has marks (CallRecordEditScreen shows a bookmark for them).
    private int countMarks;

    public Boolean isMarksExist() {
        return countMarks > 0;
    }

    /**
     * Stores the date both in this class and through the inherited setCreated, then builds
     * createdText with DateUtils.formatDateTime using the caller's flags. dateCategory is set only
     * when addTime is true: 1 for today, 2 for yesterday; a date from ten minutes ago gives 1. For
     * older dates, or when addTime is false, it keeps its earlier value.
     */
    public void setCreatedFormatted(Context context, Date date, boolean addTime, int flags) {
        this.created = date;
        setCreated(date);
        if (addTime) {
            if (DateUtils.isToday(this.created.getTime())) {
                this.dateCategory = 1;
            } else if (DatabaseNamer.isYesterday(this.created.getTime())) {
                this.dateCategory = 2;
            }
        }
        this.createdText = DateUtils.formatDateTime(context, this.created.getTime(), flags);
    }

    /**
     * Same as setCreatedFormatted without formatting, so createdText and dateCategory are left as
     * they were.
     */
    public void assignCreated(Date date) {
        this.created = date;
        setCreated(date);
    }

    public void setSize(int size) {
        this.size = size;
        this.sizeText = DatabaseNamer.formatSize(size);
    }

    public void setStarred(Boolean starred) {
        this.starred = starred;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * sortTitle is derived from the new title, so the title has to change through this setter for
     * the two to stay in step.
     */
    public void setTitle(String newTitle) {
        this.title = newTitle;
        this.sortTitle = DatabaseNamer.makeSortTitle(newTitle);
    }

    /**
     * Unlike setDurationFormatted, this leaves durationText unchanged.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDurationFormatted(Context context, long duration, boolean addTime) {
        this.duration = duration;
        this.durationText = DatabaseNamer.formatDuration(context, duration, addTime);
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setArchivedFlag(Boolean archivedFlag) {
        this.archivedFlag = archivedFlag;
    }

    public void setFolder(String newFolder) {
        this.folder = newFolder;
    }

    /**
     * artist is one of the fields matchesQuery lowercases, so a null value here would break that
     * search.
     */
    public void setArtist(String newArtist) {
        this.artist = newArtist;
    }
}
