package theme;

import androidx.compose.runtime.Composer;

/**
 * Theme colours read during composition, as the screens call them (ThemeColors.INSTANCE.x(composer, changed)).
 * Each one is a ColorApp getter under the name the screens use.
 */
public final class ThemeColors {
   public static final ThemeColors INSTANCE = new ThemeColors();

   private ThemeColors() {
   }

   /** Icons take the theme's default text colour (onSurface), so they read on the surface-coloured bars and rows. */
   public final long iconTint(Composer $composer, int $changed) {
      return ColorApp.INSTANCE.getDefaultTextColor($composer, $changed);
   }

   /** ColorApp.BackgroundColorTopAppBar: the theme's surface colour. */
   public final long getTopBarColor(Composer $composer, int $changed) {
      return ColorApp.INSTANCE.getBackgroundColorTopAppBar($composer, $changed);
   }

   /** The theme's default colour (the default text colour, as iconTint), as ThemeColors.Default.color(composer, changed). */
   public static final class Default {
      public static long color(Composer $composer, int $changed) {
         return ColorApp.INSTANCE.getDefaultTextColor($composer, $changed);
      }
   }
}
