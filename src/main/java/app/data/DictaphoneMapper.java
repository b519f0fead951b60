/*
 * Maps recording metadata to and from database rows. buildContentValues turns field values into a
 * ContentValues row and leaves out any null text or negative number, so a caller can write only
 * the columns it wants. buildRecordValues parses a recording's file name into a label and a
 * timestamp, measures the file and hands everything to buildContentValues. The get methods read
 * one column from the cursor's current row. The overloads with two extra flags can first move to
 * the first row and then close the cursor.
 */
package app.data;

public class DictaphoneMapper {

/**
 * A negative number or a null string means "leave this column out", so callers pass -1 or null for
 * fields they don't set; e.g. buildContentValues(null, null, -1, "Memo", -1, null, 1, null, -1,
 * -1) yields only Label, Label_SRC and Favorite.
 */
public static android.content.ContentValues buildContentValues(String nameFile, String pathFile, long fileSize, String label, int durationRec, String dateTimeRec, int favorite, String comment, int hide, int isRecorded){
    android.content.ContentValues cv = new android.content.ContentValues();
    if(nameFile!=null) cv.put("NameFile",nameFile.trim());
    if(pathFile!=null) cv.put("PathFile",pathFile.trim());
    if(fileSize>=0) cv.put("FileSize",fileSize);
    if(label!=null){
        cv.put("Label",label.trim());
        // Label_SRC holds a lower-cased, trimmed copy next to the trimmed original; lower-casing
        // follows the default locale, and Comment_SRC below works the same way.
        cv.put("Label_SRC",label.toLowerCase().trim());
    }
    if(durationRec >=0) cv.put("DurationRec", durationRec);
    // The date text is stored exactly as given, without the trimming applied to the other strings.
    if(dateTimeRec!=null) cv.put("DateTimeRec",dateTimeRec);
    if(favorite>=0) cv.put("Favorite",favorite);
    if(comment!=null){
        cv.put("Comment",comment.trim());
        cv.put("Comment_SRC",comment.toLowerCase().trim());
    }
    if(hide>=0) cv.put("Hide",hide);
    if(isRecorded>=0) cv.put("IsRecorded",isRecorded);

    return cv;

}



    /**
     * The single-column readers expect the cursor to sit on a row already. A null cursor gives ""
     * for text columns and -1 for numbers; buildContentValues also treats -1 as absent.
     */
    public static String getComment(android.database.Cursor cursor){
        if(cursor==null) return "";
        return cursor.getString(cursor.getColumnIndex("Comment"));
    }
    public static String getDateTime(android.database.Cursor cursor){
        if(cursor==null) return "";
        return cursor.getString(cursor.getColumnIndex("DateTimeRec"));
    }
    public static int getDuration(android.database.Cursor cursor){
        if(cursor==null) return -1;
        return cursor.getInt(cursor.getColumnIndex("DurationRec"));
    }


    /**
     * With moveToFirst set, an empty cursor gives -1; otherwise the current row is read. The
     * finally block closes the cursor when closeCursor is set, on every path including the empty
     * case and exceptions. Both flags are unboxed, so they must not be null.
     */
    public static int getDuration(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursor){
        if(cursor==null) return -1;
        try {
            if(moveToFirst) if(cursor.moveToFirst()) return getDuration(cursor);else return -1;
            return getDuration(cursor);
        }
        finally {
            if(closeCursor) cursor.close();
        }
    }


