/*
 * Rate-limits retries with a growing window: tryAcquire returns true while the current window
 * lasts and, once the clock passes it, opens a longer one and returns false.
 */
package retry;

public class BackoffLimiter {
    static long maxDelay = 5 * 64 * 1024; // about 5.5 minutes
    private static long UNSET_TIME = -1;

    private long delay;
    private long baseTime;
    long nextAllowed;

    public BackoffLimiter() {
        delay = 20;
        baseTime = UNSET_TIME;
        nextAllowed = currentTime() + takeDelay();
    }

    private long takeDelay() {
        long res = delay;
        if (delay < maxDelay) {
            // Delay grows fourfold per window until it reaches maxDelay: 20, 80, 320, 1280, 5120,
            // 20480, 81920, then 327680 ms, where the check stops further growth.
            delay = delay * 4;
        }

        return res;
    }

    private long currentTime() {
        // baseTime is only ever set to UNSET_TIME in this class, so the wall clock is used.
        return baseTime != UNSET_TIME ? baseTime : System.currentTimeMillis();
    }

    // Returns true while still inside the current back-off window.
    public boolean tryAcquire() {
        long time = currentTime();
        if (time > nextAllowed) {
            nextAllowed = time + takeDelay();
            return false;
        }
        return true;
    }
}
