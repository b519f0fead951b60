/*
 * Builds one Material Shapes when the class loads, with small and medium rounded at 4 dp and large
 * at 0 dp; getShapes returns that same object on every call.
 */
package theme;


import androidx.compose.material.Shapes;

import compose.DpJava;
import compose.RoundedCornerShapeJava;

public final class AppShapes {
   private static final Shapes SHAPES;

   public static final Shapes getShapes() {
      return SHAPES;
   }

   static {
      SHAPES = new Shapes(RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(4)), RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(4)), RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(0)));
   }
}
