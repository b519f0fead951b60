package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import p0.b0_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Icon used as the content of lambda31.
 */
final class ObjectEditLambda30 extends Lambda implements Function2 {
   public static final ObjectEditLambda30 INSTANCE = new ObjectEditLambda30();

   ObjectEditLambda30() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Same skip rule: mask 2 with w() true.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(1866984572, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-30.<anonymous> (ObjectEditScreen.kt:1242)");
         }

         // 3120 is the mask passed with the explicit colour.
         r1_2.b(b0_2.a(n0.a_2.b_2.a), null, null, x1_2.b.d(), $composer, 3120, 4);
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
