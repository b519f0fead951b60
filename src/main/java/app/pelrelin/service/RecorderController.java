package app.pelrelin.service;

/** What PelreLinService offers its bound clients (CRNotifyIntService) about the current record. */
public interface RecorderController {
    void addListener(RecorderListener listener);

    void removeListener(RecorderListener listener);

    int getRecordId();

    long getRecordDuration();

    /** The recorder's position (ms) for a mark: how long it has recorded. */
    default long getPosition() { return getRecordDuration(); }
}
