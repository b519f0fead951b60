/*
 * Hands the empty action ObjectEditLambda4Action.INSTANCE and the Label icon read from
 * ComposableSingletons.getLambda3() to one q1_2.a call, and is itself stored in
 * ComposableSingletons.lambda4.
 */
package objectedit;

import gm.p_2;

import hm.u_2;

import m0.q1_2;

import s0.m_2;

import tl.f0_2;

final class ObjectEditLambda4 extends u_2 implements p_2 {
   public static final ObjectEditLambda4 INSTANCE = new ObjectEditLambda4();

   ObjectEditLambda4() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // The body runs unless ($changed & 11) == 2 and $composer.w() is true. Then only
      // $composer.B() runs.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-381245148, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-4.<anonymous> (ObjectEditScreen.kt:819)");
         }

         q1_2.a(ObjectEditLambda4Action.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda3(), $composer, 24582, 14);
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
