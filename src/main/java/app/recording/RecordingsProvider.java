/*
 * Gives whoever holds a provider access to a RecordingStore through one getter.
 */
package app.recording;

public interface RecordingsProvider {

    RecordingStore getRecordings();

}
