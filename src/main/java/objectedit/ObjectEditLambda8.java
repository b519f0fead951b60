/*
 * Draws the outlined Create icon in ColorJava.gray() with no content description, matching
 * ObjectEditLambda11 apart from key and trace label. ObjectEditLambda9 passes it to q1_2.a, and
 * ComposableSingletons.lambda8 stores it.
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

final class ObjectEditLambda8 extends Lambda implements Function2 {
   public static final ObjectEditLambda8 INSTANCE = new ObjectEditLambda8();

   ObjectEditLambda8() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Same skip rule: mask 2 with getSkipping() true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-72244616, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-8.<anonymous> (ObjectEditScreen.kt:934)");
         }

         IconKt.Icon(CreateKt.getCreate(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 masks to 2, so with getSkipping() true the icon is not redrawn.
         // $changed = 10 keeps 10 and draws it.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
