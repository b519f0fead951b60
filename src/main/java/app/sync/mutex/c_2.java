/*
 * Builds a_2 mutexes as b_2 instances and holds the NO_OWNER marker; b clears locked when bit 0 of
 * mask is set, so mask 1 creates an unlocked one.
 */
package app.sync.mutex;

import xm.g0_2;

public final class c_2 {
   private static final g0_2 NO_OWNER = new g0_2("NO_OWNER");
   private static final g0_2 ALREADY_LOCKED_BY_OWNER = new g0_2("ALREADY_LOCKED_BY_OWNER");

   public static final a_2 a(boolean locked) {
      return new b_2(locked);
   }

   public static a_2 b(boolean locked, int mask, Object marker) {
      if ((mask & 1) != 0) {
         locked = false;
      }

      return a(locked);
   }

   public static final g0_2 getNO_OWNER() {
      return NO_OWNER;
   }
}
