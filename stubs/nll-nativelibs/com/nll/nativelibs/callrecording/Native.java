// Stands for com.nll.nativelibs.callrecording.Native (NLL's native call-recording licence library, not served here):
// a licence stand-in that refuses: no licence has any time left.
package com.nll.nativelibs.callrecording;

public class Native {
    private Native() {
    }

    /** Seconds of licence left for the serial and key: none, here. */
    public static long getExpiry(long serial, String key) {
        return 0L;
    }
}
