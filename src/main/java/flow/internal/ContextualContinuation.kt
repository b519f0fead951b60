package flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Resumes the wrapped continuation but reports the given context as its own.
internal class ContextualContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {
    /**
     * The wrapped continuation becomes the caller frame, so stack-trace walking continues through
     * it.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Returns null so this wrapper adds no element of its own to a stack trace.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
