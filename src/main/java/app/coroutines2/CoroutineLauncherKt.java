/*
 * Starts or resumes coroutines through their interceptor with a cancellable resume, and reports
 * launch failures to a completion continuation. startCoroutine builds a coroutine from a block, a
 * receiver and a completion, while resumeCoroutine resumes an existing continuation. Both pass
 * Unit as the resume value and send any throwable to resumeWithException, which fails the
 * completion and then rethrows.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CoroutineLauncherKt {
    /**
     * Gives the throwable to completion as a failed result, then rethrows it so the caller sees it
     * as well; if resumeWith itself throws, that throwable is rethrown instead.
     */
    private static final void resumeWithException(final Continuation<?> completion, final Throwable it) {
        try {
            final Result.Companion companion = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(it));
            throw it;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final <R, T> void startCoroutine(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, final R receiver, final Continuation<? super T> completion, final Function1<? super Throwable, Unit> onCancellation) {
        try {
            // The coroutine is created around completion, passed through its interceptor and
            // resumed with Unit; onCancellation is handed to resumeCancellableWith.
            final Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            final Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutineDefault(final Function2 block, final Object receiver, final Continuation completion, Function1 onCancellation, final int n, final Object o) {
        // When bit 0x4 of n is set, the passed callback is dropped: n = 4 starts with a null
        // onCancellation, n = 0 keeps the one given.
        if ((n & 0x4) != 0x0) {
            onCancellation = null;
        }
        startCoroutine(block, receiver, completion, onCancellation);
    }

    /**
     * Unlike startCoroutine, no cancellation callback is passed, and completion is used only to
     * report a failure.
     */
    public static final void resumeCoroutine(final Continuation<? super Unit> continuation, final Continuation<?> completion) {
        try {
            final Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            final Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
