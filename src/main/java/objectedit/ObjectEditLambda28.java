package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Wraps lambda27 in IconButtonKt.a with a no-op click action.
 */
final class ObjectEditLambda28 extends Lambda implements Function2 {
   public static final ObjectEditLambda28 INSTANCE = new ObjectEditLambda28();

   ObjectEditLambda28() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless ($changed & 11) == 2 and $composer.getSkipping() is true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1372110943, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-28.<anonymous> (ObjectEditScreen.kt:1218)");
         }

         // lambda27 must be initialised before this body runs.
         IconButtonKt.IconButton(ObjectEditLambda28Action.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda27(), $composer, 24582, 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
