package app.filenames;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flags with FLAG_IMMUTABLE added where the platform has it (Android 6 and newer;
 * Android 12 refuses a PendingIntent without a mutability flag). The callers name it several ways.
 */
public final class PendingIntentFlags {

    public static int compat(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    public static int flags(int flags) { return compat(flags); }

    public static int get(int flags) { return compat(flags); }

    public static int of(int flags) { return compat(flags); }

    public static int resolve(int flags) { return compat(flags); }

    public static int toCompatFlags(int flags) { return compat(flags); }

    public static int withImmutable(int flags) { return compat(flags); }

    public static int withImmutableFlag(int flags) { return compat(flags); }

    public static int withMutability(int flags) { return compat(flags); }
}
