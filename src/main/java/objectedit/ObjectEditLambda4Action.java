package objectedit;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

/**
 * Zero-argument click handler; onClick does nothing.
 */
final class ObjectEditLambda4Action extends u_2 implements a_2 {
   public static final ObjectEditLambda4Action INSTANCE = new ObjectEditLambda4Action();

   ObjectEditLambda4Action() {
      super(0);
   }

   public final void onClick() {
   }

   @Override
   public Object invoke() {
      this.onClick();
      return f0_2.a;
   }
}
