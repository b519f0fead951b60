/*
 * Draws the outlined Label icon from the Material icon set, with no content description and tinted
 * by ColorJava.gray(). It is the content that ObjectEditLambda4 passes to q1_2.a alongside an
 * empty action, and ComposableSingletons.lambda3 stores it.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LabelKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class ObjectEditLambda3 extends Lambda implements Function2 {
   public static final ObjectEditLambda3 INSTANCE = new ObjectEditLambda3();

   ObjectEditLambda3() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.getSkipping().
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(124910016, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-3.<anonymous> (ObjectEditScreen.kt:820)");
         }

         // 3120 is the mask passed with a colour of ColorJava.gray(); keep the mask in step if arguments
         // change.
         IconKt.Icon(LabelKt.getLabel(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 gives 6 & 11 = 2, so with getSkipping() true the group is skipped
         // here. $changed = 3 gives 3 and draws the icon.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
