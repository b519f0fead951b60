package app.icon;

import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import compose.ColorJava;
import compose.DpJava;

/**
 * Builds a vector icon of three stacked shapes on a 40 by 40 viewport, drawn at 24 dp square.
 */
public final class DatabaseIcon {
    public static final ImageVector build() {
        float size = 24.0f;
        // Viewport is 40 units while the drawn size is 24 dp, so every path coordinate below is
        // scaled by 24/40 = 0.6 when rendered.
        ImageVector.Builder builder = new ImageVector.Builder(
                "database",
                DpJava.dp(size),
                DpJava.dp(size),
                40.0f,
                40.0f,
                0L,
                0,
                false,
                224,
                null
        );
        
        SolidColor fill = new SolidColor(ColorJava.black(), null);
        int strokeLineCap = StrokeCap.a.a();
        int strokeLineJoin = StrokeJoin.a.b();
        int fillRule = PathFillType.a.b();
        
        // Three closed subpaths follow: the top cap, then two bands below it, each closed before
        // the next starts.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.j(20.0f, 18.25f);
        pathBuilder.m(-6.542f, 0, -10.729f, -1.979f);
        pathBuilder.m(-4.188f, -1.979f, -4.188f, -4.604f);
        pathBuilder.q(4.188f, -4.625f);
        pathBuilder.m(4.187f, -2, 10.729f, -2);
        pathBuilder.m(6.542f, 0, 10.75f, 2);
        pathBuilder.q(4.208f, 4.625f);
        pathBuilder.m(0, 2.625f, -4.208f, 4.604f);
        pathBuilder.p(20, 18.25f);
        pathBuilder.b();
        // Each band starts 8.333 units below the previous anchor point, so the bands end at y
        // 26.583 and 34.917.
        pathBuilder.k(0, 8.333f);
        pathBuilder.m(-6.125f, 0, -10.521f, -1.854f);
        pathBuilder.m(-4.396f, -1.854f, -4.396f, -4.437f);
        pathBuilder.s(-4.167f);
        pathBuilder.m(0, 1.708f, 1.605f, 2.937f);
        pathBuilder.m(1.604f, 1.23f, 3.895f, 2);
        pathBuilder.m(2.292f, 0.771f, 4.875f, 1.126f);
        pathBuilder.m(2.584f, 0.354f, 4.542f, 0.354f);
        pathBuilder.m(1.958f, 0, 4.521f, -0.354f);
        pathBuilder.m(2.562f, -0.355f, 4.896f, -1.126f);
        pathBuilder.m(2.333f, -0.77f, 3.937f, -2);
        pathBuilder.m(1.604f, -1.229f, 1.604f, -2.937f);
        pathBuilder.s(4.167f);
        pathBuilder.m(0, 2.583f, -4.416f, 4.437f);
        pathBuilder.l(26.125f, 26.583f, 20, 26.583f);
        pathBuilder.b();
        pathBuilder.k(0, 8.334f);
        pathBuilder.m(-6.125f, 0, -10.521f, -1.855f);
        pathBuilder.m(-4.396f, -1.854f, -4.396f, -4.437f);
        pathBuilder.s(-4.167f);
        pathBuilder.m(0, 1.709f, 1.605f, 2.938f);
        pathBuilder.m(1.604f, 1.229f, 3.895f, 2.0f);
        pathBuilder.m(2.292f, 0.771f, 4.875f, 1.125f);
        pathBuilder.m(2.584f, 0.354f, 4.542f, 0.354f);
        pathBuilder.m(1.958f, 0, 4.521f, -0.354f);
        pathBuilder.m(2.562f, -0.354f, 4.896f, -1.125f);
        pathBuilder.m(2.333f, -0.771f, 3.937f, -2);
        pathBuilder.m(1.604f, -1.229f, 1.604f, -2.938f);
        pathBuilder.s(4.167f);
        pathBuilder.m(0, 2.583f, -4.416f, 4.437f);
        pathBuilder.l(26.125f, 34.917f, 20, 34.917f);
        pathBuilder.b();
        
        // The path is filled, not stroked; the stroke cap and join values are passed but have no
        // visible effect without a stroke brush.
        ImageVector.Builder.d(
                builder,
                pathBuilder.e(),
                fillRule,
                "",
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeLineCap,
                strokeLineJoin,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
        );
        return builder.f();
    }
}
