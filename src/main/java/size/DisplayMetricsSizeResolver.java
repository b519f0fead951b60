/*
 * Resolves a square Size whose sides both equal the larger of the screen's pixel width and height,
 * read from the context's display metrics on each call. The result is returned directly and the
 * continuation is not used. Equality and hashing go by the context alone.
 */
package size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayMetricsSizeResolver implements SizeResolver {
   private final Context context;
   public DisplayMetricsSizeResolver(Context context) {
      this.context = context;
   }

   @Override
   public Object resolveSize(Continuation<? super Size> continuation) {
      DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
      // On a 1080 by 2400 display both sides become 2400; if both metrics were 0, fromPx would
      // throw.
      Dimension.DimensionPx dimension = DimensionFactory.fromPx(Math.max(metrics.widthPixels, metrics.heightPixels));
      return new Size(dimension, dimension);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (other instanceof DisplayMetricsSizeResolver && Intrinsics.areEqual(this.context, ((DisplayMetricsSizeResolver)other).context)) {
         return result;
      } else {
         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.context.hashCode();
   }
}
