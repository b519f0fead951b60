package theme;

import androidx.compose.runtime.Composer;

/** Top-level colour functions of the theme's colour file. */
public final class ColorsKt {
   private ColorsKt() {
   }

   /** The icon colour: the same theme colour as ThemeColors.iconTint. */
   public static final long iconColor(Composer $composer, int $changed) {
      return ThemeColors.INSTANCE.iconTint($composer, $changed);
   }
}
