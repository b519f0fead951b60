// Stands for io.evsavia.recorder.base.RecorderBase, the base recorder of the call-recording engine library (a device-level
// library no registry serves): only the members its subclasses (recorder.audio) and the call processing call. A recorder
// writes one output file between start() and stop(); the state and start time are kept here.
package io.evsavia.recorder.base;

public abstract class RecorderBase {

    public enum State { RECORD, STOP }

    public static final class ErrorCode {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public int getRecorderError() { return 1; }
            public int getBufferSizeError() { return 2; }
            public int getStereoNotSupportedError() { return 3; }
        }
    }

    public static class RecorderException extends Exception {
        private final int code;

        public RecorderException(String message, int code) { super(message); this.code = code; }

        public RecorderException(String message, Throwable cause, int code) { super(message, cause); this.code = code; }

        public int getCode() { return code; }
    }

    private State state = State.STOP;
    private long startTime;
    private long stopTime;

    public abstract String getOutputFile();

    public abstract void start() throws RecorderException;

    public abstract void stop();

    public State getState() { return state; }

    protected void setState(State state) {
        if (state == State.STOP && this.state == State.RECORD) stopTime = System.currentTimeMillis();
        this.state = state;
    }

    protected void setStartTime(long startTime) { this.startTime = startTime; }

    public String getFilePath() { return getOutputFile(); }

    public boolean isRecording() { return state == State.RECORD; }

    /** Milliseconds recorded: up to now while recording, else up to the stop. */
    public Long getDuration() {
        if (startTime == 0) return 0L;
        return (isRecording() ? System.currentTimeMillis() : stopTime) - startTime;
    }
}
