package objectedit;

import gm.a_2;

import hm.u_2;

import tl.f0_2;

/**
 * Empty click handler for lambda31.
 */
final class ObjectEditLambda31Action extends u_2 implements a_2 {
   public static final ObjectEditLambda31Action INSTANCE = new ObjectEditLambda31Action();

   ObjectEditLambda31Action() {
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
