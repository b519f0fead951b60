package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import m1.x1_2;

import p0.c0_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Icon content shared with lambda4, which passes it as its content argument.
 */
final class ObjectEditLambda3 extends Lambda implements Function2 {
   public static final ObjectEditLambda3 INSTANCE = new ObjectEditLambda3();

   ObjectEditLambda3() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.w().
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(124910016, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-3.<anonymous> (ObjectEditScreen.kt:820)");
         }

         // 3120 is the mask passed with a colour of x1_2.b.d(); keep the mask in step if arguments
         // change.
         r1_2.b(c0_2.a(n0.a_2.b_2.a), null, null, x1_2.b.d(), $composer, 3120, 4);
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
