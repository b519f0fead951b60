package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Wraps lambda8 in IconButtonKt.a with a no-op click action.
 */
final class ObjectEditLambda9 extends Lambda implements Function2 {
   public static final ObjectEditLambda9 INSTANCE = new ObjectEditLambda9();

   ObjectEditLambda9() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless ($changed & 11) == 2 and $composer.getSkipping() is true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1156052772, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-9.<anonymous> (ObjectEditScreen.kt:933)");
         }

         // 24582 with 14 is the same mask pair every wrapper here uses.
         IconButtonKt.IconButton(ObjectEditLambda9Action.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda8(), $composer, 24582, 14);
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
