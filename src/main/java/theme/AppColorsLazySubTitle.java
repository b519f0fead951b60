/*
 * Initializer for AppColors' SUBTITLE_LITE_LAZY. It reads getAlphaLazyValue, which forces
 * ALPHA_LAZY first, so the result is CHECK_BOX_BASE_COLOR boxed once more.
 */
package theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import compose.ColorJava;

final class AppColorsLazySubTitle extends Lambda implements Function0 {
   public static final AppColorsLazySubTitle INSTANCE = new AppColorsLazySubTitle();

   AppColorsLazySubTitle() {
      super(0);
   }

   public final long getLazySubTitle() {
      return AppColors.getAlphaLazyValue();
   }

   public Object invoke() {
      return ColorJava.box(this.getLazySubTitle());
   }
}
