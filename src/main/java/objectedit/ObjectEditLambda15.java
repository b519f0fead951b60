/*
 * Draws a one-letter label in ColorJava.gray() with the medium font weight. It is the content that
 * ObjectEditLambda16 hands to q1_2.a next to an empty action, and ComposableSingletons.lambda15
 * stores it under key -32695781.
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

/**
 * Shows the literal "S" at size TextUnitKt.getSp(20) with an explicit colour and style.
 */
final class ObjectEditLambda15 extends Lambda implements Function2 {
   public static final ObjectEditLambda15 INSTANCE = new ObjectEditLambda15();

   ObjectEditLambda15() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Same skip rule as the other lambdas: mask 2 with getSkipping() true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-32695781, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-15.<anonymous> (ObjectEditScreen.kt:1101)");
         }

         long defoult = ColorJava.gray();
         FontWeight defaultStyle = FontWeight.Companion.getMedium();
         // The label is a fixed literal rather than a string resource, so it does not vary with
         // the locale, unlike the text lambdas that go through stringResource.
         TextKt.Text("S", null, defoult, TextUnitKt.getSp(20), null, defaultStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 22 is 10110, and 10110 & 01011 = 00010 = 2, so with getSkipping()
         // true the label is not redrawn. $changed = 3 gives 3 and draws it.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
