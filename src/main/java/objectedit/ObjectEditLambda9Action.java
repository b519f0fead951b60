package objectedit;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

/**
 * Empty click handler for lambda9.
 */
final class ObjectEditLambda9Action extends u_2 implements a_2 {
   public static final ObjectEditLambda9Action INSTANCE = new ObjectEditLambda9Action();

   ObjectEditLambda9Action() {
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
