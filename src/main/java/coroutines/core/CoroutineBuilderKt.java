/*
 * Creates or starts a coroutine from a two-argument block, a receiver and a completion
 * continuation. Both methods build the coroutine through the stdlib intrinsics and pass it through
 * its interceptor. One returns it for a later start; the other resumes it at once with Unit.
 */
package coroutines.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.Result;
import kotlin.Unit;

public final class CoroutineBuilderKt {
    public static final <R, T> Continuation<Unit> createCoroutineUnintercepted(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, final R receiver, final Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The returned continuation is intercepted and wrapped in a SafeContinuation whose initial
        // result is the suspended marker; resuming it starts the block.
        return new SafeContinuation<>(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }

    public static final <R, T> void startCoroutine(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, final R receiver, final Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation it = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        final Result.Companion companion = Result.Companion;
        it.resumeWith(Unit.INSTANCE);
    }
}
