package io.evsavia.notifications;

import app.notification3.NativeLoader; // the native loader's class

public class PelreLinFix {
    static {
        // The native library must load before any native method is called.
        NativeLoader.loadLibrary(); // its name for loading once
    }

    public static native int load();

    /**
     * The return code's meaning is defined by the native side.
     */
    public static native int startFix(int fixPort);

    public static native int startFix7();

    public static native int stopFix();
}
