package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import m0.r1_2;

import q0.m2_2;

import s0.m_2;

import kotlin.Unit;

/**
 * Two-argument lambda that takes a composer and a change mask; super(2) records that arity.
 */
final class ObjectEditLambda1 extends Lambda implements Function2 {
   public static final ObjectEditLambda1 INSTANCE = new ObjectEditLambda1();

   ObjectEditLambda1() {
      super(2);
   }

   /**
    * The body runs unless bits 0b1011 of $changed equal 2 and $composer.w() is true. Otherwise
    * only $composer.B() runs.
    */
   public final void invoke(m_2 $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.w()) {
         if (s0.p_2.J()) {
            // The key here matches the key of lambda1 in ComposableSingletons; change both or
            // neither.
            s0.p_2.S(-109028306, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-1.<anonymous> (ObjectEditScreen.kt:419)");
         }

         r1_2.b(m2_2.a(n0.a_2.c_2.a), "", null, 0L, $composer, 48, 12);
         if (s0.p_2.J()) {
            s0.p_2.R();
         }
      } else {
         $composer.B();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Bridge for untyped callers: p2 must be a Number, and a wrong argument type throws
      // ClassCastException.
      this.invoke((m_2)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
