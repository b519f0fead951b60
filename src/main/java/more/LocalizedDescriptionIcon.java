/*
 * Draws the rounded settings icon, tinted with the theme's icon colour and given a fixed
 * content-description string. MoreScreenSingletons wraps the one shared instance once and hands it
 * to the app bar's settings button.
 */
package more;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SettingsKt;

import theme.ThemeColors;

final class LocalizedDescriptionIcon extends Lambda implements Function2 {
  /**
   * The lambda captures no state, so a single instance serves every composition.
   */
  public static final LocalizedDescriptionIcon INSTANCE = new LocalizedDescriptionIcon();

  LocalizedDescriptionIcon() {
    super(2);
  }

  public final void Content(Composer $composer, int $stable) {
    // Drawing is skipped when both the stability flags and the composer allow it, and the icon
    // emitted last time is reused.
    if (($stable & 11) != 2 || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(140291688, $stable, -1, 
            "net.pelrelin.pelrelin_features.application.framework.compose.more.ComposableSingletons$MoreScreenKt.lambda-1.<anonymous> (MoreScreen.kt:59)");
      }
      IconKt.Icon(SettingsKt.getSettings(Icons.Rounded.INSTANCE), "Localized description", null, ThemeColors.INSTANCE.iconTint($composer, 6), $composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    Content((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
