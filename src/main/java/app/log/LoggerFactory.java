package app.log;

import android.util.Log;

/**
 * Hands out named Loggers that write to Android's log under their name.
 */
public final class LoggerFactory {

    public static Logger getLogger(final String name) {
        return new Logger() {
            public void debug(String message) { Log.d(name, message); }

            public void info(String message) { Log.i(name, message); }

            public void warn(String message) { Log.w(name, message); }

            public void verbose(String message) { Log.v(name, message); }

            public void trace(String message) { Log.v(name, message); }

            public void logError(String errorMessage, Throwable throwable) { Log.e(name, errorMessage, throwable); }

            public void logValue(String key, Object value) { Log.i(name, key + ": " + value); }
        };
    }
}
