/*
 * Draws the outlined Person icon from the Material icon set with no content description. It is the
 * body stored in ComposableSingletons.lambda6 under key 516689911, which is the same key it passes
 * to traceEventStart.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PersonKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

/**
 * Icon built from i0_2 with the ColorJava.gray() colour.
 */
final class ObjectEditLambda6 extends Lambda implements Function2 {
   public static final ObjectEditLambda6 INSTANCE = new ObjectEditLambda6();

   ObjectEditLambda6() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.getSkipping().
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(516689911, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-6.<anonymous> (ObjectEditScreen.kt:891)");
         }

         IconKt.Icon(PersonKt.getPerson(Icons.Outlined.INSTANCE), null, null, ColorJava.gray(), $composer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 2 masks to 2, so with getSkipping() true the icon is not redrawn.
         // With getSkipping() false, the same value still draws it.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
