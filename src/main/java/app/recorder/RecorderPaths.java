/*
 * Holds fixed relative paths for recordings and logs. Each is built with String.format, so every
 * directory string starts and ends with a slash; for example errorRecordDir becomes
 * "/.CVRecorder/Logs/ErrorRecord/".
 */
package app.recorder;

public class RecorderPaths {
    /**
     * Joins the date and time patterns with one space, giving "yyyy-MM-dd HH:mm:ss".
     */
    public static final String dateTimeFormat = String.format("%s %s", "yyyy-MM-dd", "HH:mm:ss");
    public static final String tempDir = String.format("/%s/%s/", ".CVRecorder", "temp");
    public static final String incomingDir = String.format("/%s/%s/", ".CVRecorder", "Incoming");
    public static final String outgoingDir = String.format("/%s/%s/", ".CVRecorder", "Outgoing");
    public static final String dictaphoneDir = String.format("/%s/%s/", ".CVRecorder", "Dictaphone");
    public static final String logsDir = String.format("/%s/%s/", ".CVRecorder", "Logs");
    public static final String errorRecordDir = String.format("/%s/%s/%s/", ".CVRecorder", "Logs", "ErrorRecord");
    public static final String fatalLogDir = String.format("/%s/%s/%s/", ".CVRecorder", "Logs", "Fatal");
    public static final String tracingLogDir = String.format("/%s/%s/%s/", ".CVRecorder", "Logs", "Tracing");
}
