package recorder.audio;

import android.media.AudioRecord;

/** Written for the gap: the AudioRecord builder RecordImpl sets up its recorder with. */
final class FormatUtils {

    static AudioRecord.Builder newAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }
}
