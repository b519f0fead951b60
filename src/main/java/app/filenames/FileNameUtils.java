package app.filenames;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renames inside a call record's file name, which CallRecorderService builds as
 * "[contact]_[number]_[dd-MM-yyyy]_[HH-mm-ss].ext": the first bracket holds the subscriber's name, the second the
 * number. CallRecordRepository renames a record's file when its name or number is edited.
 */
public final class FileNameUtils {

    public static String replaceNameSubscr(String fileName, String name) {
        return replaceGroup(fileName, 0, name);
    }

    public static String replacePhoneSubscr(String fileName, String phone) {
        return replaceGroup(fileName, 1, phone);
    }

    /**
     * The record's date and time, read from the last "[dd-MM-yyyy]_[HH-mm-ss]" part of its name (with or without the
     * extension). SyncGoogleDriveWorker files a record under its date; CVRDataScanService reads it too.
     */
    public static Date parseDate(String fileName) throws ParseException {
        Matcher matcher = DATE_PART.matcher(fileName);
        String found = null;
        while (matcher.find()) found = matcher.group();
        if (found == null) throw new ParseException("No date in file name: " + fileName, 0);
        return new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]").parse(found);
    }

    private static final Pattern DATE_PART = Pattern.compile("\\[\\d{2}-\\d{2}-\\d{4}]_\\[\\d{2}-\\d{2}-\\d{2}]");

    /** Puts value into the bracket group at index; a name without that group stays as it is. */
    private static String replaceGroup(String fileName, int index, String value) {
        int start = -1;
        for (int i = 0; i <= index; i++) {
            start = fileName.indexOf('[', start + 1);
            if (start < 0) return fileName;
        }
        int end = fileName.indexOf(']', start);
        if (end < 0) return fileName;
        return fileName.substring(0, start + 1) + value + fileName.substring(end);
    }
}
