package objectedit;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

/**
 * Empty click handler for lambda16.
 */
final class ObjectEditLambda16Action extends u_2 implements a_2 {
   public static final ObjectEditLambda16Action INSTANCE = new ObjectEditLambda16Action();

   ObjectEditLambda16Action() {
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
