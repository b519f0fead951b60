package objectedit;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

/**
 * Empty click handler for lambda19.
 */
final class ObjectEditLambda19Action extends u_2 implements a_2 {
   public static final ObjectEditLambda19Action INSTANCE = new ObjectEditLambda19Action();

   ObjectEditLambda19Action() {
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
