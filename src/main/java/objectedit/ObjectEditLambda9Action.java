/*
 * Holds a no-argument action whose onClick does nothing. invoke() runs it and returns Unit, and
 * ObjectEditLambda9 passes this INSTANCE to q1_2.a.
 */
package objectedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ObjectEditLambda9Action extends Lambda implements Function0 {
   public static final ObjectEditLambda9Action INSTANCE = new ObjectEditLambda9Action();

   ObjectEditLambda9Action() {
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
