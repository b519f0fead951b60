package recorder.audio;

import android.media.AudioRecord;

/** The AudioRecord builder RecordImpl sets up its recorder with. */
final class FormatUtils {

    static AudioRecord.Builder newAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }
}
