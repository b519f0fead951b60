package theme;

import e0.g_2;

import androidx.compose.material.Shapes;

import z2.Dp;

public final class AppShapes {
   private static final Shapes SHAPES;

   public static final Shapes getShapes() {
      return SHAPES;
   }

   static {
      // Corner sizes 4 dp, 4 dp and 0 dp. The third shape has no rounding.
      SHAPES = new Shapes(g_2.c(Dp.k(4)), g_2.c(Dp.k(4)), g_2.c(Dp.k(0)));
   }
}
