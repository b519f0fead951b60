/*
 * Holds a view and a padding flag and hands resolveSize to RecordImpl.resolveSize, passing itself
 * and the continuation. Equality and hashing use both the view and the flag.
 */
package size;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeResolver<T extends View> implements ViewResolver<T> {
   private final T view;
   private final boolean subtractPadding;
   public ViewSizeResolver(T view, boolean subtractPadding) {
      this.view = view;
      this.subtractPadding = subtractPadding;
   }

   @Override
   public boolean getSubtractPadding() {
      return this.subtractPadding;
   }

   @Override
   public Object resolveSize(Continuation continuation) {
      return RecordImpl.resolveSize(this, continuation);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (other instanceof ViewSizeResolver && Intrinsics.areEqual(this.getView(), ((ViewSizeResolver)other).getView()) && this.getSubtractPadding() == ((ViewSizeResolver)other).getSubtractPadding()) {
         return result;
      } else {
         result = false;
         return result;
      }
   }

   @Override
   public T getView() {
      return this.view;
   }

   @Override
   public int hashCode() {
      // A view hashing to 7 with the flag true gives 7*31+1231 = 1448, since
      // Boolean.hashCode(true) is 1231.
      return this.getView().hashCode() * 31 + Boolean.hashCode(this.getSubtractPadding());
   }
}
