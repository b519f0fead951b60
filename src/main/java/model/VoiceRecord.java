package model;

import android.database.Cursor;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.data.DictaphoneMapper;
import app.recorder.RecorderPaths;

/**
 * The dictaphone record app.rallevo.RalleVoFragment edits, one row of the records table
 * (read through DictaphoneMapper); only the members its caller uses. A new record has id 0.
 */
public class VoiceRecord {
    private long id;
    private String label = "";
    private String comment = "";
    private String fileName = "";
    private String path = "";
    private long fileSize;
    private int duration;
    private boolean favorite;
    private Date date = new Date();

    public VoiceRecord() {
    }

    public VoiceRecord(Cursor cursor) {
        id = DictaphoneMapper.getId(cursor);
        label = DictaphoneMapper.getLabel(cursor);
        comment = DictaphoneMapper.getComment(cursor);
        fileName = DictaphoneMapper.getNameFile(cursor);
        path = DictaphoneMapper.getPathFile(cursor);
        fileSize = DictaphoneMapper.getFileSize(cursor);
        duration = DictaphoneMapper.getDuration(cursor);
        favorite = DictaphoneMapper.getFavorite(cursor) == 1;
        String stored = DictaphoneMapper.getDateTime(cursor);
        try {
            if (stored != null) date = new SimpleDateFormat(RecorderPaths.dateTimeFormat).parse(stored);
        } catch (ParseException ignored) {
        }
    }

    /** The file's name under a new label: record files are named label_date_time.ext, the label part is replaced. */
    public static String buildFileName(String label, String oldFileName) {
        int pos = oldFileName.lastIndexOf('_', oldFileName.lastIndexOf('_') - 1);
        if (pos < 0) pos = oldFileName.indexOf('_');
        return label + (pos >= 0 ? oldFileName.substring(pos) : oldFileName);
    }

    public long getId() { return id; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getFileSize() { return fileSize; }
    public boolean getFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public Date getDate() { return date; }

    /** The extension of the file, as the edit screen shows it. */
    public String getFileType() {
        int pos = fileName == null ? -1 : fileName.lastIndexOf('.');
        return pos >= 0 ? fileName.substring(pos + 1) : "";
    }

    /** DurationRec is in milliseconds (DatabaseNamer.getMediaDuration); shown as elapsed time. */
    public String getDuration() {
        return duration > 0 ? DateUtils.formatElapsedTime(duration / 1000) : "";
    }

    /** VoiceRecordsFragment's names for the file's path, the recording's date and the favourite flag. */
    public String getPathFile() { return path; }
    public Date getDateRec() { return date; }
    public boolean isFavorite() { return favorite; }
}