    public static int  getFavorite(android.database.Cursor cursor){
        if(cursor==null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Favorite"));
    }


    /**
     * Same pattern as the duration overload: -1 when moveToFirst finds no row, and the cursor is
     * closed in finally when asked.
     */
    public static int getFavorite(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursor){
        if(cursor==null) return -1;
        try {
            if(moveToFirst) if(cursor.moveToFirst()) return getFavorite(cursor);else return -1;
            return getFavorite(cursor);
        }
        finally {
            if(closeCursor) cursor.close();
        }
    }


    public static int getFileSize(android.database.Cursor cursor){
        if(cursor==null) return -1;
        return cursor.getInt(cursor.getColumnIndex("FileSize"));
    }



    public static int getHide(android.database.Cursor cursor){
        if(cursor==null) return -1;
        return cursor.getInt(cursor.getColumnIndex("Hide"));
    }


    public static int getId(android.database.Cursor cursor){
        if(cursor==null) return -1;
        return cursor.getInt(cursor.getColumnIndex("_id"));
    }


    /**
     * Same pattern again; -1 for a null cursor or, with moveToFirst set, an empty one.
     */
    public static int getId(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursor){
        if(cursor==null) return -1;
        try {
            if(moveToFirst) if(cursor.moveToFirst()) return getId(cursor);else return -1;
            return getId(cursor);
        }
        finally {
            if(closeCursor) cursor.close();
        }
    }

    public static int getIsRecorded(android.database.Cursor cursor){
        if(cursor==null) return -1;
        return cursor.getInt(cursor.getColumnIndex("IsRecorded"));
    }


    public static String getLabel(android.database.Cursor cursor){
        if(cursor==null) return "";
        return cursor.getString(cursor.getColumnIndex("Label"));
    }


    /**
     * Text form of the same pattern: "" when the cursor is null or moveToFirst finds no row.
     */
    public static String getLabel(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursor){
        if(cursor==null) return "";
        try {
            if(moveToFirst) if(cursor.moveToFirst()) return getLabel(cursor);else return "";
            return getLabel(cursor);
        }
        finally {
            if(closeCursor) cursor.close();
        }
    }

    public static String getNameFile(android.database.Cursor cursor){
        if(cursor==null) return "";
        return cursor.getString(cursor.getColumnIndex("NameFile"));
    }



    public static String getPathFile(android.database.Cursor cursor){
        if(cursor==null) return "";
        return cursor.getString(cursor.getColumnIndex("PathFile"));
    }


    /**
     * Like the getLabel overload, but reads PathFile.
     */
    public static String getPathFile(android.database.Cursor cursor, Boolean moveToFirst, Boolean closeCursor){
        if(cursor==null) return "";
        try {
            if(moveToFirst) if(cursor.moveToFirst()) return getPathFile(cursor);else return "";
            return getPathFile(cursor);
        }
        finally {
            if(closeCursor) cursor.close();
        }
    }




    /**
     * Expects a full path whose file name has the form [Label]_DD-MM-YYYY_hh-mm-ss.ext. A missing
     * '_' or '.' makes substring throw StringIndexOutOfBoundsException, and digits that don't fit
     * ddMMyyyyHHmmss make parse throw ParseException.
     */
    public static android.content.ContentValues buildRecordValues(android.content.Context context,String full, Boolean fillDuration,
                                                                  int favorite, String comment, int hide, int is_recorded)
                                                                  throws java.text.ParseException{

        java.util.Date date;
        String name, plain;
        int duration;
        String nn0
                , nn1
                , nn2,
                dn
                        ,tn;
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("ddMMyyyyHHmmss");
        name = app.filenames.DatabaseNamer.getFileName(full);
        int pos;

        // the file name holds label, date and time separated by '_'
        plain = name.replace("[","").replace("]","");
        // Trace: "[Memo]_DD-MM-YYYY_hh-mm-ss.m4a" becomes "Memo_DD-MM-YYYY_hh-mm-ss.m4a". The
        // first '_' splits off nn0 "Memo", and the second gives dn "DD-MM-YYYY" and tn
        // "hh-mm-ss.m4a". Brackets are stripped only from this copy; NameFile keeps them.
        pos = plain.indexOf("_");
        nn0 = plain.substring(0,pos);
        nn1 = plain.substring(pos+1);
        pos = nn1.indexOf("_");
        dn = nn1.substring(0,pos);
        tn = nn1.substring(pos+1);
        dn = dn.replace("-","");
        pos = tn.indexOf(".");
        // The part of tn before its first '.' is appended to the dash-free date, and the time's
        // dashes are removed on the next line, giving "DDMMYYYYhhmmss" to match the parse pattern.
        nn2 = dn+tn.substring(0,pos)+"";
        nn2 = nn2.replace("-","");
        date = format.parse(nn2);
        // The same formatter is reused: once parsing is done, its pattern is switched so
        // format(date) below writes the timestamp in RecorderPaths.dateTimeFormat.
        format.applyPattern(app.recorder.RecorderPaths.dateTimeFormat);

        // -1 makes buildContentValues skip DurationRec when fillDuration is false; fillDuration is
        // unboxed and must not be null.
        duration = -1;
        if(fillDuration){
            duration = app.filenames.DatabaseNamer.getMediaDuration(context,full);
            // A zero or negative reading from getMediaDuration falls back to getFallbackDuration.
            if(duration<=0) duration = app.filenames.DatabaseNamer.getFallbackDuration(full);
        }

        // File.length() gives 0 for a missing file, so FileSize is then stored as 0 rather than
        // left out; the label is the bracket-free first segment nn0.
        return
        buildContentValues(name,
                full,
                new java.io.File(full).length(),
                nn0,
                duration,
                format.format(date),
                favorite,comment,hide,is_recorded
                );
    }


}
