/*
 * Lifecycle contract mirroring a Service: create, destroy and start-command callbacks.
 */
package app.service;

import android.content.Intent;

public interface RecorderProcessingBase {
    void onCreate();
    void onDestroy();
    int onStartCommand(Intent intent, int i, int i2);
}
