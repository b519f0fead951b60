/*
 * Lock contract keyed by an optional owner object: lock suspends through a Continuation, tryLock
 * and unlock take no continuation, and b() returns a boolean. DefaultImpls gives static forms of
 * the three calls that pass null as the owner when bit 0 of mask is set.
 */
package app.sync.mutex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface a_2 {
   boolean b();

   Object lock(Object owner, Continuation<? super Unit> continuation);

   boolean tryLock(Object owner);

   void unlock(Object owner);

   public static final class DefaultImpls {
      /**
       * Example: mask 1 calls mutex.lock(null, continuation) whatever owner holds, while mask 0
       * passes owner through. Any non-null marker throws before the call, and tryLock and unlock
       * below follow the same rule.
       */
      public static Object lock(a_2 mutex, Object owner, Continuation continuation, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
         } else {
            return mutex.lock((mask & 1) != 0 ? null : owner, continuation);
         }
      }

      public static boolean tryLock(a_2 mutex, Object owner, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
         } else {
            return mutex.tryLock((mask & 1) != 0 ? null : owner);
         }
      }

      public static void unlock(a_2 mutex, Object owner, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
         } else {
            mutex.unlock((mask & 1) != 0 ? null : owner);
         }
      }
   }
}
