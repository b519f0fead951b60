package app.sync.mutex;

import kotlinx.coroutines.internal.Symbol;

public final class c_2 {
   /**
    * Shared sentinels compared by identity, never recreated.
    */
   private static final Symbol NO_OWNER = new Symbol("NO_OWNER");
   private static final Symbol ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");

   public static final a_2 a(boolean locked) {
      return new b_2(locked);
   }

   /**
    * Bit 1 of mask means locked was omitted, so it defaults to false.
    */
   public static a_2 b(boolean locked, int mask, Object marker) {
      if ((mask & 1) != 0) {
         locked = false;
      }

      return a(locked);
   }

   public static final Symbol getNO_OWNER() {
      return NO_OWNER;
   }
}
