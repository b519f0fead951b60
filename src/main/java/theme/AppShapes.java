package theme;


import app.theme.material.t2_2;

import compose.DpJava;
import compose.RoundedCornerShapeJava;

public final class AppShapes {
   private static final t2_2 SHAPES;

   public static final t2_2 getShapes() {
      return SHAPES;
   }

   static {
      // Corner sizes 4 dp, 4 dp and 0 dp. The third shape has no rounding.
      SHAPES = new t2_2(RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(4)), RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(4)), RoundedCornerShapeJava.roundedCornerShape(DpJava.dp(0)));
   }
}
