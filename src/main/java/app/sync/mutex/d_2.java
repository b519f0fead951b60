/*
 * Two-call contract: c suspends through a Continuation, release does not.
 */
package app.sync.mutex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface d_2 {
   Object c(Continuation<? super Unit> continuation);

   void release();
}
