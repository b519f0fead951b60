package theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import compose.ColorJava;

/**
 * File-level color accessors. The composable getters delegate to ColorApp; the rest return fields
 * fixed in the static block or lazily computed values.
 */
public final class AppColors {
   private static final long PRIMARY_LIGHT;
   private static final long SECONDARY_LIGHT;
   private static final long TERTIARY_LIGHT;
   private static final long QUATERNARY_LIGHT;
   private static final long DEFAULT_TEXT_BASE_COLOR;
   private static final long SUB_TITLE_BASE_COLOR;
   private static final long ICON_COLOR;
   private static final long GREEN_ACCENT;
   private static final long DARK_ACCENT;
   private static final Lazy ALPHA_LAZY;
   private static final long BUTTON_GREEN;
   private static final long PRIMARY_BASE_COLOR;
   private static final long CHECK_BOX_BASE_COLOR;
   private static final long DEFAULT_PRIMARY_COLOR;
   private static final long LIGHT_ORANGE_COLOR;
   private static final long ORANGE_COLOR;
   private static final long GREEN_COLOR;
   private static final long BLUE_COLOR;
   private static final long RED_COLOR;
   private static final Lazy SUBTITLE_LAZY;
   private static final Lazy SUBTITLE_LITE_LAZY;
   private static final Lazy DEFAULT_TEXT_LAZY;

   public static final long getColorPrimary(Composer $composer, int $changed) {
      $composer.startReplaceGroup(846189619);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(846189619, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.GetColorPrimary (Color.kt:97)");
      }

      // Always passes 6 as ColorApp's $changed, whatever the caller's $changed is.
      long color = ColorApp.INSTANCE.getColorPrimary($composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   // Called as AppColors.textColor(composer, changed) by audioplayer.AudioPlayerScreenKt and held by nobody: the theme's default text colour.
   public static final long textColor(Composer $composer, int $changed) {
      return ColorApp.INSTANCE.getDefaultTextColor($composer, 6);
   }

   public static final long getSubTitleColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1180679345);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1180679345, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.GetSubTitleColor (Color.kt:91)");
      }

      long color = ColorApp.INSTANCE.getSubTitleColor($composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public static final long getSubTitleColorLite(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-316671715);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-316671715, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.GetSubTitleColorLite (Color.kt:94)");
      }

