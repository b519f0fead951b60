/*
 * Holds one shared zero-length continuation array, reusable wherever an empty waiter list is
 * returned.
 */
package flow.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ContinuationArrays {
    public static final Continuation<Unit>[] emptyContinuations = new Continuation[] {};
}
