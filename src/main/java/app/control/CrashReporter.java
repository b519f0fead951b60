/*
 * Builds a plain-text report for a thrown exception, saves it to a log file and returns both the
 * text and the file path. createReport turns the exception and its cause chain into text, and
 * buildReport adds application package details, device info from CallRecordingUtils and a creation
 * timestamp. buildReport sets the shared static storage before it calls saveLog, which reads the
 * log folders from it. Type 1 writes to the fatal log folder and type 2 to the error log folder.
 * The returned path is empty when external storage is not mounted or writing fails.
 */
package app.control;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.preferences.CallRecordingUtils;
import app.settings2.AppSettings;

public class CrashReporter {
    private static final String TAG = "j9.d";

    private static PackageManager packageManager;
    private static ApplicationInfo appInfo;
    private static PackageInfo packageInfo;
    private static AppSettings storage;

    /**
     * If the package lookup throws NameNotFoundException, the application section is left out and
     * the report is still built from the remaining parts.
     */
    private static Report buildReport(Context context, String preMessage, int type){
        StringBuilder sb = new StringBuilder();
        storage = new AppSettings(context);

        final DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");

        sb.append(preMessage);

        packageManager = context.getPackageManager();
        try {
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            sb.append("\n/------Информация о приложении------//");
            sb.append("\n  Название приложения: ").append(packageManager.getApplicationLabel(appInfo));
            sb.append("\n  Название пакета: ").append(packageInfo.packageName);
            sb.append("\n  Версия приложения: ").append(packageInfo.versionName);
            sb.append("\n  Код приложения: ").append(packageInfo.versionCode);
            sb.append("\n  Впервые установлено: ").append(dateFormat.format(new Date(packageInfo.firstInstallTime)));
            sb.append("\n  Последнее обновление: ").append(dateFormat.format(new Date(packageInfo.lastUpdateTime)));
        } catch (PackageManager.NameNotFoundException ignored) {
        }


        sb.append(CallRecordingUtils.getDeviceInfo());

        sb.append("\n \n Дата формирования отчета: " + dateFormat.format(new Date(System.currentTimeMillis())) );

        // This runs only after every section has been appended, so the file holds the same text
        // that the Report returns.
        String path = saveLog(sb,type);
        return new Report(sb.toString(), path);
    }

    public static Report createReport(Context context, Throwable ex, int type){
        // Builds the exception section first, so it becomes the report's opening text and the
        // package and device details follow it.
        return buildReport(context, getMessage(ex), type);
    }

    private static String getMessage(Throwable ex){
        StringBuilder sb = new StringBuilder();
        sb.append("\n\n//------Информация об ошибке------//");
        sb.append("\n  Exception: "+ex.getClass().getName());
        sb.append("\n  Сообщение: "+ex.getMessage());
        sb.append("\n  Стэк: "+ Log.getStackTraceString(ex));

        // Only the top exception is written by this method, and its causes are appended afterwards
        // by the recursive helper.
        createExceptionCauseMessage(ex.getCause(), sb);

        return sb.toString();
    }

    /**
     * Appends each cause from the outermost to the innermost and stops at the first null cause.
     */
    private static void createExceptionCauseMessage(Throwable ex, StringBuilder sb){
        if (ex == null) return;

        sb.append("\n\n  Exception CAUSE: "+ex.getClass().getName());
        sb.append("\n  Сообщение: "+ex.getMessage());
        sb.append("\n  Стэк: "+Log.getStackTraceString(ex));
        createExceptionCauseMessage(ex.getCause(), sb);
    }

    private static String saveLog(StringBuilder sb, int type){

        String fileName = "";
        String dir = "";

        String state = Environment.getExternalStorageState();

        Date date = new Date(System.currentTimeMillis());
        DateFormat dateFormat = new SimpleDateFormat("[dd-MM-yyyy]_[HH-mm-ss]");

        // Returns an empty path before any folder or file name is chosen.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return "";
        }

        // 1 - fatal crash log, 2 - recording error log
        switch (type){
            case 1:
                dir = storage.getFatalLogFolder();
                // The date is written as bracketed day-month-year and hour-minute-second parts
                // joined by an underscore, so names sort by second only within one day.
                fileName = String.format("fatal_log-%s.log", dateFormat.format(date));
                break;
            case 2:
                dir = storage.getErrorLogFolder();
                fileName = String.format("error_record_log-%s.log", dateFormat.format(date));
                break;
            default:break;
        }

        File file = new File(dir, fileName);
        File parent = file.getParentFile();
        String path = file.getPath();
        // An existing parent directory is reused; otherwise mkdirs creates it along with any
        // missing ancestors.
        boolean success = parent.isDirectory() || parent.mkdirs();

        if (success) {
            Writer writer = null;
            try {
                // The file is opened in append mode, so a second report written in the same second
                // with the same name is added to the end of the existing file.
                writer = new FileWriter(file, true);
                writer.write(sb.toString());
                Log.e(TAG, "Отчет об ошибке сохранен в: "+path);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failure while closing the writer also yields an empty path, even after
                        // the write call has returned.
                        return "";
                    }
                }
            }
            return path;
        }
        return "";
    }

    /**
     * Pairs the report text with the saved file path, which is empty when the report was not
     * written to a file.
     */
    public static class Report {
        private String message;
        private String filePath;

        public Report(String message, String filePath){
            this.message = message;
            this.filePath = filePath;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getMessage() {
            return message;
        }
    }
}
