package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Passes lambda3 as content to IconButtonKt.a with the no-op lambda4 action.
 */
final class ObjectEditLambda4 extends Lambda implements Function2 {
   public static final ObjectEditLambda4 INSTANCE = new ObjectEditLambda4();

   ObjectEditLambda4() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Same skip rule as the other lambdas: mask 2 with getSkipping() true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-381245148, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-4.<anonymous> (ObjectEditScreen.kt:819)");
         }

         // Reads lambda3 through the getter, so lambda3 must already be set when this runs.
         IconButtonKt.IconButton(ObjectEditLambda4Action.INSTANCE, null, false, null, ComposableSingletons.INSTANCE.getLambda3(), $composer, 24582, 14);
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
