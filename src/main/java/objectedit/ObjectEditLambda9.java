/*
 * Joins the empty action ObjectEditLambda9Action.INSTANCE and the Create icon from
 * ComposableSingletons.getLambda8() in one q1_2.a call. It is stored in
 * ComposableSingletons.lambda9.
 */
package objectedit;

import gm.p_2;

import hm.u_2;

import m0.q1_2;

import s0.m_2;

import tl.f0_2;

final class ObjectEditLambda9 extends u_2 implements p_2 {
   public static final ObjectEditLambda9 INSTANCE = new ObjectEditLambda9();

   ObjectEditLambda9() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // If ($changed & 11) == 2 and $composer.w() is true, only $composer.B() runs and q1_2.a is
      // not reached.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-1156052772, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-9.<anonymous> (ObjectEditScreen.kt:933)");
         }

         q1_2.a(ObjectEditLambda9Action.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda8(), $composer, 24582, 14);
         if (s0.p_2.J()) {
            s0.p_2.R();
         }
      } else {
         $composer.B();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((m_2)p1, ((Number)p2).intValue());
      return f0_2.a;
   }
}
