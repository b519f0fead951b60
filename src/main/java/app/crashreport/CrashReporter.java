/*
 * Builds a plain-text crash report from a Throwable and the app context. buildErrorReport turns
 * the exception into text with describeException, which walks the cause chain through the
 * recursive appendCause. It then passes that text to buildReport, which adds package details,
 * device info and a settings summary, and stamps the time the report was built. The result comes
 * back in a ReportResult together with an empty extra string. buildReport reassigns the static
 * fields on every call, and the package fields only when the lookup succeeds, so they hold the
 * values of the latest report.
 */
package app.crashreport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.callrecorder.AppSettings;
import app.callrecorder.AppUtils;

/**
 * Класс, ответственный за формирование crash-отчетов.
 */
public class CrashReporter {

    /**
     * These fields are shared across calls. settings and packageManager are replaced on each
     * build. appInfo and packageInfo are replaced only when both package lookups succeed.
     */
    private static AppSettings settings;
    private static PackageManager packageManager;
    private static ApplicationInfo appInfo;
    private static PackageInfo packageInfo;

    /**
     * Формирует отчет: описание ошибки, информация о приложении, устройстве и настройках.
     *
     * @param context   Контекст
     * @param error     Описание ошибки (см. #describeException(Throwable))
     * @param errorDate не используется
     * @return отчет и пустая дополнительная строка
     */
    private static ReportResult buildReport(Context context, String error, @SuppressWarnings("unused") int errorDate) {
        final StringBuilder result = new StringBuilder();
        settings = new AppSettings(context);
        // One formatter serves all three timestamps. The pattern gives day, abbreviated month,
        // year and 24-hour time, and month names follow the default locale.
        final DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
        // The error block goes first, so the report opens with the exception details, which begin
        // with two blank lines.
        result.append(error);
        //Информация о приложении
        packageManager = context.getPackageManager();
        // The appends start only after both lookups succeed. If either lookup throws
        // NameNotFoundException, the header and all six package lines are skipped together.
        try {
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            result.append("\n/------Информация о приложении------//");
            result.append("\n  Название приложения: ").append(packageManager.getApplicationLabel(appInfo));
            result.append("\n  Название пакета: ").append(packageInfo.packageName);
            result.append("\n  Версия приложения: ").append(packageInfo.versionName);
            result.append("\n  Код приложения: ").append(packageInfo.versionCode);
            // firstInstallTime and lastUpdateTime are epoch milliseconds, which is the unit Date
            // expects.
            result.append("\n  Впервые установлено: ").append(dateFormat.format(new Date(packageInfo.firstInstallTime)));
            result.append("\n  Последнее обновление: ").append(dateFormat.format(new Date(packageInfo.lastUpdateTime)));
        } catch (PackageManager.NameNotFoundException e) {
            //отчет формируется и без информации о пакете
        }
        // Device and settings blocks are appended even when the package block was skipped, so a
        // report always has them.
        result.append(AppUtils.getDeviceInfo()).append(settings.getSettingsSummary()); // AppSettings' settings block
        // The time is read from the clock at build time, so it marks when the report was made, not
        // when the error happened.
        result.append("\n \n Дата формирования отчета: " + dateFormat.format(new Date(System.currentTimeMillis())));
        // The extra field is always the empty string on this path.
        return new ReportResult(result.toString(), "");
    }


    /**
     * The Throwable must be non-null, because describeException calls getClass on it at once.
     */
    public static ReportResult buildErrorReport(Context context, Throwable exception, int errorDate) {
        return buildReport(context, describeException(exception), errorDate);
    }

    /**
     * Преобразует исключение в текстовое описание, содержащее трассу стека
     * и цепочку причин.
     *
     * @return строка, описывающая исключение
     */
    private static String describeException(Throwable thrownException) {
        StringBuilder info = new StringBuilder();
        info.append("\n\n//------Информация об ошибке------//");
        // getMessage may return null; string concatenation then prints it as the word null.
        info.append("\n" + "  Exception: " + thrownException.getClass().getName());
        info.append("\n  Сообщение: " + thrownException.getMessage());
        info.append("\n  Стэк: " + Log.getStackTraceString(thrownException));
        //дописываем цепочку причин
        appendCause(thrownException.getCause(), info);
        return info.toString();
    }

    /**
     * Вспомогательный метод берет информацию о причине ошибки и прикрепляет ее к StringBuilder.
     */
    private static void appendCause(Throwable cause, StringBuilder curInfoSoFar) {
        // A null cause ends the recursion. For example, A caused by B caused by C gives two CAUSE
        // blocks, B then C, and stops when C's cause is null.
        if (null == cause) {
            return;
        }
        final StringBuilder info = curInfoSoFar;
        info.append("\n\n  Exception CAUSE: ");
        info.append(cause.getClass().getName());
        info.append("\n  Сообщение: ");
        info.append(cause.getMessage());
        info.append("\n  Стэк: ");
        info.append(Log.getStackTraceString(cause));
        appendCause(cause.getCause(), info);
    }

    /**
     * Holds the report text and an extra string. Both are set only in the constructor and have no
     * setters.
     */
    public static class ReportResult {
        private String report;
        private String extra;

        public ReportResult(String report, String extra) {
            this.report = report;
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public String getReport() {
            return report;
        }
    }
}
