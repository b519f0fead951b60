package objectedit;

import kotlin.jvm.functions.Function2;

import h2.j_2;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import m0.a4_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Text content built from the resource k_2.Vc.
 */
final class ObjectEditLambda23 extends Lambda implements Function2 {
   public static final ObjectEditLambda23 INSTANCE = new ObjectEditLambda23();

   ObjectEditLambda23() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // The body runs unless ($changed & 11) == 2 and $composer.w() is true.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-1634991658, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-23.<anonymous> (ObjectEditScreen.kt:1180)");
         }

         // 131070 leaves every argument after the text at its default value.
         a4_2.b(j_2.b(k_2.Vc, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
