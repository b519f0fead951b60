// Stands for com.google.firebase.storage.UploadTask (firebase-storage, not served here).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(Task<TaskSnapshot> task) {
        super(task);
    }

    /**
     * Has no metadata or byte counts, unlike Firebase's snapshot.
     */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
