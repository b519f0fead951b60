/*
 * Pairs a width and a height Dimension into an immutable value. Equality checks both sides with
 * Intrinsics.areEqual, so null sides match null sides. UNDEFINED holds the shared undefined
 * dimension on both sides.
 */
package size;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Size {
   public static final Size.Companion Companion = new Size.Companion(null);
   public static final Size UNDEFINED;
   private final Dimension width;
   private final Dimension height;
   static {
      UNDEFINED = new Size(Dimension.DimensionUndefined.INSTANCE, Dimension.DimensionUndefined.INSTANCE);
   }

   public Size(Dimension width, Dimension height) {
      this.width = width;
      this.height = height;
   }

   public final Dimension getHeight() {
      return this.height;
   }

   public final Dimension getWidth() {
      return this.width;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof Size)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.width, ((Size)other).width)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.height, ((Size)other).height)) {
               return false;
            }
            return result;
         }
      }
   }

   @Override
   public int hashCode() {
      // Width 100 and height 200 in pixels hash to 100*31+200 = 3300; a null side makes this
      // throw.
      return this.width.hashCode() * 31 + this.height.hashCode();
   }

   @Override
   public String toString() {
      // Pixel sides print as bare numbers, for example Size(width=100, height=200).
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
