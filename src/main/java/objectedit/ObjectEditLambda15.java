package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.a4_2;

import m1.x1_2;

import q2.b0_2;

import s0.m_2;

import kotlin.Unit;

import z2.y_2;

/**
 * Shows the literal "S" at size y_2.e(20) with an explicit colour and style.
 */
final class ObjectEditLambda15 extends Lambda implements Function2 {
   public static final ObjectEditLambda15 INSTANCE = new ObjectEditLambda15();

   ObjectEditLambda15() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Same skip rule as the other lambdas: mask 2 with w() true.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-32695781, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-15.<anonymous> (ObjectEditScreen.kt:1101)");
         }

         long defoult = x1_2.b.d();
         b0_2 defaultStyle = b0_2.b.d();
         // 131026 differs from 131070 because colour, size and style are supplied here; 200070 is
         // the mask passed with them.
         a4_2.b("S", null, defoult, y_2.e(20), null, defaultStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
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
