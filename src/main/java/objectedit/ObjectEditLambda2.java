package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import o0.k_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Same shape as lambda1, with no description string (null) passed to r1_2.b.
 */
final class ObjectEditLambda2 extends Lambda implements Function2 {
   public static final ObjectEditLambda2 INSTANCE = new ObjectEditLambda2();

   ObjectEditLambda2() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Body is skipped only when ($changed & 11) == 2 and $composer.w() is true.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            // The key 921558921 must stay equal to the lambda2 key in ComposableSingletons.
            s0.p_2.S(921558921, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-2.<anonymous> (ObjectEditScreen.kt:605)");
         }

         r1_2.b(k_2.a(n0.a_2.a.a()), null, null, 0L, $composer, 48, 12);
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
      return Unit.INSTANCE;
   }
}
