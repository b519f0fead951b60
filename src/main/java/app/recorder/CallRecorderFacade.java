/*
 * Declares the contract for a recording controller: start, stop, mute and pause queries, progress
 * updates, permission and settings screens that need a host Activity, and deletion of items by
 * integer id. The nested ProgressListener receives cancel, per-value progress and finish callbacks
 * once it is handed over through createBindIntent.
 */
package app.recorder;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.List;

public interface CallRecorderFacade {
    void start();

    void stop();

    void updateProgress(int progress, int max);

    boolean isRecording();

    void setMuted(boolean muted);

    String formatIds(List<Integer> ids);

    void requestPermissions(Activity activity);

    Intent createBindIntent(Activity activity, ServiceConnection connection, ProgressListener listener);

    boolean isBound();

    boolean isPaused();

    void showDialog(Activity activity, String title, String message);

    void openSettings(Activity activity);

    void deleteItems(Activity activity, List<Integer> ids, int mode);

    boolean isEnabled();

    boolean isSupported();

    void openSection(Activity activity, SettingsSection section);

    void setAutoStart(boolean enabled);

    boolean applyOption(boolean value);

    public interface ProgressListener {
        void onCancel();

        void onProgress(int value);

        void onFinish();
    }
}
