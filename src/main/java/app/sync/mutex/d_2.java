package app.sync.mutex;

import tl.Unit;

import coroutines.core.Continuation;

/**
 * release takes no owner, unlike unlock in a_2.
 */
public interface d_2 {
   Object c(Continuation<? super Unit> continuation);

   void release();
}
