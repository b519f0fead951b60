package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import p0.q_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Icon used as the content of lambda9.
 */
final class ObjectEditLambda8 extends Lambda implements Function2 {
   public static final ObjectEditLambda8 INSTANCE = new ObjectEditLambda8();

   ObjectEditLambda8() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Same skip rule: mask 2 with w() true.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-72244616, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-8.<anonymous> (ObjectEditScreen.kt:934)");
         }

         // Same call as lambda11; the two differ only in their keys.
         r1_2.b(q_2.a(n0.a_2.b_2.a), null, null, x1_2.b.d(), $composer, 3120, 4);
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
