package size;

import android.view.View;

public final class ViewSizeResolvers {
   public static final <T extends View> ViewResolver<T> create(T view, boolean subtractPadding) {
      return new ViewSizeResolver<>(view, subtractPadding);
   }

   // Defaults subtractPadding to true when bit 2 of the mask is set.
   public static ViewResolver createDefault(View view, boolean subtractPadding, int mask, Object unused) {
      // A set flag overrides the caller's value, so false can become true; the last argument is
      // ignored.
      if ((mask & 2) != 0) {
         subtractPadding = true;
      }

      return create(view, subtractPadding);
   }
}
