/*
 * A singleton passed to LazyKt.lazy in AppColors' static block, so invoke runs once, on the first
 * getDefaultTextLazyValue call, and that value is reused afterwards.
 */
package theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import compose.ColorJava;

/**
 * Initializer for DEFAULT_TEXT_LAZY. It also yields DARK_ACCENT, wrapped by ColorJava.box.
 */
final class AppColorsLazyTextDefault extends Lambda implements Function0 {
   public static final AppColorsLazyTextDefault INSTANCE = new AppColorsLazyTextDefault();

   AppColorsLazyTextDefault() {
      super(0);
   }

   /**
    * DARK_ACCENT is assigned in the static block before the lazy is built, so it is already set
    * when this runs.
    */
   public final long getLazyTextDefault() {
      return AppColors.getDarkAccentColor();
   }

   public Object invoke() {
      return ColorJava.box(this.getLazyTextDefault());
   }
}
