/*
 * Draws the rounded Send icon from the Material icon set through IconKt.Icon, and is the body
 * stored in ComposableSingletons.lambda1 under key -109028306, the same key this class passes to
 * traceEventStart.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SendKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

final class ObjectEditLambda1 extends Lambda implements Function2 {
   public static final ObjectEditLambda1 INSTANCE = new ObjectEditLambda1();

   ObjectEditLambda1() {
      super(2);
   }

   /**
    * The body runs unless bits 0b1011 of $changed equal 2 and $composer.getSkipping() is true. Otherwise
    * only $composer.skipToGroupEnd() runs.
    */
   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-109028306, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-1.<anonymous> (ObjectEditScreen.kt:419)");
         }

         // The content description passed here is the empty string, while the other icon lambdas
         // of this screen pass null.
         IconKt.Icon(SendKt.getSend(Icons.Rounded.INSTANCE), "", null, 0L, $composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 gives 6 & 11 = 2, so with getSkipping() true control lands here.
         // $changed = 7 gives 3 and always draws the icon.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The generic entry point casts its arguments, so a first argument that is not a Composer,
      // or a second that is not a Number, throws ClassCastException before anything is drawn.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
