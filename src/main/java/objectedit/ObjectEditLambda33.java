package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.m_2;

import kotlin.Unit;

/**
 * Empty content used by lambda36 as one of its three sample entries.
 */
final class ObjectEditLambda33 extends Lambda implements Function2 {
   public static final ObjectEditLambda33 INSTANCE = new ObjectEditLambda33();

   ObjectEditLambda33() {
      super(2);
   }

   public final void invoke(m_2 $composer, int $changed) {
      // Only the trace calls run; nothing is drawn on either branch.
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            s0.p_2.S(-1904244546, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-33.<anonymous> (ObjectEditScreen.kt:1386)");
         }

         // The end-trace call is guarded by the same J() check as the start call, so the two stay
         // paired.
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
