/*
 * Logging contract with one message method per level, plus error-with-throwable and key/value
 * logging.
 */
package app.log;

public interface Logger {

    void debug(String message);

    void info(String message);

    void warn(String message);

    void verbose(String message);

    void trace(String message);


    void logError(String errorMessage, Throwable throwable);

    void logValue(String key, Object value);

}
