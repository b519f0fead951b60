/*
 * Draws the outlined Save icon in ColorJava.gray() without a content description, matching
 * ObjectEditLambda24 apart from key and trace label. ObjectEditLambda28 passes it to q1_2.a, and
 * ComposableSingletons.lambda27 stores it under key -1839048197.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SaveKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class ObjectEditLambda27 extends Lambda implements Function2 {
   public static final ObjectEditLambda27 INSTANCE = new ObjectEditLambda27();

   ObjectEditLambda27() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.getSkipping().
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1839048197, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-27.<anonymous> (ObjectEditScreen.kt:1219)");
         }

         IconKt.Icon(SaveKt.getSave(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 18 is 10010 and masks to 2, so a skipping composer ends here.
         // $changed = 4 masks to 0 and draws the icon.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
