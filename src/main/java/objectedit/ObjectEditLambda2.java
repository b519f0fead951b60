/*
 * Draws the filled Menu icon taken from Icons.Default, with no content description and 0L as the
 * colour argument instead of the ColorJava.gray() used by the outlined icons. It is stored in
 * ComposableSingletons.lambda2 under key 921558921.
 */
package objectedit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Same shape as lambda1, with no description string (null) passed to IconKt.b.
 */
final class ObjectEditLambda2 extends Lambda implements Function2 {
   public static final ObjectEditLambda2 INSTANCE = new ObjectEditLambda2();

   ObjectEditLambda2() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Body is skipped only when ($changed & 11) == 2 and $composer.getSkipping() is true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(921558921, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-2.<anonymous> (ObjectEditScreen.kt:605)");
         }

         IconKt.Icon(MenuKt.getMenu(Icons.INSTANCE.getDefault()), null, null, 0L, $composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Example: $changed = 6 gives 6 & 11 = 2, so with getSkipping() true the icon is not
         // redrawn. $changed = 0 gives 0 and always draws it.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The cast to Number accepts any boxed numeric type, and intValue() truncates anything wider
      // than int.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
