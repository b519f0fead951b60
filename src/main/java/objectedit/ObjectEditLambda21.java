/*
 * Draws the outlined Payments icon from the Material icon set in ColorJava.gray(), with no content
 * description. It is the content that ObjectEditLambda22 passes to q1_2.a next to an empty action,
 * and ComposableSingletons.lambda21 holds it under key -1207560173.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PaymentsKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;
import kotlin.Unit;

/**
 * p0.f0_2 is imported here, so the Unit return must use the full name Unit.
 */
final class ObjectEditLambda21 extends Lambda implements Function2 {
   public static final ObjectEditLambda21 INSTANCE = new ObjectEditLambda21();

   ObjectEditLambda21() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.getSkipping().
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1207560173, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-21.<anonymous> (ObjectEditScreen.kt:1169)");
         }

         IconKt.Icon(PaymentsKt.getPayments(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 34 is 100010, and 100010 & 001011 = 000010 = 2, so a skipping
         // composer ends here. $changed = 7 gives 3 and draws the icon.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
