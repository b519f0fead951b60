/*
 * Loads the notif native library once; the synchronized flag is set only after System.loadLibrary
 * returns, so a failed load is retried.
 */
package app.notification3;

import android.util.Log;

public class NativeLoader {

    private static boolean libraryLoaded;

    public static synchronized void loadLibrary() {
        if (!libraryLoaded) {
            System.loadLibrary("notif");
            Log.d("NLoader", "Loaded library notif");
            libraryLoaded = true;
        }
    }
}
