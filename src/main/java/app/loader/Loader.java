/*
 * Declares the loader's file cache, which prefetches a set of URLs with a ready callback, evicts a
 * set, and shuts down.
 */
package app.loader;

import java.net.URL;
import java.util.Set;

import app.download.UrlCacheManager;

/** The loader's file cache, which app.download.UrlCacheManager implements. */
public interface Loader {

    interface FileCache {

        void prefetchAll(Set<URL> toPrefetch, UrlCacheManager.ReadyCallback callback);

        void evictAll(Set<URL> toEvict);

        void shutdown();
    }
}
