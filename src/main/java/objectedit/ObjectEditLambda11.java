/*
 * Draws the outlined Create icon from the Material icon set, tinted with ColorJava.gray() and with
 * no content description. It is the content that ObjectEditLambda12 hands to q1_2.a next to an
 * empty action, and ComposableSingletons.lambda11 stores it. Its body matches ObjectEditLambda8
 * apart from the key and trace label.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CreateKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class ObjectEditLambda11 extends Lambda implements Function2 {
   public static final ObjectEditLambda11 INSTANCE = new ObjectEditLambda11();

   ObjectEditLambda11() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.getSkipping().
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-661179143, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-11.<anonymous> (ObjectEditScreen.kt:968)");
         }

         IconKt.Icon(CreateKt.getCreate(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 18 is 10010 in binary, and 10010 & 01011 = 00010 = 2, so a skipping
         // composer ends here. $changed = 10 keeps 1010 = 10 and draws the icon.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
