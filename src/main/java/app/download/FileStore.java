/*
 * Maps string keys to files in the app's cache directory. fileFor only builds a path, and listKeys
 * snapshots the current file names. deleteKey logs a warning rather than throwing when removal
 * fails.
 */
package app.download;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class FileStore {

    private static final String TAG = "zb.d";
    private final File cacheDir;

    public FileStore(Context context) {
        cacheDir = context.getCacheDir();
    }

    public File fileFor(String key)
    {
        return new File(cacheDir, key);
    }

    public Set<String> listKeys() {
        String[] fileList = cacheDir.list();
        Set<String> result = new HashSet(fileList.length);
        Collections.addAll(result, fileList);
        return result;
    }

    public void deleteKey(String key) {
        File file = new File(cacheDir, key);
        if (!file.delete()) {
            Log.w(TAG, "Failed to delete cache file \"" + file.getAbsolutePath() + "\"");
        }
    }
}
