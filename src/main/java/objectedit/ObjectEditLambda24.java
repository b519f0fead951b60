/*
 * Draws the outlined Save icon in ColorJava.gray() with no content description. ObjectEditLambda25
 * passes it to q1_2.a with an empty action, and ComposableSingletons.lambda24 stores it.
 * ObjectEditLambda27 has the same body under another key.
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

final class ObjectEditLambda24 extends Lambda implements Function2 {
   public static final ObjectEditLambda24 INSTANCE = new ObjectEditLambda24();

   ObjectEditLambda24() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Same skip rule: mask 2 with getSkipping() true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1250113670, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-24.<anonymous> (ObjectEditScreen.kt:1196)");
         }

         IconKt.Icon(SaveKt.getSave(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 masks to 2, so with getSkipping() true the icon is not redrawn.
         // $changed = 11 keeps 11 and draws it.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
