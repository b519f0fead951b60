// Stands for com.google.firebase.storage.StorageReference (firebase-storage, not served here).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads and downloads run on the calling thread, and the returned task is already complete,
 * whereas Firebase transfers in the background.
 */
public class StorageReference {
    private final FirebaseStorage mStorage;
    private final String mPath;

    StorageReference(FirebaseStorage storage, String path) {
        mStorage = storage;
        mPath = path;
    }

    /** The reference at pathString below this one; slashes are collapsed as Firebase does. */
    public StorageReference child(String pathString) {
        String child = (mPath + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(mStorage, child);
    }

    /** Uploads the bytes of a file: Uri. */
    public UploadTask putFile(Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        // Reads only the Uri's path as a local file; Firebase also reads content: Uris through the
        // ContentResolver.
        try (InputStream in = new FileInputStream(uri.getPath())) {
            byte[] bytes = readAll(in);
            synchronized (mStorage) {
                mStorage.objects.put(mPath, bytes);
            }
            source.setResult(new UploadTask.TaskSnapshot());
        } catch (IOException e) {
            source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e));
        }
        return new UploadTask(source.getTask());
    }

    /** Downloads the object into destinationFile. */
    public FileDownloadTask getFile(File destinationFile) {
        TaskCompletionSource<FileDownloadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        byte[] bytes;
        synchronized (mStorage) {
            bytes = mStorage.objects.get(mPath);
        }
        if (bytes == null) {
            source.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
        } else {
            try (OutputStream out = new FileOutputStream(destinationFile)) {
                out.write(bytes);
                source.setResult(new FileDownloadTask.TaskSnapshot());
            } catch (IOException e) {
                source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e));
            }
        }
        return new FileDownloadTask(source.getTask());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
