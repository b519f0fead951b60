package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import p0.i0_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Icon built from i0_2 with the x1_2.b.d() colour.
 */
final class ObjectEditLambda6 extends Lambda implements Function2 {
   public static final ObjectEditLambda6 INSTANCE = new ObjectEditLambda6();

   ObjectEditLambda6() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.w().
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(516689911, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-6.<anonymous> (ObjectEditScreen.kt:891)");
         }

         // The 3120 mask matches the four arguments passed; keep them together.
         r1_2.b(i0_2.a(n0.a_2.b_2.a), null, null, x1_2.b.d(), $composer, 3120, 4);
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
