/*
 * Draws one Material Text whose string comes from resource k_2.T5, resolved by stringResource with
 * the current Composer, as the body of ComposableSingletons.lambda10. Apart from the resource id,
 * its Text arguments match those of the other resource-backed text lambdas of this screen.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import app.res.k_2;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class ObjectEditLambda10 extends Lambda implements Function2 {
   public static final ObjectEditLambda10 INSTANCE = new ObjectEditLambda10();

   ObjectEditLambda10() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless ($changed & 11) == 2 and $composer.getSkipping() is true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1069402743, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-10.<anonymous> (ObjectEditScreen.kt:956)");
         }

         TextKt.Text(StringResources_androidKt.stringResource(k_2.T5, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 gives 6 & 11 = 2, so with getSkipping() true control comes here
         // and the group is skipped. $changed = 7 gives 3 and always runs the body.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
