/*
 * Tracks one batch of URLs until each has been downloaded or marked as already stored, then hands
 * the full original set to the ready callback. A shared lock guards the remaining set. markStored
 * only shrinks it, so only an onDownloaded call can fire the callback.
 */
package app.download;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

class BatchDownloadListener implements DownloadQueue.DownloadListener {

    private final Set<URL> urls;
    private final Set<URL> remaining;
    private final UrlCacheManager.ReadyCallback callback;
    private final Object lock = new Object();

    public BatchDownloadListener(
            Set<URL> urls,
            UrlCacheManager.ReadyCallback callback
    ) {
        this.urls = urls;
        remaining = new HashSet<>(urls);
        this.callback = callback;
    }

    @Override
    public void onDownloaded(URL url, File file) {
        boolean ready;
        synchronized (lock) {
            remaining.remove(url);
            ready = remaining.size() == 0;
        }
        // The callback runs outside the lock.
        if (ready) {
            callback.onAllReady(urls);
        }
    }

    /**
     * Marks a URL that is already in the local cache, so it is not waited for
     */
    public void markStored(URL url) {
        synchronized (lock) {
            remaining.remove(url);
        }
    }

    public Set<URL> getUrls() {
        return urls;
    }
}
