package app.crash;

import android.app.Application;

/**
 * Writes a crash report file (app.control.CrashReporter) for every uncaught exception, then lets the
 * previous handler end the app as before.
 */
public final class CrashReporter {

    public static void install(final Application application) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            try {
                app.control.CrashReporter.createReport(application, ex, 1);
            } catch (Throwable ignored) {
                // The report is best effort; the crash itself still goes to the previous handler.
            }
            if (previous != null) previous.uncaughtException(thread, ex);
        });
    }
}
