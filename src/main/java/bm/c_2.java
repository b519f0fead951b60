/*
 * Computes the last value a stepped progression reaches from start without passing end, for int
 * and long. A zero step throws IllegalArgumentException, and an empty range returns end unchanged.
 */
package bm;

public final class c_2 {
   /**
    * Returns (a - b) mod c in the range [0, c). Reducing each operand first keeps the subtraction
    * within (-c, c), so it cannot overflow even for extreme a and b.
    */
   private static final int a(int a, int b, int c) {
      return e(e(a, c) - e(b, c), c);
   }

   private static final long b(long a, long b, long c) {
      return f(f(a, c) - f(b, c), c);
   }

   /**
    * Example: start 1, end 10, step 4 gives 10 - (9 mod 4) = 9, the last of 1, 5, 9. Start 10, end
    * 1, step -4 gives 1 + (9 mod 4) = 2, the last of 10, 6, 2.
    */
   public static final int c(int start, int end, int step) {
      byte sign;
      if (step > 0) {
         sign = 1;
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         sign = -1;
      }

      if (sign > 0) {
         if (start < end) {
            end -= a(end, start, step);
         }
      } else if (start > end) {
         end += a(start, end, -step);
      }

      return end;
   }

   public static final long d(long start, long end, long step) {
      byte sign;
      if (step > 0L) {
         sign = 1;
      } else {
         if (step >= 0L) {
            throw new IllegalArgumentException("Step is zero.");
         }

         sign = -1;
      }

      if (sign > 0) {
         if (start < end) {
            end -= b(end, start, step);
         }
      } else if (start > end) {
         end += b(start, end, -step);
      }

      return end;
   }

   // Remainder that is never negative
   private static final int e(int value, int other) {
      int result = value % other;
      return result >= 0 ? result : result + other;
   }

   private static final long f(long value, long other) {
      long result = value % other;
      return result >= 0L ? result : result + other;
   }
}
