/*
 * Holds a no-argument action whose onClick body is empty. invoke() calls it and returns Unit, and
 * ObjectEditLambda19 passes this INSTANCE to q1_2.a.
 */
package objectedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ObjectEditLambda19Action extends Lambda implements Function0 {
   public static final ObjectEditLambda19Action INSTANCE = new ObjectEditLambda19Action();

   ObjectEditLambda19Action() {
      super(0);
   }

   public final void onClick() {
   }

   @Override
   public Object invoke() {
      this.onClick();
      return Unit.INSTANCE;
   }
}
