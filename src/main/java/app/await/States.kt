package app.await

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Added: the object awaitCall hands both to enqueue and to invokeOnCancellation (held by nobody): it resumes the coroutine
// with the call's response or failure, and cancels the call when the coroutine is cancelled.
internal class States(private val call: Call, private val continuation: CancellableContinuation<Response>) :
    Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) = continuation.resume(response) { response.close() }

    override fun onFailure(call: Call, e: IOException) {
        if (!continuation.isCancelled) continuation.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) = call.cancel()
}
