/*
 * Theme colours exposed through the ColorApp singleton in two kinds. The getters taking a Composer
 * read MaterialTheme's current colors inside a replace group with optional tracing, so their
 * result follows whichever MaterialTheme encloses the caller. getCheckBoxColor nests a call to
 * getDefaultTextColor. The getters without a Composer return packed values fixed once in the
 * static block, whatever the theme.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import compose.ColorJava;

public final class ColorApp {
   /**
    * The only instance, reached as ColorApp.INSTANCE; the private constructor prevents any other.
    */
   public static final ColorApp INSTANCE = new ColorApp();
   /**
    * These fields hold packed Compose colour values as longs and are written once, in the static
    * block.
    */
   private static final long cardBorderBaseColor;
   private static final long backgroundTopAppBarColor;
   private static final long checkBoxBaseColor;
   private static final long primaryBaseColor;
   private static final long defaultTextBaseColor;
   private static final long floatingButtonBaseColor;
   private static final long subTitleBaseColor;

   private ColorApp() {
   }

   public final long getBackgroundColorTopAppBar(Composer $composer, int $changed) {
      // Every getter opens a group with startReplaceGroup(key) and closes it with endReplaceGroup() before returning. These
      // calls must stay paired on every path.
      $composer.startReplaceGroup(-660885170);
      // Tracing runs only when ComposerKt.isTraceInProgress() is true. Each traceEventStart is matched by traceEventEnd under the same
      // check.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-660885170, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.BackgroundColorTopAppBar (Color.kt:56)");
      }

      // getColors reads the colors of the nearest enclosing MaterialTheme through the composer;
      // this getter returns the surface entry.
      long color = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getSurface();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getCardBorderColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(813798837);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(813798837, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.CardBorderColor (Color.kt:45)");
      }

      // Derived from onSurface like the text colours, so the border follows the current theme;
      // ColorJava.copy is given 0.1F.
      long color = ColorJava.copy(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface(), 0.1F);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getCardBackgroundColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-2111450057);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2111450057, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.CardBackgroundColor (Color.kt:48)");
      }

      // Picks one of two fixed packed values according to isLight() of the current theme colors. The
      // result can change when the theme changes.
      long color = ColorKt.Color(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).isLight() ? 4294440951L : 4280624421L);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   /**
    * Returns exactly getDefaultTextColor's value, wrapped in an extra group with its own key.
    */
   public final long getCheckBoxColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1470881476);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1470881476, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.CheckBoxColor (Color.kt:62)");
      }

      // Keeps only bits 1 to 3 of the caller's flags, since 14 is binary 1110, so 6 stays 6 and 15
      // becomes 14. The inner getter opens its own group nested inside this one.
      long color = getDefaultTextColor($composer, $changed & 14);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getDefaultTextColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1348496967);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1348496967, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.GetDefaultTextColorOfTheme (Color.kt:59)");
      }

      // onSurface serves as the default text colour, and getCheckBoxColor returns this value
      // unchanged.
      long color = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getFloatingButtonColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(2092261771);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2092261771, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.GetFloatingButtonColor (Color.kt:70)");
      }

      // Floating buttons take the theme's secondary entry.
      long color = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getSecondary();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getColorPrimary(Composer $composer, int $changed) {
      $composer.startReplaceGroup(-424249529);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-424249529, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.GetColorPrimary (Color.kt:82)");
      }

      // AppColors.getColorPrimary, and through it getActiveColor, reach this getter with 6 as
      // $changed.
      long color = MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getPrimary();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getSubTitleColor(Composer $composer, int $changed) {
      $composer.startReplaceGroup(78539947);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(78539947, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.GetSubTitleColor (Color.kt:76)");
      }

      // Same onSurface base as getDefaultTextColor, passed to ColorJava.copy with 0.6F.
      long color = ColorJava.copy(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface(), 0.6F);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   public final long getSubTitleColorLite(Composer $composer, int $changed) {
      $composer.startReplaceGroup(680435997);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(680435997, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.theme.ColorApp.GetSubTitleColorLite (Color.kt:79)");
      }

      // Uses 0.4F where getSubTitleColor uses 0.6F and is otherwise identical.
      long color = ColorJava.copy(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getOnSurface(), 0.4F);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return color;
   }

   /**
    * From here on the getters take no Composer and return the fixed static values, the same for
    * every theme. AppColors reads floatingButtonBaseColor and backgroundTopAppBarColor through
    * them when it loads, for fabBackground and topBarBackground.
    */
   public final long getCheckBoxBaseColor() {
      return checkBoxBaseColor;
   }

   public final long getSubTitleBaseColor() {
      return subTitleBaseColor;
   }

   public final long getPrimaryBaseColor() {
      return primaryBaseColor;
   }

   public final long getDefaultTextBaseColor() {
      return defaultTextBaseColor;
   }

   public final long getFloatingButtonBaseColor() {
      return floatingButtonBaseColor;
   }

   public final long getBackgroundTopAppBarColor() {
      return backgroundTopAppBarColor;
   }

   static {
      // backgroundTopAppBarColor and primaryBaseColor share ColorJava.gray(). checkBoxBaseColor
      // and subTitleBaseColor share one packed value.
      cardBorderBaseColor = ColorKt.Color(3004305938L);
      // Same ColorJava.gray() call that ModalSheet uses for its indicator border.
      backgroundTopAppBarColor = ColorJava.gray();
      // Same packed value as AppColors' RED_COLOR; defaultTextBaseColor below matches BLUE_COLOR,
      // and floatingButtonBaseColor matches ORANGE_COLOR.
      checkBoxBaseColor = ColorKt.Color(4294198070L);
      primaryBaseColor = ColorJava.gray();
      defaultTextBaseColor = ColorKt.Color(4283215696L);
      floatingButtonBaseColor = ColorKt.Color(4294940672L);
      subTitleBaseColor = ColorKt.Color(4294198070L);
   }
}
