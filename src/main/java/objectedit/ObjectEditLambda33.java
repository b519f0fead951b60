/*
 * Composes nothing visible. Past the skip check, its body only opens and closes a trace section
 * under key -1904244546. ObjectEditLambda36 places it first in the three-entry list that it passes
 * as the fifth argument of ShowObjectEditScreen.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class ObjectEditLambda33 extends Lambda implements Function2 {
   public static final ObjectEditLambda33 INSTANCE = new ObjectEditLambda33();

   ObjectEditLambda33() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1904244546, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-33.<anonymous> (ObjectEditScreen.kt:1386)");
         }

         // The end-trace call is guarded by the same isTraceInProgress() check as the start call, so the two stay
         // paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 masks to 2, so with getSkipping() true control lands here.
         // $changed = 7 gives 3 and runs the trace-only body.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
