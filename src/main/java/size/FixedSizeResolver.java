/*
 * Returns the Size given at construction on every resolveSize call without using the continuation.
 * Two resolvers are equal when their sizes are equal, and hashCode delegates to the size, so a
 * null size makes hashCode throw.
 */
package size;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSizeResolver implements SizeResolver {

   private final Size size;

   public FixedSizeResolver(Size size) {
      this.size = size;
   }

   @Override
   public Object resolveSize(Continuation<? super Size> continuation) {
      return this.size;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else {
         if (other instanceof FixedSizeResolver) {
            if (Intrinsics.areEqual(this.size, ((FixedSizeResolver)other).size)) {
               return result;
            }
         }
         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.size.hashCode();
   }

}
