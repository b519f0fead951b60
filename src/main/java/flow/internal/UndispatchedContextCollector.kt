/*
 * Wraps a flow collector so that each emitted value is passed through withContextUndispatched in
 * the given context. The context's thread elements are computed once, when the collector is built.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class UndispatchedContextCollector<T>(collector: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {
    private val threadContext = threadContextElements(context)
    private val emitRefAction: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) = withContextUndispatched(context, value, threadContext, emitRefAction)
}
