package app.filenames;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Names, sizes, durations and dates of the recorder's files and database.
 */
public final class DatabaseNamer {

    /**
     * The database file name prefix: the folder it lies in (BackupIService opens a backup's "PelvoVia.db" by its folder),
     * or nothing (the app's own database) when empty. Was the folder and "_", which named a file beside the backup.
     */
    public static String getPrefix(String androidId) {
        return TextUtils.isEmpty(androidId) ? "" : resolvePath(androidId);
    }

    public static String getFileName(String filePath) {
        return new File(filePath).getName();
    }

    /** The recording's length in milliseconds read by the media retriever through the context, or 0. */
    public static int getDuration(Context context, String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(new File(filePath)));
            return parseDuration(retriever);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /** The recording's length in milliseconds read straight from the file path, or 0. */
    public static int getDurationFromFile(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return parseDuration(retriever);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    public static int getMediaDuration(Context context, String filePath) {
        return getDuration(context, filePath);
    }

    public static int getFallbackDuration(String filePath) {
        return getDurationFromFile(filePath);
    }

    private static int parseDuration(MediaMetadataRetriever retriever) {
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /** A time mark in milliseconds as HH:mm:ss.SSS, the form formatTimeCode reads back. */
    public static String formatTimeMark(int timeMark) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMark));
    }

    public static boolean isYesterday(long timeInMillis) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeInMillis);
        return yesterday.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /** A byte count as B, KB or MB with one decimal. */
    public static String formatSize(long size) {
        if (size < 1024) return size + " B";
        if (size < 1024 * 1024) return String.format(Locale.getDefault(), "%.1f KB", size / 1024f);
        return String.format(Locale.getDefault(), "%.1f MB", size / (1024f * 1024f));
    }

    public static String makeSortTitle(String title) {
        return title == null ? "" : title.trim().toLowerCase(Locale.getDefault());
    }

    /** A length in milliseconds as [H:]MM:SS. */
    public static String formatDuration(Context context, long duration, boolean addTime) {
        return DateUtils.formatElapsedTime(duration / 1000);
    }

    /** The path with a trailing separator, so a file name can be appended. */
    public static String resolvePath(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    /** The folder of a file's path (its callers append a new file name to it, to rename the file in its folder). */
    public static String escapeFileName(String fileName) {
        return new File(fileName).getParent();
    }

    public static boolean isExpired(long date) {
        return isYesterday(date);
    }

    public static String getEncodingName(int timeMark) {
        return formatTimeMark(timeMark);
    }

    public static String getEncodingLabel(int duration) {
        return DateUtils.formatElapsedTime(duration / 1000);
    }

    public static int parseFormatCode(String filePath) {
        return getDurationFromFile(filePath);
    }

    public static int getStoredFormatCode(Context context, String filePath) {
        return getDuration(context, filePath);
    }

    /** A byte count in the device's short units (KB, MB...). */
    public static String formatDateTime(Context context, long size, boolean showTime) {
        return Formatter.formatShortFileSize(context, size);
    }

    /** The text trimmed, with its line breaks turned into spaces; null gives "". */
    public static String prepareText(String text) {
        return text == null ? "" : text.replaceAll("[\\r\\n]+", " ").trim();
    }

    /** The text with the characters a file name may not hold replaced by "_". */
    public static String convertText(String text) {
        return ColumnReader.toSafeFileName(prepareText(text));
    }

    /** The date (and time), with labels[0] for today and labels[1] for yesterday in place of the date. */
    public static String formatDateTimeWithLabels(Context context, long time, String[] labels, boolean showTime) {
        String at = showTime ? " " + DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME) : "";
        if (DateUtils.isToday(time)) return labels[0] + at;
        if (isYesterday(time)) return labels[1] + at;
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR) + at;
    }

    /** An intent sending the given files (paths) to another app. */
    public static android.content.Intent buildShareIntent(java.util.ArrayList<String> items, Context context) {
        java.util.ArrayList<Uri> uris = new java.util.ArrayList<>();
        // Content URIs of the recorder's FileProvider ("io.ceilings"), read through the granted permission;
        // file:// URIs handed to another app throw on Android 7 and later.
        for (String item : items) uris.add(androidx.core.content.FileProvider.getUriForFile(context, "io.ceilings", new File(item)));
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("audio/*");
        intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, uris);
        return intent;
    }

    /** The boolean setting stored under key in the default preferences (false when unset). */
    public static boolean isEnabled(Context context, String key) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /** The number stored under key in the default preferences (a string, as list preferences keep it; 0 when unset). */
    public static int getCodeFor(Context context, String key) {
        String value = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "0");
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }
}
