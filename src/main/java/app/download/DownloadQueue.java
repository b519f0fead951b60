package app.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * UrlCacheManager's worker. On its thread it takes the queued downloads one by one, writes each
 * URL's content to its file and then tells the download's listener; a failed download is logged, its file removed.
 * It ends when its thread is interrupted (UrlCacheManager.shutdown).
 */
class DownloadQueue implements Runnable {
    private static final String TAG = "DownloadQueue";

    interface DownloadListener {
        void onDownloaded(URL url, File file);
    }

    private static final class Download {
        final URL url;
        final File file;
        final DownloadListener listener;

        Download(URL url, File file, DownloadListener listener) {
            this.url = url;
            this.file = file;
            this.listener = listener;
        }
    }

    private final BlockingQueue<Download> queue = new LinkedBlockingQueue<>();

    void enqueue(URL url, File file, DownloadListener listener) {
        queue.add(new Download(url, file, listener));
    }

    @Override
    public void run() {
        try {
            while (true) {
                Download download = queue.take();
                try (InputStream in = download.url.openStream(); OutputStream out = new FileOutputStream(download.file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    Log.w(TAG, "Failed to download " + download.url, e);
                    download.file.delete();
                    continue;
                }
                download.listener.onDownloaded(download.url, download.file);
            }
        } catch (InterruptedException e) {
            // shutdown
        }
    }
}
