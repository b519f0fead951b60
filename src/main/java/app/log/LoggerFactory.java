package app.log;

/**
 * Hands out named Loggers that write through SLF4J's logger of their name (logback, which
 * CallRecordingUtils.configureLogging points at the day's log file).
 */
public final class LoggerFactory {

    public static Logger getLogger(final String name) {
        final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(name);
        return new Logger() {
            public void debug(String message) { log.debug(message); }

            public void info(String message) { log.info(message); }

            public void warn(String message) { log.warn(message); }

            public void verbose(String message) { log.trace(message); }

            public void trace(String message) { log.trace(message); }

            public void logError(String errorMessage, Throwable throwable) { log.error(errorMessage, throwable); }

            public void logValue(String key, Object value) { log.info(key + ": " + value); }
        };
    }
}
