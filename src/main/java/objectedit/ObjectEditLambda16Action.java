/*
 * Holds a no-argument action whose onClick does nothing. invoke() runs it and returns Unit, and
 * ObjectEditLambda16 passes this INSTANCE to q1_2.a.
 */
package objectedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ObjectEditLambda16Action extends Lambda implements Function0 {
   public static final ObjectEditLambda16Action INSTANCE = new ObjectEditLambda16Action();

   ObjectEditLambda16Action() {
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