      long color = ColorApp.INSTANCE.getSubTitleColorLite($composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public static final long getGreenColor() {
      return GREEN_COLOR;
   }

   public static final long getRedColor() {
      return RED_COLOR;
   }

   public static final long getBlueColor() {
      return BLUE_COLOR;
   }

   public static final long getOrangeColor() {
      return ORANGE_COLOR;
   }

   /**
    * Computed on first access, then unwrapped by ColorJava.unbox to a packed long.
    */
   public static final long getSubTitleLazyValue() {
      return ColorJava.unbox(((Color)SUBTITLE_LAZY.getValue()));
   }

   public static final long getDefaultTextLazyValue() {
      return ColorJava.unbox(((Color)DEFAULT_TEXT_LAZY.getValue()));
   }

   public static final long getDefaultPrimaryColor() {
      return DEFAULT_PRIMARY_COLOR;
   }

   public static final long getAlphaLazyValue() {
      return ColorJava.unbox(((Color)ALPHA_LAZY.getValue()));
   }

   public static final long getIconColor() {
      return ICON_COLOR;
   }

   public static final long getDarkAccentColor() {
      return DARK_ACCENT;
   }

   public static final long getSubTitleLiteLazyValue() {
      return ColorJava.unbox(((Color)SUBTITLE_LITE_LAZY.getValue()));
   }

   public static final long getCheckBoxBaseColor() {
      return CHECK_BOX_BASE_COLOR;
   }

   public static final long getSubTitleBaseColor() {
      return SUB_TITLE_BASE_COLOR;
   }

   public static final long getPrimaryBaseColor() {
      return PRIMARY_BASE_COLOR;
   }

   public static final long getDefaultTextBaseColor() {
      return DEFAULT_TEXT_BASE_COLOR;
   }

   static {
      PRIMARY_LIGHT = ColorKt.Color(4290479868L);
      SECONDARY_LIGHT = ColorKt.Color(4284612846L);
      TERTIARY_LIGHT = ColorKt.Color(4281794739L);
      QUATERNARY_LIGHT = ColorKt.Color(4278442693L);
      DEFAULT_TEXT_BASE_COLOR = ColorKt.Color(4294967295L);
      SUB_TITLE_BASE_COLOR = ColorKt.Color(4294967295L);
      ICON_COLOR = ColorKt.Color(4294967295L);
      GREEN_ACCENT = ColorKt.Color(4278430196L);
      DARK_ACCENT = ColorKt.Color(4278221566L);
      // The lambda reads CHECK_BOX_BASE_COLOR, which is assigned further down. This is only valid
      // because evaluation is deferred until first getValue, after this block finishes.
      ALPHA_LAZY = LazyKt.lazy(AppColorsLazyPrimary.INSTANCE);
      BUTTON_GREEN = ColorKt.Color(4278430196L);
      PRIMARY_BASE_COLOR = ColorKt.Color(4280015024L);
      CHECK_BOX_BASE_COLOR = ColorKt.Color(4278232449L);
      // Copies PRIMARY_BASE_COLOR, so this must stay after that assignment.
      DEFAULT_PRIMARY_COLOR = PRIMARY_BASE_COLOR;
      LIGHT_ORANGE_COLOR = ColorKt.Color(4294309365L);
      ORANGE_COLOR = ColorKt.Color(4294940672L);
      GREEN_COLOR = ColorKt.Color(4278430196L);
      BLUE_COLOR = ColorKt.Color(4283215696L);
      RED_COLOR = ColorKt.Color(4294198070L);
      // SUBTITLE_LAZY resolves to DARK_ACCENT through AppColorsLazyTextLite.
      SUBTITLE_LAZY = LazyKt.lazy(AppColorsLazyTextLite.INSTANCE);
      // SUBTITLE_LITE_LAZY resolves through AppColorsLazySubTitle to ALPHA_LAZY's value, which is
      // CHECK_BOX_BASE_COLOR.
      SUBTITLE_LITE_LAZY = LazyKt.lazy(AppColorsLazySubTitle.INSTANCE);
      DEFAULT_TEXT_LAZY = LazyKt.lazy(AppColorsLazyTextDefault.INSTANCE);
   }

   /** The schemes Theme.kt builds: primary, its variant and secondary of the main palette and of the two alternatives. */
   public static final long getPrimary() { return PRIMARY_LIGHT; }
   public static final long getPrimaryVariant() { return PRIMARY_BASE_COLOR; }
   public static final long getSecondary() { return SECONDARY_LIGHT; }
   public static final long getPrimaryAlt() { return TERTIARY_LIGHT; }
   public static final long getPrimaryVariantAlt() { return PRIMARY_BASE_COLOR; }
   public static final long getSecondaryAlt() { return SECONDARY_LIGHT; }
   public static final long getPrimaryAlt2() { return QUATERNARY_LIGHT; }
   public static final long getPrimaryVariantAlt2() { return PRIMARY_BASE_COLOR; }
   public static final long getSecondaryAlt2() { return SECONDARY_LIGHT; }

   /** The top bar's fixed background (ColorApp's backgroundTopAppBarColor), as a Color for the Kotlin screens. */
   public static final Color topBarBackground = ColorJava.box(ColorApp.INSTANCE.getBackgroundTopAppBarColor());

   // The colours the menu rows (app.menu MenuItemRow) read as AppColors.textPrimary/cardBorder/cardBackground.
   public static final Color textPrimary = ColorJava.box(getDefaultTextBaseColor());
   public static final Color cardBorder = ColorJava.box(ColorJava.copy(getDefaultTextBaseColor(), 0.1F));
   public static final Color cardBackground = ColorJava.box(ColorKt.Color(4294440951L));
   // The floating buttons' colour the people screen reads as AppColors.fabBackground (ColorApp's).
   public static final Color fabBackground = ColorJava.box(ColorApp.INSTANCE.getFloatingButtonBaseColor());
   // The main screen's bottom app bar (app.ui.compose.MainScreen.kt) reads AppColors.bottomBarBackground: the bars' colour.
   public static final Color bottomBarBackground = topBarBackground;
   // The bottom bar of the menu (app.menu BottomMainMenuV2) reads AppColors.surface: the bars' colour.
   public static final Color surface = topBarBackground;

   /** Text colour of highlighted rows: the default text colour (DEFAULT_TEXT_LAZY). */
   public static final long getTextColor() { return getDefaultTextLazyValue(); }

   /** The same text colour as a Color, for the Kotlin screens' icon tints. */
   public static final Color text() { return ColorJava.box(getTextColor()); }

   /** The accent colour (GREEN_ACCENT), e.g. for premium rows. */
   public static final long getAccentColor() { return GREEN_ACCENT; }

   /** The tint of a switched-on row (the preferences' recorder switch): the theme's primary colour. */
   public static final long getActiveColor(Composer $composer, int $changed) { return getColorPrimary($composer, $changed); }

   // The Kotlin screens' AppColors.background() (top bars, a row's default border) and
   // highlightedBackground() (a highlighted card), from the colours above.
   public static final Color background() { return topBarBackground; }
   public static final Color highlightedBackground() { return cardBackground; }

   // The tasks editor's and calendar's icons read their tint as iconColor/iconTint/menuIconTint(composer):
   // the theme's icon colour.
   public static final long iconColor(Composer $composer, int $changed) { return getIconColor(); }
   public static final long iconTint(Composer $composer, int $changed) { return getIconColor(); }
   public static final long menuIconTint(Composer $composer, int $changed) { return getIconColor(); }

   /** The menu rows' secondary text colour (app.theme's secondaryTextColor), for the Java previews of app.menu. */
   public static final long getSecondaryText() { return getSubTitleBaseColor(); }

   /** The UI builder's screen (uibuilder UiBuilderBodyKt) reads its top bar colour as AppColors.instance.topBarBackground(composer). */
   public static final AppColors instance = new AppColors();

   public final long topBarBackground(Composer $composer, int $changed) { return ColorApp.INSTANCE.getBackgroundTopAppBarColor(); }

   /** The folders screen's icons (app.folders FoldersScreenLambda4, 8) read their tint as AppColors.getIconTint(composer): ThemeColors.iconTint. */
   public static final long getIconTint(Composer $composer, int $changed) { return ThemeColors.INSTANCE.iconTint($composer, $changed); }

   /** The dashboard grid's menu cell (app.dashboard MenuItemComposable) tints its item's icon AppColors.primary. */
   public static final Color primary = ColorJava.box(getPrimary());
}
