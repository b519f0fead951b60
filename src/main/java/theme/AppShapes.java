package theme;

import e0.g_2;

import app.theme.material.t2_2;

import z2.Dp;

public final class AppShapes {
   private static final t2_2 SHAPES;

   public static final t2_2 getShapes() {
      return SHAPES;
   }

   static {
      // Corner sizes 4 dp, 4 dp and 0 dp. The third shape has no rounding.
      SHAPES = new t2_2(g_2.c(Dp.k(4)), g_2.c(Dp.k(4)), g_2.c(Dp.k(0)));
   }
}
