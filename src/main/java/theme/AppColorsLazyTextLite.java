/*
 * The value equals DEFAULT_TEXT_LAZY's, since both initializers return DARK_ACCENT, so
 * getSubTitleLazyValue and getDefaultTextLazyValue give the same colour.
 */
package theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import compose.ColorJava;

/**
 * Initializer for SUBTITLE_LAZY. It yields DARK_ACCENT wrapped by ColorJava.box.
 */
final class AppColorsLazyTextLite extends Lambda implements Function0 {
   public static final AppColorsLazyTextLite INSTANCE = new AppColorsLazyTextLite();

   AppColorsLazyTextLite() {
      super(0);
   }

   public final long getLazyTextLite() {
      return AppColors.getDarkAccentColor();
   }

   public Object invoke() {
      return ColorJava.box(this.getLazyTextLite());
   }
}
