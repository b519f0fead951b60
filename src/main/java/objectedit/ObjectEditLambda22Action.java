/*
 * Holds a no-argument action whose onClick does nothing. invoke() runs it and returns Unit, and
 * ObjectEditLambda22 passes this INSTANCE to q1_2.a.
 */
package objectedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ObjectEditLambda22Action extends Lambda implements Function0 {
   public static final ObjectEditLambda22Action INSTANCE = new ObjectEditLambda22Action();

   ObjectEditLambda22Action() {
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
