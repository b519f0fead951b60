package recorder.audio;

import android.os.Build;

/**
 * RecordImpl's check before it builds its AudioRecord. AudioRecord.Builder came with
 * API 23; below it the check fails, and RecordImpl reports that the recorder could not be set up.
 */
final class AudioChecks {

    static void verify() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new UnsupportedOperationException("AudioRecord.Builder needs API 23");
        }
    }
}
