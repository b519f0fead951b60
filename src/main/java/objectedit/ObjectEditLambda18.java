/*
 * Draws a one-letter label in ColorJava.gray(), medium weight, at TextUnitKt.getSp(20).
 * ObjectEditLambda19 hands it to q1_2.a with an empty action, and ComposableSingletons.lambda18
 * stores it. Apart from the letter, key and trace label, the body is the same as
 * ObjectEditLambda15.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;


import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

final class ObjectEditLambda18 extends Lambda implements Function2 {
   public static final ObjectEditLambda18 INSTANCE = new ObjectEditLambda18();

   ObjectEditLambda18() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip rule: ($changed & 11) == 2 together with a true $composer.getSkipping().
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-618625646, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-18.<anonymous> (ObjectEditScreen.kt:1136)");
         }

         long defoult = ColorJava.gray();
         FontWeight defaultStyle = FontWeight.Companion.getMedium();
         // The literal is passed as is, not looked up as a resource, so it stays the same in every
         // locale.
         TextKt.Text("P", null, defoult, TextUnitKt.getSp(20), null, defaultStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 2 masks to 2, so with getSkipping() true the label is not redrawn.
         // $changed = 1 gives 1 and draws it.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
