/*
 * Initializer for AppColors' ALPHA_LAZY: invoke boxes CHECK_BOX_BASE_COLOR into a Color, which the
 * lazy computes on its first getValue and reuses afterwards.
 */
package theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import compose.ColorJava;

final class AppColorsLazyPrimary extends Lambda implements Function0 {
   public static final AppColorsLazyPrimary INSTANCE = new AppColorsLazyPrimary();

   AppColorsLazyPrimary() {
      super(0);
   }

   public final long getLazyPrimary() {
      return AppColors.getCheckBoxBaseColor();
   }

   public Object invoke() {
      return ColorJava.box(this.getLazyPrimary());
   }
}
