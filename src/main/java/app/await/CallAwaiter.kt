/*
 * Suspends the coroutine until the OkHttp call completes, enqueuing it with Firebase Performance
 * tracking and registering the same callback for cancellation.
 */
package app.await

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

suspend fun Call.awaitCall(): Response = suspendCancellableCoroutine { continuation ->
    val callback = States(this, continuation)
    FirebasePerfOkHttpClient.enqueue(this, callback)
    continuation.invokeOnCancellation(callback)
}
