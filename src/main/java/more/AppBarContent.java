/*
 * Supplies the content of the app bar's row: a settings button whose click opens preferences
 * through the captured activity and whose long click only logs. The button's icon is the shared
 * composable held by MoreScreenSingletons. invoke unboxes Compose's row scope, composer and
 * changed flags and forwards them to Content.
 */
package more;

import androidx.activity.ComponentActivity;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppBarContent extends Lambda implements Function3 {
  final ComponentActivity activity;

  AppBarContent(ComponentActivity activity) {
    super(3);
    this.activity = activity;
  }

  public final void Content(RowScope $this$BuildDesignAppBar, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
    // The body runs unless the changed flags pass this mask test and the composer reports that it
    // may skip. In that case skipToGroupEnd keeps the output from the previous pass.
    if (($changed & 81) != 16 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        // The trace key 1236789569 is the same key MoreScreen uses when it remembers this lambda.
        ComposerKt.traceEventStart(1236789569, $changed, -1, 
            "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous>.<anonymous> (MoreScreen.kt:49)");
      }
      AppBarKt.settingsButton(new OnBackClick(activity), SettingsLongClickAction.INSTANCE, null, false, null, MoreScreenSingletons.INSTANCE.getDescriptionIconComposable(), $composer, 196656, 28);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
