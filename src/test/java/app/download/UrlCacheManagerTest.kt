/*
 * Exercises UrlCacheManager.prefetchAll, which takes a set of URLs and a callback for when that
 * batch is ready. The tests use local file URLs plus one custom-scheme URL whose download blocks
 * until the test releases it. Each test waits on a CountDownLatch limited to ten seconds, so a
 * callback that never fires fails the await instead of hanging the run. Each cache is shut down in
 * a finally block. The cases are a batch mixing a cached URL with a new one, a URL already on disk
 * from an earlier cache instance, and a URL asked for again while its first download is still
 * running.
 */
package app.download

import android.app.Application
import java.io.File
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The loader's file cache: URLs prefetched into the app's cache directory, each batch told once its URLs are there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlCacheManagerTest {
    @Test
    fun urlPrefetchedAgainWithANewOneReportsItsBatch() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Source files live under filesDir, not the cache directory, so reaching the cache means
        // fetching them as file URLs.
        val dir = File(app.filesDir, "sources").apply { mkdirs() }
        val first = File(dir, "first.txt").apply { writeText("first") }.toURI().toURL()
        val second = File(dir, "second.txt").apply { writeText("second") }.toURI().toURL()
        val cache = UrlCacheManager(app)
        try {
            val firstReady = CountDownLatch(1)
            // This first batch caches first, so the next batch holds one cached URL and one new
            // one.
            cache.prefetchAll(mutableSetOf(first)) { firstReady.countDown() }
            assertTrue(firstReady.await(10, TimeUnit.SECONDS))

            val bothReady = CountDownLatch(1)
            cache.prefetchAll(mutableSetOf<URL>(first, second)) { bothReady.countDown() }
            assertTrue(bothReady.await(10, TimeUnit.SECONDS))
        } finally {
            cache.shutdown()
        }
    }

    @Test
    fun storedUrlLeavesTheCallersSetWhole() {
        val app: Application = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "sources").apply { mkdirs() }
        val stored = File(dir, "stored.txt").apply { writeText("stored") }.toURI().toURL()
        val fresh = File(dir, "fresh.txt").apply { writeText("fresh") }.toURI().toURL()
        // The first cache fetches stored and is shut down before the second cache exists, so the
        // second can find that URL only on disk.
        val first = UrlCacheManager(app)
        try {
            val storedReady = CountDownLatch(1)
            first.prefetchAll(mutableSetOf(stored)) { storedReady.countDown() }
            assertTrue(storedReady.await(10, TimeUnit.SECONDS))
        } finally {
            first.shutdown()
        }
        // A new cache finds the stored URL's file in the cache directory.
        val cache = UrlCacheManager(app)
        try {
            // The set is unmodifiable, so any attempt by the cache to change the caller's set,
            // such as dropping the already stored URL, throws UnsupportedOperationException
            // instead of completing.
            val asked = java.util.Collections.unmodifiableSet(mutableSetOf(stored, fresh))
            val ready = CountDownLatch(1)
            var reported: Set<URL>? = null
            // The reported set is copied at callback time, so the assertion compares it as it was
            // reported: both the stored and the fresh URL.
            cache.prefetchAll(asked) { reported = HashSet(it); ready.countDown() }
            assertTrue(ready.await(10, TimeUnit.SECONDS))
            assertEquals(setOf(stored, fresh), reported)
        } finally {
            cache.shutdown()
        }
    }

    @Test
    fun urlPrefetchedWhileItIsDownloadingIsReportedOnceItIsThere() {
        val app: Application = RuntimeEnvironment.getApplication()
        val served = CountDownLatch(1)
        // A download that ends only once the test lets it.
        val url = URL(null, "slow://files/price.pdf", object : URLStreamHandler() {
            override fun openConnection(u: URL) = object : URLConnection(u) {
                override fun connect() {}
                override fun getInputStream(): InputStream {
                    // Blocking here for up to ten seconds keeps the first prefetch mid-download
                    // while the second request for the same URL arrives.
                    served.await(10, TimeUnit.SECONDS)
                    return "price".byteInputStream()
                }
            }
        })
        val cache = UrlCacheManager(app)
        try {
            val firstReady = CountDownLatch(1)
            val secondReady = CountDownLatch(1)
            var secondCalls = 0
            cache.prefetchAll(mutableSetOf(url)) { firstReady.countDown() }
            // This second request comes while the download is blocked, so its callback must not
            // have run yet and secondCalls is still 0.
            cache.prefetchAll(mutableSetOf(url)) { secondCalls++; secondReady.countDown() }
            assertEquals(0, secondCalls)

            // Releasing the download lets both batches finish. secondCalls of exactly 1 shows the
            // waiting batch is told once.
            served.countDown()
            assertTrue(firstReady.await(10, TimeUnit.SECONDS))
            assertTrue(secondReady.await(10, TimeUnit.SECONDS))
            assertEquals(1, secondCalls)
        } finally {
            cache.shutdown()
        }
    }
}
