package app.download;

import android.content.Context;

import app.loader.Loader;

import java.io.File;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Caches files for URLs in the app cache directory, with one background thread downloading them.
 * One download per key is shared by every batch waiting on it.
 */
public class UrlCacheManager implements Loader.FileCache {

    private final Map<String, Set<BatchDownloadListener>> pendingBatches;
    private final DownloadQueue worker;
    private final FileStore store;
    private final Thread thread;
    private final Object lock;
    private final Context context;
    /**
     * Filled lazily on the first lookup, then kept in step by evictAll. Files added by finished
     * downloads are not added to this set.
     */
    private Set<String> cachedKeys;

    public UrlCacheManager(Context context) {
        this.context = context;
        worker = new DownloadQueue();
        store = new FileStore(context);
        thread = new Thread(worker);
        lock = new Object();
        pendingBatches = new HashMap<>();
        // The worker thread runs until shutdown interrupts it.
        thread.start();
    }

    /**
     * Cache key of a URL: the MD5 hex digest of its text
     */
    private static String cacheKey(URL url) {
        String urlStr = url.toString();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // MD5 always gives 16 bytes, so the format below reads indexes 0 to 15 and returns 32
            // hex characters.
            byte[] digestArray = messageDigest.digest(urlStr.getBytes(Charset.forName("UTF-8")));
            return String.format(
                    "%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x%02x",
                    digestArray[0],
                    digestArray[1],
                    digestArray[2],
                    digestArray[3],
                    digestArray[4],
                    digestArray[5],
                    digestArray[6],
                    digestArray[7],
                    digestArray[8],
                    digestArray[9],
                    digestArray[10],
                    digestArray[11],
                    digestArray[12],
                    digestArray[13],
                    digestArray[14],
                    digestArray[15]
            );
        }
        catch (NoSuchAlgorithmException ex) {
            // Fallback key if MD5 is unavailable: the hex form of the string hash, for example
            // "1a2b3c".
            return Integer.toHexString(urlStr.hashCode());
        }
    }

    /**
     * Checks if file exists in the local cache
     */
    private boolean isStored(String key) {
        boolean result;
        // The lock is reentrant, so calling this from prefetchAll while it already holds the lock
        // is allowed.
        synchronized (lock) {
            if (cachedKeys == null)
                cachedKeys = store.listKeys();
            result = cachedKeys.contains(key);
        }
        return result;
    }

    /**
     * Downloads all files that are missing from the local cache
     */
    public void prefetchAll(Set<URL> toPrefetch, ReadyCallback _callback) {
        // Counts the downloads this call waits on: the ones it starts and the ones already
        // pending that it joins.
        int batchCount = 0;
        BatchDownloadListener batch = new BatchDownloadListener(toPrefetch, _callback);
        synchronized (lock) {
            Iterator<URL> iter = new HashSet<>(toPrefetch).iterator();
            while (iter.hasNext()) {
                URL url = iter.next();
                String key = cacheKey(url);
                if (isStored(key)) {
                    // Removing the URL here takes it from the copy being walked only; the
                    // caller's set, which the batch returns, stays whole.
                    iter.remove();
                    batch.markStored(url);
                }
                else if (pendingBatches.containsKey(key)) {
                    // Joins the download already in progress instead of starting a second one for
                    // the same key.
                    pendingBatches.get(key).add(batch);
                    batchCount++;
                }
                else {
                    final Set<BatchDownloadListener> batchSet = new HashSet<>();
                    batchSet.add(batch);
                    pendingBatches.put(key, batchSet);
                    worker.enqueue(
                            url,
                            store.fileFor(cacheKey(url)),
                            new DownloadQueue.DownloadListener() {
                                @Override
                                public void onDownloaded(URL downloadedUrl, File file) {
                                    Set<BatchDownloadListener> batches;
                                    synchronized (lock) {
                                        // Copies the set under the lock so other threads can add
                                        // batches while listeners are being notified.
                                        batches = new HashSet<>(batchSet);
                                        // The download is over, so a later batch asking for this
                                        // key starts its own rather than waiting on this one.
                                        pendingBatches.remove(key);
                                    }
                                    Iterator<BatchDownloadListener> batchIter = batches.iterator();
                                    while (batchIter.hasNext()) {
                                        batchIter.next().onDownloaded(downloadedUrl, file);
                                    }
                                }
                            }
                    );
                    batchCount++;
                }
            }
            // If there is no download to wait on, every URL is already stored and the callback
            // fires at once.
            if (batchCount == 0) {
                _callback.onAllReady(toPrefetch);
            }
        }
    }

    /**
     * Remove from cache these elements
     */
    public void evictAll(Set<URL> toEvict) {
        // Removes the file and the cached key together under the lock, so isStored stays
        // consistent with the store.
        synchronized (lock) {
            Iterator<URL> iter = toEvict.iterator();
            while (iter.hasNext()) {
                String key = cacheKey(iter.next());
                store.deleteKey(key);
                if (cachedKeys != null) {
                    cachedKeys.remove(key);
                }
            }
        }
    }

    /**
     * Interrupt the download queue
     * Stops the download thread
     */
    public void shutdown() {
        // Interrupts the worker and waits for it to end. If this thread is itself interrupted
        // during join, it interrupts the worker again and returns without waiting.
        thread.interrupt();
        try {
            thread.join();
        }
        catch (InterruptedException ex) {
            thread.interrupt();
        }
    }

    /**
     * Called once all requested elements are in the local cache
     */
    public interface ReadyCallback {
        void onAllReady(Set<URL> urls);
    }
}
