package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <R, T> startCoroutine(
    block: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // Debug probes may wrap the completion, so every later resume must go through the returned
    // continuation rather than the original.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Runs the block undispatched with the completion's thread context installed
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // Restored in finally, so the thread context is put back even when the block throws
            // synchronously.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension is delivered as a failure, and returning here
        // prevents a second resume below.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension the block resumes the completion itself later, so nothing is delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

internal fun <T, R> ScopeCoroutine<T>.runUndispatchedResult(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? =
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // COMPLETING_WAITING_CHILDREN means children are still running, so the final state arrives later and the
    // caller sees a suspension.
    val payload = makeCompletingOnce(result)
    return when (payload) {
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> throw payload.cause // rethrow
        else -> payload.unboxState()
    }
}

internal fun <T, R> ScopeCoroutine<T>.runUndispatchedWithTimeout(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? =
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
    // The block either suspended, returned a value, or failed and was wrapped in CompletedExceptionally
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val payload = makeCompletingOnce(result)
    if (payload === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (payload is CompletedExceptionally) {
        // A timeout raised for this very coroutine is not rethrown as such
        val cause = payload.cause
        if (cause is TimeoutCancellationException && cause.coroutine === this) {
            // Rethrow the block's own failure, otherwise hand back its result
            if (result is CompletedExceptionally) throw result.cause
            return result
        } else {
            throw cause // rethrow
        }
    }
    return payload.unboxState()
}
