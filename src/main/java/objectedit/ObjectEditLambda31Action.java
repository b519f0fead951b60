/*
 * Holds a no-argument action whose onClick body is empty. invoke() calls it and returns Unit, and
 * ObjectEditLambda31 passes this INSTANCE to q1_2.a.
 */
package objectedit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ObjectEditLambda31Action extends Lambda implements Function0 {
   public static final ObjectEditLambda31Action INSTANCE = new ObjectEditLambda31Action();

   ObjectEditLambda31Action() {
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
